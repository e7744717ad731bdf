/*
 * Stores a ContainerModel passed through setVariable and keeps dirty-bit bookkeeping:
 * invalidateAll sets 0x2, a whole-object change on local field 0 sets 0x1, and executeBindings
 * clears both, so hasPendingBindings is true only between such an event and the next binding pass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.infoteam.schwindelAppSK.BR;
import com.infoteam.schwindelAppSK.R;
import app.container.ContainerModel;

/**
 * Binding with a FrameLayout root and one variable. It keeps the variable in viewModel but binds
 * nothing to views.
 */
public class ContainerBinding extends DataBoundViewBinding {

    public long mDirtyFlags = -1L;

    public ContainerBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 1, null, null));
    }

    private ContainerBinding(DataBindingComponent bindings, View root, Object[] objects) {
        // Reserves one local field id, 0, which onFieldChange routes to onChangeRequest.
        super(bindings, root, 1);
        ((FrameLayout) objects[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // No updateRegistration or requestRebind happens here, so setting the model alone
            // marks nothing dirty.
            viewModel = (ContainerModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No values are bound, so a binding pass only resets the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRequest((ContainerModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRequest(ContainerModel request, int fieldId) {
        // Only BR._all counts; any other field id returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
