/*
 * Concrete binding for a layout whose only bound view is the FrameLayout found by the id
 * R.id.iv_close. The constructor maps the root's views into a two-slot array, hands slot 1 to the
 * parent as the button and schedules one rebind. The binding has no variables and observes
 * nothing, so a rebind only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.infoteam.schwindelAppSK.R;

public class CloseBinding extends AbstractCloseBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps the id to slot 1 of the array that mapBindings fills; slot 0 is the root
        // ConstraintLayout, whose tag is cleared once mapping is done.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
    }

    public CloseBinding(@Nullable  DataBindingComponent bindingComponent, @NonNull  View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private CloseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, because nothing here calls updateRegistration; onFieldChange
        // therefore has nothing to handle and returns false.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as set but stores nothing, because the binding has no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * A pass only takes and clears the flags under the lock; there are no views to update.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single initial bit keeps hasPendingBindings() true until the first pass clears it.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
    flag mapping end*/
}
