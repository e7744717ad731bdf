/*
 * Abstract base for bindings that observe a StepCounterViewModel; subclasses store the model in
 * setModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import state.StepCounterViewModel;

public abstract class ProgressBinding extends ViewDataBinding {
    public static final int defaultState = 0;

    /**
     * Assigned by setModel and read by the subclass's binding pass.
     */
    public StepCounterViewModel model;

    public ProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(StepCounterViewModel model);
}
