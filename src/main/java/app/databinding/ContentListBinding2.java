/*
 * Binds a layout with two text views and a RecyclerView to a ScreenState, keeping each view in
 * step with the observable field that feeds it. setVariable stores the state and registers it in
 * slot 4. executeBindings then registers the state's four observables in slots 0 to 3, so a change
 * to any one of them comes back through onFieldChange, sets one dirty bit and leads to a rebind
 * that rewrites only the matching view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.infoteam.schwindelAppSK.BR;
import com.infoteam.schwindelAppSK.R;

import app.binding.BindingAdapters;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import instructions.InstructionsViewModel;
import instructions.ScreenState;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class ContentListBinding2 extends AbstractViewBinding {
    /**
     * Bits: 1 secondary visibility, 2 list items, 4 secondary text, 8 tertiary text, 16 whole
     * ScreenState, 32 full rebind from invalidateAll. Each is set under the lock and consumed by
     * executeBindings.
     */
    public long dirtyFlags;

    public ContentListBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private ContentListBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Five local field slots match the five registered observables: the ScreenState and its
        // four fields.
        super(bindingComponent, view, 5, (TextView) bindings[2], (TextView) bindings[1], (RecyclerView) bindings[3]);
        this.dirtyFlags = -1L;
        ((TextView) this.secondary).setTag(null);
        ((TextView) this.tertiary).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((RecyclerView) this.primary).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Only the viewModel variable is handled. Returning false for any other id tells the caller the
        // variable does not belong here.
        if (BR.viewModel != variableId) {
            return false;
        }
        ScreenState screenState = (ScreenState) obj;
        // Slot 4 listens to the ScreenState itself; registering a new state replaces the listener
        // on the previous one.
        updateRegistration(4, screenState);
        this.mContainer = screenState;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(23);
        requestRebind();
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnItemBind<InstructionsViewModel> exerciseFlow = null;
        ObservableList items = null;
        ScreenState screenState = (ScreenState) this.mContainer;
        boolean secondaryVisible = false;
        int secondaryTextRes = 0;
        int tertiaryTextRes = 0;
        // 63 covers every bit, so this block runs whenever anything is dirty. Each mask below is
        // one field bit plus 16 and 32, so a field is reread when it changes, when the ScreenState
        // is replaced, or on a full rebind. Example: only secondaryText changes, flags = 4; 4 & 49
        // = 0, 4 & 50 = 0, 4 & 52 = 4, 4 & 56 = 0, so only the secondary text is reread and set.
        if ((63 & flags) != 0) {
            if ((flags & 49) != 0) {
                ObservableBoolean visibleField = screenState != null ? screenState.secondaryVisible : null;
                // Registering on every pass keeps slot 0 pointed at the current state's field.
                // With a null state the slot is cleared and visibility stays false.
                updateRegistration(0, visibleField);
                if (visibleField != null) {
                    secondaryVisible = visibleField.get();
                }
            }
            if ((flags & 50) != 0) {
                if (screenState != null) {
                    items = screenState.items;
                    exerciseFlow = screenState.exerciseFlow;
                }
                // Items and exerciseFlow are read together because the adapter needs both; with no
                // state both stay null.
                updateRegistration(1, items);
            }
            if ((flags & 52) != 0) {
                ObservableInt secondaryTextField = screenState != null ? screenState.secondaryText : null;
                updateRegistration(2, secondaryTextField);
                if (secondaryTextField != null) {
                    secondaryTextRes = secondaryTextField.get();
                }
            }
            if ((flags & 56) != 0) {
                ObservableInt tertiaryTextField = screenState != null ? screenState.tertiaryText : null;
                updateRegistration(3, tertiaryTextField);
                if (tertiaryTextField != null) {
                    tertiaryTextRes = tertiaryTextField.get();
                }
            }
        }
        // The apply step repeats the same masks, so each view is written only when its value was
        // reread above.
        if ((flags & 52) != 0) {
            ((TextView) this.secondary).setText(secondaryTextRes);
        }
        if ((flags & 49) != 0) {
            BindingAdapters.setVisibleIf((TextView) this.secondary, secondaryVisible);
        }
        if ((flags & 56) != 0) {
            ((TextView) this.tertiary).setText(tertiaryTextRes);
        }
        if ((flags & 50) != 0) {
            // The item layout comes from exerciseFlow through toItemBinding and the data from the
            // observable items list, so a list change sets bit 2 and reaches the RecyclerView
            // here.
            BindingRecyclerViewAdapters.setAdapter((RecyclerView) this.primary, BindingCollectionAdapters.toItemBinding(exerciseFlow), items, null, null, null, null);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId == 0) {
            return onChangeSecondaryVisible((ObservableBoolean) obj, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeItems((ObservableList) obj, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeSecondaryText((ObservableInt) obj, fieldId);
        }
        if (localFieldId == 3) {
            return onChangeTertiaryText((ObservableInt) obj, fieldId);
        }
        if (localFieldId != 4) {
            return false;
        }
        return onChangeScreenState((ScreenState) obj, fieldId);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 makes every mask in executeBindings match, so all views are written and all
            // observables registered.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    /**
     * Each handler below reacts only to fieldId 0 and sets its own bit; returning true lets the
     * binding schedule a rebind, and other ids return false.
     */
    private boolean onChangeSecondaryVisible(ObservableBoolean secondaryVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeSecondaryText(ObservableInt secondaryText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeItems(ObservableList items, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeTertiaryText(ObservableInt tertiaryText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeScreenState(ScreenState screenState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        return true;
    }
}
