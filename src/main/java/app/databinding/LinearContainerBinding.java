/*
 * Binding for a layout whose only mapped view is a root LinearLayout tied to a SettingsViewModel.
 * The constructor clears that layout's tag, registers itself on the root and calls invalidateAll.
 * Afterwards, setVariable stores the model and onFieldChange turns a whole-object change into
 * dirty bit 0x1. executeBindings only clears the flags, so no view property is driven from the
 * model.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.infoteam.schwindelAppSK.BR;
import com.infoteam.schwindelAppSK.R;

import app.settings.SettingsViewModel;

public class LinearContainerBinding extends DataBoundViewBinding {
    /**
     * Starts at -1 so hasPendingBindings is true from construction; invalidateAll narrows it to
     * 0x2 until the next executeBindings.
     */
    public long dirtyFlags = -1;

    public LinearContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private LinearContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(
                bindingComponent, root, 1);
        LinearLayout layoutREquestBy = (LinearLayout) bindings[0];
        layoutREquestBy.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0 is handled. A change with fieldId 0 means the whole SettingsViewModel
        // changed; any other field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataObject((SettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataObject(SettingsViewModel dataObject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            this.viewModel = (SettingsViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
