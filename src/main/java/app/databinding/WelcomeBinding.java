/*
 * Binds a welcome screen layout that includes a logo-with-title row, typed here as
 * ToggleRowBinding. Views in slots 1, 3, 4 and 5 are found by id and passed to the base class, and
 * the included row sits in slot 2. The only bound value is setChecked(true) on that row, applied
 * when invalidateAll has set bit 2; every executeBindings then runs the row's own pending work,
 * and lifecycle owner, pending checks and invalidation are all forwarded to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.infoteam.schwindelAppSK.BR;
import com.infoteam.schwindelAppSK.R;
import welcome.ObservableItem;

public class WelcomeBinding extends AbstractCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // The view in slot 0 includes one layout, bound into slot 2.
        sIncludes.setIncludes(0, new String[]{"layout_tebonin_logo_with_title"}, new int[]{2}, new int[]{R.layout.layout_tebonin_logo_with_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.welcome_box, 1);
        sViewsWithIds.put(R.id.imageGuideLine, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.footer, 5);
    }

    public final ToggleRowBinding layoutLogo;

    public WelcomeBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 6, sIncludes, sViewsWithIds));
    }

    private WelcomeBinding(DataBindingComponent bindings, View root, Object[] objects) {
        // The base class receives slot 5 as the TextView, slots 4 and 3 as guidelines and slot 1
        // as a plain View; one local field id is reserved.
        super(bindings, root, 1, (TextView) objects[5], (Guideline) objects[4], (Guideline) objects[3], (View) objects[1]);
        layoutLogo = (ToggleRowBinding) objects[2];
        // Marks the row as contained in this binding.
        setContainedBinding(layoutLogo);
        ((ConstraintLayout) objects[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutLogo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false; a value of another type fails the cast with a
        // ClassCastException.
        if (BR.viewModel == variableId) {
            // the layout does not bind this variable, only its type is checked
            ObservableItem containerState = (ObservableItem) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 2) != 0) {
            // Only invalidateAll sets bit 2, so the row is checked once per full invalidation.
            layoutLogo.setChecked(true);
        }
        executeBindingsOn(layoutLogo);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included row's pending work counts as pending here too.
        if (layoutLogo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        // Invalidation also resets the included row before the rebind request.
        layoutLogo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContainerState((ObservableItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContainerState(ObservableItem containerState, int fieldId) {
        // Only BR._all changes of local field 0 are accepted; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
