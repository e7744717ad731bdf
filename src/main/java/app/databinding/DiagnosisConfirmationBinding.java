/*
 * Binds the diagnosis confirmation card to a DiagnosisConfirmationViewModel. Setting the view
 * model registers it for change events, marks the title dirty and schedules a rebind.
 * executeBindings then writes the title text and, on a full invalidation, attaches both button
 * click handlers. Dirty state lives in mDirtyFlags, and taps come back through onClick with the
 * ClickHandler id, which picks cancel or confirm on the current view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.ActionOnlyNavDirections;

import com.google.android.material.button.MaterialButton;
import com.infoteam.schwindelAppSK.BR;
import com.infoteam.schwindelAppSK.R;

import app.intent.IntentViewModel;
import app.generated.callback.ClickHandler;
import confirmation.DiagnosisConfirmationViewModel;

public class DiagnosisConfirmationBinding extends CardActionBinding implements ClickHandler.Listener {
    /**
     * Maps the layout ids of views that bind no data to slots 4 to 7 of the array that mapBindings
     * fills, so the private constructor can cast them by index.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View.OnClickListener mConfirmListener;
    public final View.OnClickListener mDownloadListener;
    /**
     * Bit 1 marks a view model change and bit 2 a full invalidation. executeBindings tests them
     * with masks 3 and 2.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.diagnosis_confirmation_text, 4);
        sViewsWithIds.put(R.id.confirmation_check_icon, 5);
        sViewsWithIds.put(R.id.confirmation_vertigo_information, 6);
        sViewsWithIds.put(R.id.guideline_confirmation, 7);
    }

    public DiagnosisConfirmationBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the layout once and returns eight view slots, indexed as the private
        // constructor expects.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        // The flags are read and cleared under the lock, so a change that arrives while binding
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DiagnosisConfirmationViewModel diagnosisConfirmationViewModel = (DiagnosisConfirmationViewModel) this.viewModel;
        int i = 0;
        // Mask 3 is true after either setVariable or invalidateAll. With no view model set, the
        // title resource id stays 0.
        if ((j & 3) != 0 && diagnosisConfirmationViewModel != null) {
            i = ((Number) diagnosisConfirmationViewModel.getTitleResId().getValue()).intValue();
        }
        // Listeners are set only on a full invalidation, which the constructor triggers once, so
        // they are not reattached on every view model change.
        if ((j & 2) != 0) {
            this.primaryButton.setOnClickListener(this.mConfirmListener);
            this.secondaryButton.setOnClickListener(this.mDownloadListener);
        }
        if ((j & 3) != 0) {
            TextView textView = (TextView) ((TextView) this.statusView);
            textView.setText(i);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0, registered by setVariable, is the only observable this binding watches.
        if (i != 0) {
            return false;
        }
        return onChangeViewModel((DiagnosisConfirmationViewModel) obj, i2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Only the viewModel variable belongs to this layout.
        if (BR.viewModel != i) {
            return false;
        }
        DiagnosisConfirmationViewModel diagnosisConfirmationViewModel = (DiagnosisConfirmationViewModel) obj;
        // Registering slot 0 routes the view model's change callbacks through onFieldChange and
        // replaces whatever object held that slot before.
        updateRegistration(0, diagnosisConfirmationViewModel);
        this.viewModel = diagnosisConfirmationViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        requestRebind();
        return true;
    }

    @Override // app.generated.callback.ClickHandler.Listener
    public final void onClick(int i, View view) {
        DiagnosisConfirmationViewModel diagnosisConfirmationViewModel;
        // Id 1 belongs to the handler on primaryButton and cancels, and id 2 belongs to the
        // handler on secondaryButton and confirms. A tap with no view model set does nothing.
        if (i != 1) {
            if (i == 2 && (diagnosisConfirmationViewModel = (DiagnosisConfirmationViewModel) this.viewModel) != null) {
                // Confirming posts the confirm action the fragment handed over (on to the download
                // screen).
                diagnosisConfirmationViewModel.confirm();
            }
        } else {
            DiagnosisConfirmationViewModel diagnosisConfirmationViewModel2 = (DiagnosisConfirmationViewModel) this.viewModel;
            if (diagnosisConfirmationViewModel2 != null) {
                diagnosisConfirmationViewModel2.cancel();
            }
        }
    }

    private DiagnosisConfirmationBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 0 is the root ConstraintLayout, slots 1 to 3 are the bound status text and the two
        // buttons, and slots 4 to 7 come from sViewsWithIds. The 1 after the view is the number of
        // observable slots.
        super(bindingComponent, view, 1, (ImageView) objArr[5], (TextView) objArr[6], (MaterialButton) objArr[2], (MaterialButton) objArr[3], (TextView) objArr[4], (TextView) objArr[1], (Guideline) objArr[7]);
        // invalidateAll below overwrites this with 2, so the first pass attaches the listeners and
        // writes the title.
        this.mDirtyFlags = -1;
        // Clearing the tags removes the markers that mapBindings read from the layout.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        ((TextView) this.statusView).setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding find this binding from the view.
        view.setTag(R.id.dataBinding, this);
        // Each ClickHandler calls onClick back with its own id, 1 or 2.
        this.mConfirmListener = new ClickHandler(this, 1);
        this.mDownloadListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    private boolean onChangeViewModel(DiagnosisConfirmationViewModel diagnosisConfirmationViewModel, int i) {
        // Only property id 0, the whole-object change, sets bit 1. Any other property id returns
        // false, so no rebind is scheduled for it.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
