/*
 * Binds a DiagnosisChangerViewModel to a RecyclerView. setVariable registers the model in
 * observation slot 0 and marks bit 0x1, and onFieldChange does the same for whole-object changes.
 * executeBindings reads the dirty bits under the lock; when any are set, it pulls the item binding
 * and item list from the model and installs them. invalidateAll sets bit 0x2, so the first pass
 * runs even before a model is set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.infoteam.schwindelAppSK.BR;
import com.infoteam.schwindelAppSK.R;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import app.diagnosis.changer.DiagnosisChangerViewModel;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import app.items.ListItemState;

/**
 * Binding that passes a DiagnosisChangerViewModel's item flow and item list to the RecyclerView
 * through BindingRecyclerViewAdapters.setAdapter.
 */
public class RecyclerListBinding extends DataBoundViewBinding {
    /**
     * Bit 0x1 is a model change and 0x2 a full invalidation; both lead to the same adapter update
     * in executeBindings.
     */
    public long dirtyFlags = -1;
    public final RecyclerView recyclerPlan;

    public RecyclerListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private RecyclerListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One local field slot, index 0, is used to observe the view model.
        super(
                bindingComponent, root, 1);
        FrameLayout rootContainer = (FrameLayout) bindings[0];
        rootContainer.setTag(null);
        recyclerPlan = (RecyclerView) bindings[1];
        this.recyclerPlan.setTag(null);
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataObject((DiagnosisChangerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataObject(DiagnosisChangerViewModel dataObject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        if (BR.viewModel == variableId) {
            DiagnosisChangerViewModel dataObject = (DiagnosisChangerViewModel) variable;
            // Registering before storing the field moves observation from any previous model to
            // this one, so property changes of the new model reach onFieldChange; a null variable
            // only clears the slot.
            updateRegistration(0, dataObject);
            this.viewModel = dataObject;
            synchronized(this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(23);
            requestRebind();
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnItemBind<ListItemState> androidDatabindingExamplesItemsItems1 = null;
        List dataObjectItemsItems = null;
        // The field is read outside the lock, so a setVariable that races with this pass is picked
        // up by the rebind it requests.
        DiagnosisChangerViewModel dataObject = (DiagnosisChangerViewModel) this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                if (dataObject != null) {
                    androidDatabindingExamplesItemsItems1 = dataObject.getDiagnosisItems();

                    dataObjectItemsItems = dataObject.getDiagnosisItemList();
                }
        }
        // With a null model, both the item binding and the list stay null and are still handed to
        // setAdapter; the four trailing null arguments are passed through as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerPlan, BindingCollectionAdapters.toItemBinding(androidDatabindingExamplesItemsItems1), dataObjectItemsItems, null, null, null, null);
        }
    }
}
