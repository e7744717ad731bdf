/*
 * Binds a button layout to an ExerciseWarningViewModel. setVariable registers the model and marks
 * it dirty, and executeBindings then writes the model's warning text resource into countText. On a
 * full invalidation it also attaches the click listener. A button click goes through ClickHandler
 * to onClick, which sends a Dismiss event to the bound model. dirtyFlags is shared between the
 * observer callbacks and executeBindings and is read or written only under the object's lock.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.infoteam.schwindelAppSK.BR;
import com.infoteam.schwindelAppSK.R;

import app.generated.callback.ClickHandler;
import app.exercise.flow.ExerciseEvent;
import exercise.ExerciseViewModel;
import app.exercise2.ExerciseWarningViewModel;

public class CounterButtonBinding extends BaseSingleViewBinding implements ClickHandler.Listener {
    // dirty flag
    public long dirtyFlags = -1L;
    public final TextView countText;
    public final View.OnClickListener clickListener;

    public CounterButtonBinding(DataBindingComponent bindingComponent, View root) {
        // Collects three views from the layout, used below as index 0 for the root
        // ConstraintLayout, 1 for the count text and 2 for the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private CounterButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved: slot 0, which holds the view model registration.
        super(bindingComponent, root, 1,
                (MaterialButton) bindings[2]);
        ((MaterialButton) this.rootChild).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.countText =
                (TextView) bindings[1];
        this.countText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        clickListener =
                new ClickHandler(this, 1);
        // Forces a first full bind, so the click listener is attached even if no view model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by the full-rebind bit.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;

    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            ExerciseWarningViewModel viewModel = (ExerciseWarningViewModel) variable;
            // Observes the model in slot 0, so its notifications arrive at onFieldChange with
            // localFieldId 0.
            updateRegistration(0, viewModel);
            this.boundItem = viewModel;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(23);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLoadItemViewModel((ExerciseWarningViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onLoadItemViewModel(ExerciseWarningViewModel itemViewModel, int fieldId) {
        switch (fieldId) {
            // Only a notification with field id 0 marks the text dirty. Any other id returns false
            // and causes no rebind.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int mIndex, View view) {
        ExerciseViewModel viewModel = (ExerciseWarningViewModel) boundItem;
        // Clicks that arrive before a view model is set do nothing.
        if (viewModel != null) {
            viewModel.sendIntent(ExerciseEvent.Dismiss.INSTANCE);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int index = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are copied and cleared under the lock. Changes that arrive during the bind set
            // new bits and schedule another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        ExerciseWarningViewModel item = (ExerciseWarningViewModel) boundItem;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                 index = item.getWarningRes();
            }
        }
        // Example: setVariable leaves 0x1 set. Then 0x1 & 0x3 is non-zero, so the text updates,
        // but this 0x2 test fails, so the listener is not set again.
        if ((dirtyFlags & 0x2L) != 0) {
            ((MaterialButton) this.rootChild).setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.countText.setText(index);
        }
    }
}
