/*
 * Binds a scroll layout with an image and one button to an AdViewModel. The image shows the
 * model's adImageRes, and a click on the button posts a dialog with the mandatory text and an OK
 * button. setVariable and onChangeVm set bit 0x1 and invalidateAll sets 0x2. executeBindings takes
 * and clears them, reloads the image when either bit is set, and attaches the listener only under
 * 0x2.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.infoteam.schwindelAppSK.BR;
import com.infoteam.schwindelAppSK.R;

import app.ads.AdViewModel;
import app.binding.BindingAdapters;
import app.generated.callback.ClickHandler;
import app.common.ButtonAction;
import app.common.NoOpAction;
import app.intent.IntentViewModel;

public class MandatoryInfoBinding extends AbstractButtonBinding implements ClickHandler.Listener {

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1;
    /**
     * The button's only click listener, with source id 1.
     */
    public final View.OnClickListener mCallback17;

    public MandatoryInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 3 sizes the view array: the root ScrollView at 0, the image at 1 and the
        // button at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private MandatoryInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot for the model. The button at index 2 becomes view2 and the image at
        // index 1 becomes view1, which is why the casts below differ from ExerciseDialogBinding.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[2]
            , (ImageView) bindings[1]
            );
        ((MaterialButton) this.view2).setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        ((ImageView) this.view1).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback17 = new ClickHandler(this, 1);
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
                // 0x2 is the "null" flag that makes executeBindings attach the listener and reload
                // the image.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            AdViewModel Vm = (AdViewModel) variable;
            // Slot 0 observes the model so its changes reach onFieldChange.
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
        // Only fieldId 0, a change to the whole object, counts; any other property id returns
        // false and triggers no rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmAdImageRes = 0;
        AdViewModel vm = (AdViewModel) this.boundData;

        // With no model the resource stays 0 and is still passed to loadImage.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    // read Vm.adImageRes
                    vmAdImageRes = vm.adImageRes;
                }
        }
        // The listener never changes, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            ((MaterialButton) this.view2).setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImage((ImageView) this.view1, vmAdImageRes);
        }
    }

    /**
     * sourceId is not checked because only one ClickHandler exists.
     */
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Vm
        AdViewModel vm = (AdViewModel) this.boundData;
        // Vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        // With no model bound, the click is ignored.
        if (vmJavaLangObjectNull) {
            // Passes the message text and button; the other arguments are the defaults, and the
            // button's action does nothing beyond closing the dialog.
            vm.postDialog(null, vm.resourceProvider.getString(R.string.about_tebonin_mandatory_text),
                    new ButtonAction(vm.resourceProvider.getString(android.R.string.ok), NoOpAction.INSTANCE), null, null, true, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Vm
        flag 1 (0x2L): null
    flag mapping end*/
}
