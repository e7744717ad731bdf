/*
 * Binds four included menu rows to a MainViewModel, along with an ImageView, a ScrollView and two
 * TextViews that the superclass holds. setVariable stores the model through setModel, which
 * observes it in slot 3. executeBindings reads the four ClickableListItem values, observes each in
 * its own slot, hands them to the rows and runs the rows' bindings in the same pass. A
 * notification from any observed object sets its dirty bit through onFieldChange, so the next pass
 * refreshes only the rows that depend on that bit. Clicking the image view enqueues a default
 * intent action on the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.generated.callback.ClickHandler;
import app.intent.DefaultIntentAction;
import app.main.ClickableListItem;
import app.main.MainViewModel;

import com.infoteam.schwindelAppSK.BR;
import com.infoteam.schwindelAppSK.R;

public class MenuEntryListBinding extends ExerciseHeaderBinding implements ClickHandler.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 the ImageView, 2 the LinearLayout that contains the four
        // includes placed at slots 3 to 6, and 7 to 9 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
            2,
            new String[] {"layout_menu_entry", "layout_menu_entry", "layout_menu_entry", "layout_menu_entry"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.layout_menu_entry, R.layout.layout_menu_entry, R.layout.layout_menu_entry, R.layout.layout_menu_entry});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_sub_title, 8);
        sViewsWithIds.put(R.id.sv_content, 9);
    }
    // views
    @Nullable
    public final AbstractMenuEntryBinding entry1;
    @Nullable
    public final AbstractMenuEntryBinding entry2;
    @Nullable
    public final AbstractMenuEntryBinding entry3;
    @Nullable
    public final AbstractMenuEntryBinding entry4;
    // listeners
    @NonNull
    public final View.OnClickListener clickListener;

    public MenuEntryListBinding(@Nullable  DataBindingComponent bindingComponent, @NonNull  View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private MenuEntryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 observed-field slots, matching updateRegistration indexes 0 to 4 below, and
        // hands the superclass the views from slots 1, 9, 8 and 7 in that order.
        super(bindingComponent, root, 5
                , (ImageView) bindings[1]
                , (ScrollView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                );
        // Clears the tags on the views in slots 1, 0 and 2 once mapping is done.
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        // Each row is adopted with setContainedBinding only if mapBindings filled its slot.
        this.entry1 = (AbstractMenuEntryBinding) bindings[3];
        if (this.entry1 != null) {
            setContainedBinding(this.entry1);
        }
        this.entry2 = (AbstractMenuEntryBinding) bindings[4];
        if (this.entry2 != null) {
            setContainedBinding(this.entry2);
        }
        this.entry3 = (AbstractMenuEntryBinding) bindings[5];
        if (this.entry3 != null) {
            setContainedBinding(this.entry3);
        }
        this.entry4 = (AbstractMenuEntryBinding) bindings[6];
        if (this.entry4 != null) {
            setContainedBinding(this.entry4);
        }
        // Tags the root with this binding so a later lookup on the root returns it.
        root.setTag(R.id.dataBinding, this);
        // One listener, attached to the image view; onClick ignores its source id 1.
        this.clickListener = new ClickHandler(this, 1);
        // Runs last because invalidateAll calls into every row, so all rows must be assigned
        // first. It also replaces the all-ones start value of dirtyFlags with 0x20, since field
        // initializers run before this constructor body.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.entry1.setLifecycleOwner(lifecycleOwner);
        this.entry2.setLifecycleOwner(lifecycleOwner);
        this.entry3.setLifecycleOwner(lifecycleOwner);
        this.entry4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false and leaves the model
        // unchanged.
        if (BR.viewModel == variableId) {
            setModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable MainViewModel Model) {
        // Moves observation slot 3 to the new model, so a change it reports later sets bit 0x8
        // through onFieldChange case 3.
        updateRegistration(3, Model);
        this.model = Model;
        synchronized(this) {
            // Bit 0x8 is in all four row masks (0x29, 0x2a, 0x2c, 0x38), so a new model re-reads
            // and rebinds every row on the next pass.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Flags are taken and cleared under the lock, so a notification that arrives during the
        // pass sets bits for the next one.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MainViewModel model = this.model;
        // Each value is read and handed to its row under the same mask, so a row never gets a null
        // left over from a read that was skipped. With a null model, every row whose mask is hit
        // gets null.
        ClickableListItem value21 = null;
        ClickableListItem value11 = null;
        ClickableListItem value31 = null;
        ClickableListItem value41 = null;
        // Each mask joins one item bit with the model bit 0x8 and the full-refresh bit 0x20; for
        // example 0x29 = 0x20 | 0x08 | 0x01 for the history item. A history change alone leaves
        // the flags at 0x1, so only the history read and entry2 run.
        if ((dirtyFlags & 0x3fL) != 0L) {
            if ((dirtyFlags & 0x29L) != 0L) {
                if (model != null) value11 = model.getHistoryItem();
                // Re-points slot 0 at the item just read and drops the observer on the previous
                // item; passing null leaves the slot unobserved.
                updateRegistration(0, value11);
            }
            if ((dirtyFlags & 0x2aL) != 0L) {
                if (model != null) value21 = model.getOverviewItem();
                updateRegistration(1, value21);
            }
            if ((dirtyFlags & 0x2cL) != 0L) {
                if (model != null) value31 = model.getProfileItem();
                updateRegistration(2, value31);
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                if (model != null) value41 = model.getHelpItem();
                updateRegistration(4, value41);
            }
        }
        // The listener never changes, so it is attached only on a full refresh (0x20), which
        // invalidateAll sets.
        if ((dirtyFlags & 0x20L) != 0) {
            this.iconView.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x2aL) != 0L) {
            // Rows do not follow slot order: entry1 shows the overview item (slot 1) and entry2
            // the history item (slot 0).
            this.entry1.setEntry(value21);
        }
        if ((dirtyFlags & 0x29L) != 0L) {
            this.entry2.setEntry(value11);
        }
        if ((dirtyFlags & 0x2cL) != 0L) {
            this.entry3.setEntry(value31);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            this.entry4.setEntry(value41);
        }
        // Runs the rows' own pending bindings now, so the new entries reach their views in this
        // pass.
        executeBindingsOn(this.entry1);
        executeBindingsOn(this.entry2);
        executeBindingsOn(this.entry3);
        executeBindingsOn(this.entry4);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding's own flags are nonzero or any of the four rows reports pending
        // work.
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.entry1.hasPendingBindings()) {
            return true;
        }
        if (this.entry2.hasPendingBindings()) {
            return true;
        }
        if (this.entry3.hasPendingBindings()) {
            return true;
        }
        if (this.entry4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 lies outside the five item and model bits but is in every mask, so the next
            // pass rebinds all rows and reattaches the icon listener.
            this.dirtyFlags = 0x20L;
        }
        // Each row is invalidated too, so the executeBindingsOn calls in the next pass redraw all
        // of its content.
        this.entry1.invalidateAll();
        this.entry2.invalidateAll();
        this.entry3.invalidateAll();
        this.entry4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 4 map to bits 0x1 to 0x10 as in the flag mapping. Only field id 0 marks a
        // slot dirty and returns true; any other id returns false and no rebind is requested.
        boolean changed = false;
        switch (localFieldId) {
            case 0: {
                ClickableListItem historyItem = (ClickableListItem) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                ClickableListItem overviewItem = (ClickableListItem) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 2: {
                ClickableListItem profileItem = (ClickableListItem) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x4L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 3: {
                MainViewModel model = (MainViewModel) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x8L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 4: {
                ClickableListItem helpItem = (ClickableListItem) object;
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

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // model
        MainViewModel model = this.model;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // With a null model the click does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {



            model.enqueue(DefaultIntentAction.INSTANCE);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): historyItem
        flag 1 (0x2L): overviewItem
        flag 2 (0x4L): profileItem
        flag 3 (0x8L): model
        flag 4 (0x10L): helpItem
    flag mapping end*/
}
