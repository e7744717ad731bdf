/*
 * Binds a layout holding an image and two material buttons to an AdViewModel. The image shows the
 * model's adImageRes; the button in view1 closes the model, and the button in view2 posts a dialog
 * with the mandatory text and an OK button. Dirty bits drive the updates: setVariable and
 * onChangeVm set 0x1, and invalidateAll sets 0x2. executeBindings takes and clears those bits,
 * reloads the image when either bit is set, and attaches the click listeners only on a full
 * invalidation. Both listeners are ClickHandler instances that call back into onClick with source
 * id 1 or 2.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.infoteam.schwindelAppSK.BR;
import com.infoteam.schwindelAppSK.R;

import app.binding.BindingAdapters;
import app.generated.callback.ClickHandler;
import app.common.ButtonAction;
import app.common.NoOpAction;
import app.intent.IntentViewModel;
import app.ads.AdViewModel;

public class ExerciseDialogBinding extends AbstractButtonBinding implements ClickHandler.Listener {

    /**
     * Image view taken from bindings[1]; executeBindings loads the model's adImageRes into it, or
     * 0 when no model is set.
     */
    public final ImageView mboundView1;
    /**
     * Dispatches source id 2 to onClick, which closes the model; it is attached to the button in
     * view1.
     */
    public final View.OnClickListener mCallback20;

    /**
     * Dispatches source id 1 to onClick, which posts the dialog; it is attached to the button in
     * view2.
     */
    public final View.OnClickListener mCallback19;

    /**
     * Starts with every bit set, so a check made before construction finishes reports pending
     * work; the constructor's invalidateAll then narrows it to 0x2.
     */
    public long mDirtyFlags = -1;
    public ExerciseDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 4 sizes the view array: index 0 is the root ConstraintLayout, 1 is the
        // image, and 2 and 3 are the buttons handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private ExerciseDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, which setVariable uses to observe the view model.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[2]
            , (MaterialButton) bindings[3]
            );
        ((MaterialButton) this.view2).setTag(null);
        ((MaterialButton) this.view1).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Storing the binding in the root's tag lets it be looked up again from the inflated view.
        root.setTag(R.id.dataBinding, this);
        // The ids given to ClickHandler must match the case labels in onClick, or a click falls
        // through the switch and does nothing.
        this.mCallback20 = new ClickHandler(this, 2);
        this.mCallback19 = new ClickHandler(this, 1);
        // Runs last so that every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "null" flag from the mapping below; executeBindings attaches the
                // listeners only under this bit and also reloads the image, because its 0x3 mask
                // includes this bit.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves the binding untouched and returns
        // false.
        if (BR.viewModel == variableId) {
            AdViewModel Vm = (AdViewModel) variable;
            // Registering slot 0 routes property changes of this model into onFieldChange with
            // localFieldId 0.
            updateRegistration(0, Vm);
            this.boundData = Vm;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(23);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((AdViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(AdViewModel Vm, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks the model dirty; any other property
        // id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // binding pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmIconRes = 0;
        AdViewModel vm = (AdViewModel) this.boundData;

        // Example: after setVariable alone the flags are 0x1, so the image is reloaded but the
        // listeners are not set again; after invalidateAll the flags are 0x2 and both steps run.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    // read Vm.iconRes
                    vmIconRes = vm.adImageRes;
                }
        }
        // The listeners never change, so they are attached only on full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            ((MaterialButton) this.view2).setOnClickListener(mCallback19);
            ((MaterialButton) this.view1).setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImage(this.mboundView1, vmIconRes);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Vm
        AdViewModel vm = (AdViewModel) this.boundData;
        // Vm != null
        boolean vmJavaLangObjectNull = false;

        switch(sourceId) {
            case 2: {
                // With no model bound, a click on either button does nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.close();
                }
                break;
            }
            case 1: {
                // The dialog shows the model's resource string for the mandatory text, and its OK
                // button carries NoOpAction.INSTANCE.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // Passes the text and button; the other arguments are the defaults.
                    vm.postDialog(null, vm.resourceProvider.getString(R.string.about_tebonin_mandatory_text),
                            new ButtonAction(vm.resourceProvider.getString(android.R.string.ok), NoOpAction.INSTANCE), null, null, true, false);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): Vm
        flag 1 (0x2L): null
    flag mapping end*/
}
