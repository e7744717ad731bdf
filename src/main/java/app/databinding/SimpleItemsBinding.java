/*
 * setVariable stores the model in boundData and observes it in slot 3. Each executeBindings pass
 * takes the flags, reads the SpecialCaseTextItem values that the dirty bits call for, re-observes
 * them in slots 0, 1, 2 and 4, and passes them to the included rows with setItem before running
 * the rows' bindings. onFieldChange turns a notification from any observed object into its dirty
 * bit. invalidateAll forces a full pass on this binding and on all four rows.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.items.SpecialCaseTextItem;
import app.legal.AgbAndPrivacyViewModel;

import com.infoteam.schwindelAppSK.BR;
import com.infoteam.schwindelAppSK.R;

/**
 * Binds four included simple_item rows to the items of an AgbAndPrivacyViewModel kept in
 * boundData. Rows are not in field order: item2 shows imprintItem and item4 shows versionItem.
 */
public class SimpleItemsBinding extends AbstractButtonBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root LinearLayout at 0 holds the four simple_item includes at slots 1
        // to 4, and the two views found by id take slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
            0,
            new String[] {"simple_item", "simple_item", "simple_item", "simple_item"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.simple_item, R.layout.simple_item, R.layout.simple_item, R.layout.simple_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.md, 5);
        sViewsWithIds.put(R.id.certification, 6);
    }
    // views
    @NonNull
    public final BaseItemBinding item1;
    @NonNull
    public final BaseItemBinding item2;
    @NonNull
    public final BaseItemBinding item3;
    @NonNull
    public final BaseItemBinding item4;

    public SimpleItemsBinding(@Nullable  DataBindingComponent bindingComponent, @NonNull  View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SimpleItemsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed slots match updateRegistration indexes 0 to 4; the superclass receives
        // slot 6 before slot 5.
        super(bindingComponent, root, 5
                , (ImageView) bindings[6]
                , (ImageView) bindings[5]
                );
        // Each row is adopted with setContainedBinding only if mapBindings filled its slot.
        this.item1 = (BaseItemBinding) bindings[1];
        if (this.item1 != null) {
            setContainedBinding(this.item1);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.item2 = (BaseItemBinding) bindings[2];
        if (this.item2 != null) {
            setContainedBinding(this.item2);
        }
        this.item3 = (BaseItemBinding) bindings[3];
        if (this.item3 != null) {
            setContainedBinding(this.item3);
        }
        this.item4 = (BaseItemBinding) bindings[4];
        if (this.item4 != null) {
            setContainedBinding(this.item4);
        }
        // Tags the root with this binding. invalidateAll comes last because it calls into all four
        // rows.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.item1.setLifecycleOwner(lifecycleOwner);
        this.item2.setLifecycleOwner(lifecycleOwner);
        this.item3.setLifecycleOwner(lifecycleOwner);
        this.item4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false and leaves boundData
        // unchanged.
        if (BR.viewModel == variableId) {
            AgbAndPrivacyViewModel Model = (AgbAndPrivacyViewModel) variable;
            // Moves observation slot 3 to the new model, so a change it reports later sets bit 0x8
            // through onFieldChange case 3.
            updateRegistration(3, Model);
            this.boundData = Model;
            synchronized(this) {
                // Bit 0x8 appears in every row mask, so a new model re-reads and rebinds all four
                // items.
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(23);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model comes from boundData, where setVariable stores it.
        AgbAndPrivacyViewModel model = (AgbAndPrivacyViewModel) this.boundData;
        SpecialCaseTextItem value21 = null;
        SpecialCaseTextItem value11 = null;
        SpecialCaseTextItem value31 = null;
        SpecialCaseTextItem value41 = null;
        // Each mask pairs one item bit with the model bit 0x8 and the full-refresh bit 0x20: agb
        // 0x29, version 0x2a, data privacy 0x2c, imprint 0x38. For example, an imprint change sets
        // 0x10; 0x10 & 0x38 is nonzero while 0x10 & 0x29, 0x2a and 0x2c are all zero, so only the
        // imprint item is re-read and only item2 rebinds.
        if ((dirtyFlags & 0x3fL) != 0L) {
            if ((dirtyFlags & 0x29L) != 0L) {
                if (model != null) value11 = model.getAgbItem();
                // Re-points slot 0 at the item just read and drops the observer on the previous
                // one; with a null model the slot gets null and stays unobserved.
                updateRegistration(0, value11);
            }
            if ((dirtyFlags & 0x2aL) != 0L) {
                if (model != null) value21 = model.getVersionItem();
                updateRegistration(1, value21);
            }
            if ((dirtyFlags & 0x2cL) != 0L) {
                if (model != null) value31 = model.getDataPrivacyItem();
                updateRegistration(2, value31);
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                if (model != null) value41 = model.getImprintItem();
                updateRegistration(4, value41);
            }
        }
        // Each setItem uses the same mask as the read that produced its value, so a row never
        // receives a value that was skipped in this pass.
        if ((dirtyFlags & 0x29L) != 0L) {
            this.item1.setItem(value11);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            this.item2.setItem(value41);
        }
        if ((dirtyFlags & 0x2cL) != 0L) {
            this.item3.setItem(value31);
        }
        if ((dirtyFlags & 0x2aL) != 0L) {
            this.item4.setItem(value21);
        }
        // Applies the rows' pending bindings now, so the new items show once this pass ends.
        executeBindingsOn(this.item1);
        executeBindingsOn(this.item2);
        executeBindingsOn(this.item3);
        executeBindingsOn(this.item4);
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding's own flags are nonzero or any of the four rows has changes
        // waiting.
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.item1.hasPendingBindings()) {
            return true;
        }
        if (this.item2.hasPendingBindings()) {
            return true;
        }
        if (this.item3.hasPendingBindings()) {
            return true;
        }
        if (this.item4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 sits in every mask above, so the next pass re-reads all four items whatever
            // other bits are set.
            this.dirtyFlags = 0x20L;
        }
        // Each row is invalidated as well, so executeBindingsOn redraws it fully on the next pass.
        this.item1.invalidateAll();
        this.item2.invalidateAll();
        this.item3.invalidateAll();
        this.item4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the updateRegistration slot: 0 agb, 1 version, 2 data privacy, 3 model,
        // 4 imprint. Only field id 0 sets that slot's bit and returns true; any other id returns
        // false and leaves the flags alone.
        boolean changed = false;
        switch (localFieldId) {
            case 0: {
                SpecialCaseTextItem agbItem = (SpecialCaseTextItem) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                SpecialCaseTextItem versionItem = (SpecialCaseTextItem) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 2: {
                SpecialCaseTextItem dataPrivacyItem = (SpecialCaseTextItem) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x4L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 3: {
                AgbAndPrivacyViewModel model = (AgbAndPrivacyViewModel) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x8L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 4: {
                SpecialCaseTextItem imprintItem = (SpecialCaseTextItem) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x10L;
                        changed = true;
                    }
                }
                return changed;
            }
            default:
                return false;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): agbItem
        flag 1 (0x2L): versionItem
        flag 2 (0x4L): dataPrivacyItem
        flag 3 (0x8L): model
        flag 4 (0x10L): imprintItem
    flag mapping end*/
}
