/*
 * Abstract ViewDataBinding base that holds a ReportViewModel and requires subclasses to implement
 * setModel to assign it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import report.ReportViewModel;

public abstract class ModelBindingBase extends ViewDataBinding {

    public ReportViewModel model;

    public abstract void setModel(ReportViewModel model);

    public ModelBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
