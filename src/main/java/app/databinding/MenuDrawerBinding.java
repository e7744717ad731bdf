/*
 * Binds a MainViewModel to a drawer layout whose navigation view holds an included menu layout.
 * The model is only passed on. setVariable and change notifications set bit 0x1, and invalidateAll
 * sets bit 0x2. executeBindings then hands the model to the included binding and runs that
 * binding's own pending work. The lifecycle owner, invalidation and pending checks are also passed
 * through to the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.navigation.NavigationView;

import app.main.MainViewModel;

@SuppressWarnings("unchecked") public class MenuDrawerBinding extends ButtonRowBinding {

    /**
     * Six slots; the menu layout is included inside the navigation view at slot 1 and lands in
     * slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES.setIncludes(1, new String[] { "layout_menu"}, new int[] { 2 }, new int[] { com.infoteam.schwindelAppSK.R.layout.layout_menu });
        // The toolbar, its title and the fragment container have ids only, and take slots 3 to 5.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.infoteam.schwindelAppSK.R.id.toolbar, 3);
        VIEWS_WITH_IDS.put(com.infoteam.schwindelAppSK.R.id.toolbar_title, 4);
        VIEWS_WITH_IDS.put(com.infoteam.schwindelAppSK.R.id.fragment_container, 5);
    }

    public long mDirtyFlags = -1L;
    public final ExerciseHeaderBinding layoutMenu;

    public MenuDrawerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private MenuDrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the drawer layout as its button field and the navigation view as
        // its endView field. Both are read back through those fields below.
        super(bindingComponent, root, 1, (DrawerLayout) bindings[0], (FrameLayout) bindings[5],
                (NavigationView) bindings[1], (Toolbar) bindings[3], (TextView) bindings[4]);
        ((DrawerLayout) this.button).setTag(null);
        this.layoutMenu = (ExerciseHeaderBinding) bindings[2];
        // The included binding is registered as a child only when the mapping produced one.
        if (this.layoutMenu != null) {
            setContainedBinding(this.layoutMenu);
        }
        ((NavigationView) this.endView).setTag(null);
        root.setTag(com.infoteam.schwindelAppSK.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included menu observes with the same lifecycle owner as this layout.
        this.layoutMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; slot 0 ties model change notifications to bit 0x1.
        if (com.infoteam.schwindelAppSK.BR.viewModel == variableId) {
            final MainViewModel model = (MainViewModel) variable;
            // Slot 0 observes the model, so its notifications set the same bit through
            // onFieldChange.
            this.updateRegistration(0, model);
            this.data = model;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(23);
            this.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MainViewModel model = (MainViewModel) this.data;
        // 0x3 covers a model change or an invalidation. The model is passed on even when null.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.layoutMenu.setModel(model);
        }
        // Runs on every pass, so the included menu's own changes are applied even when the model
        // did not change.
        executeBindingsOn(this.layoutMenu);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.layoutMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 falls within the 0x3 mask, so the next pass hands the model to the menu
            // again; the menu is invalidated as well.
            this.mDirtyFlags = 2L;
        }
        this.layoutMenu.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object observable, final int fieldId) {
        boolean variableSet = true;
        // Only slot 0 with fieldId 0, a whole-object change of the model, flags work; everything
        // else returns false.
        if (localFieldId != 0) {
            variableSet = false;
        }
        else if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
