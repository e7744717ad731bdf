/*
 * Drives a progress bar's visibility from a StepCounterViewModel's stepCount field, whose Integer
 * is passed straight to setVisibility. Slot 0 observes stepCount and slot 1 observes the model,
 * with bits 0x1 and 0x2, and invalidateAll sets 0x4. setVariable delegates to setModel, and
 * executeBindings re-reads and applies the value whenever any bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.infoteam.schwindelAppSK.BR;
import com.infoteam.schwindelAppSK.R;

import state.StepCounterViewModel;

public class LoadingIndicatorBinding extends ProgressBinding {

    /**
     * The progress bar from bindings[1], whose visibility is the only bound property.
     */
    public final ProgressBar mboundView1;

    public long mDirtyFlags = -1;
    public LoadingIndicatorBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 2 sizes the view array: the root RelativeLayout at 0 and the progress bar
        // at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private LoadingIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for stepCount and 1 for the model.
        super(bindingComponent, root, 2
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
                // 4 is 0x4, the invalidation bit; the 0x7 mask in executeBindings includes it.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Routing through setModel means both entry points register and flag the model in the
            // same way.
            setModel((StepCounterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(StepCounterViewModel Model) {
        // Slot 1 observes the model, so its whole-object changes set 0x2 through onChangeModel.
        updateRegistration(1, Model);
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelStepCount((ObservableField<?>) object, fieldId);
            case 1 :
                return onChangeModel((StepCounterViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelStepCount(ObservableField<?> ModelStepCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(StepCounterViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        ObservableField<?> modelStepCount = null;
        Integer modelStepCountJavaLangInteger = null;
        StepCounterViewModel model = this.model;
        int modelStepCountJavaLangInteger1 = 0;

        // All three bits share the single mask 0x7, so any change re-reads the model's stepCount
        // and sets the visibility again.
        if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    // read Model.stepCount
                    modelStepCount = model.stepCount;
                }
                // Slot 0 is pointed at the current stepCount field, null included, so changes to
                // the new field are heard.
                updateRegistration(0, modelStepCount);

                if (modelStepCount != null) {
                    // read Model.stepCount.get()
                    modelStepCountJavaLangInteger = (Integer) modelStepCount.get();
                }

                // When the model, the field or its value is null, the value stays 0, which is
                // View.VISIBLE, so the bar shows; a stored 8 (View.GONE) hides it.
                if (modelStepCountJavaLangInteger != null) {
                    modelStepCountJavaLangInteger1 = modelStepCountJavaLangInteger;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisibility(modelStepCountJavaLangInteger1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Model.stepCount
        flag 1 (0x2L): Model
        flag 2 (0x4L): null
    flag mapping end*/
}
