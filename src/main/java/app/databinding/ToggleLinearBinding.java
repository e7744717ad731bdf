/*
 * Shows or hides one LinearLayout from the inverse of an ObservableBoolean held by a
 * ReportViewModel. Two observation slots feed the dirty bits: slot 0 watches the model (bit 0x1)
 * and slot 1 watches the boolean from getDataHolder (bit 0x2), while invalidateAll sets 0x4.
 * executeBindings snapshots and clears the bits, points slot 1 at whatever boolean the current
 * model holds, and passes the negated value to BindingAdapters.setVisibleIf.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.infoteam.schwindelAppSK.BR;
import com.infoteam.schwindelAppSK.R;

import app.binding.BindingAdapters;
import report.ReportViewModel;

public class ToggleLinearBinding extends ModelBindingBase {
    public long dirtyFlags = -1;
    public final LinearLayout container;

    public ToggleLinearBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ToggleLinearBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Two local field slots, matching the model registration in setModel and the boolean
        // registration in executeBindings.
        super(
                bindingComponent, root, 2);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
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
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataObject((ReportViewModel) object, fieldId);
            case 1 :
                return onChangeDataModelOverview((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataObject(ReportViewModel dataObject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataModelOverview(androidx.databinding.ObservableBoolean dataModelOverview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A viewModel variable id is routed through setModel, so registration and dirty marking
        // happen in one place; any other id returns false.
        if (BR.viewModel == variableId) {
            setModel((ReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(ReportViewModel model) {
        // updateRegistration replaces any earlier model in slot 0, and bit 0x1 alone is enough for
        // executeBindings to re-read the holder.
        updateRegistration(0, model);
        this.model = model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReportViewModel model = this.model;
        androidx.databinding.ObservableBoolean dataModelOverview = null;
        boolean overviewFlag = false;
        boolean invertedOverviewFlag = false;

        if ((dirtyFlags & 0x7L) != 0) {
            if (model != null) {
                dataModelOverview = model.getDataHolder();
            }
            // Re-registering on every pass keeps slot 1 pointed at the current model's boolean; if
            // the model or its holder is null, the slot is cleared and nothing stale is observed.
            updateRegistration(1, dataModelOverview);
            if (dataModelOverview != null) {
                overviewFlag = dataModelOverview.get();
            }
            // Example: a null model or null holder leaves overviewFlag false, so true is passed
            // on; a holder value of true passes false.
            invertedOverviewFlag = !overviewFlag;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setVisibleIf(this.container, invertedOverviewFlag);
        }
    }
}
