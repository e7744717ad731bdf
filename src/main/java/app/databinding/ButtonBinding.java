/*
 * Binds a layout with a single MaterialButton to a UserViewModel, so that a tap opens the profile
 * for the current user data. setVariable registers the view model and stores it in boundItem.
 * executeBindings only attaches the click listener, on the pass after invalidateAll. onClick reads
 * the view model and its user data at tap time, so later view model changes need no view update.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.infoteam.schwindelAppSK.BR;
import com.infoteam.schwindelAppSK.R;

import de.ji.schwabe.tebonin.model.UserData;

import app.generated.callback.ClickHandler;
import app.intent.IntentViewModel;
import app.user.ProfileAction;
import app.user.UserViewModel;
import kotlin.jvm.internal.Intrinsics;

public class ButtonBinding extends BaseSingleViewBinding implements ClickHandler.Listener {
    public final View.OnClickListener clickListener;
    /**
     * Bit 1 marks a changed view model and bit 2 a full rebind; executeBindings reads and clears
     * both under the lock.
     */
    public long dirtyFlags;

    public ButtonBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects the two tagged views: the root ConstraintLayout at index 0 and the
        // button at index 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private ButtonBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (MaterialButton) bindings[1]);
        this.dirtyFlags = -1L;
        ((MaterialButton) this.rootChild).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The listener forwards taps to onClick with source id 1; onClick here acts the same for
        // any id.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        if (BR.viewModel != variableId) {
            return false;
        }
        UserViewModel userViewModel = (UserViewModel) obj;
        updateRegistration(0, userViewModel);
        this.boundItem = userViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        requestRebind();
        return true;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        UserViewModel userViewModel = (UserViewModel) this.boundItem;
        if (userViewModel != null) {
            Object userData = userViewModel.getUserData().get();
            // Throws if the user data holder is empty, so a tap before user data is set ends in an
            // exception rather than a profile with no user.
            Intrinsics.checkNotNull(userData);
            ProfileAction profileAction = new ProfileAction((UserData) userData);
            // Every argument after profileAction takes its default value.
            userViewModel.postDirections(profileAction, false, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId == 0) {
            return onChangeViewModel((UserViewModel) obj, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 2 touches the view; bit 1, set by setVariable or onChangeViewModel, is just
        // cleared here because the click handler reads the view model when the tap happens.
        if ((flags & 2) != 0) {
            ((MaterialButton) this.rootChild).setOnClickListener(this.clickListener);
        }
    }

    private boolean onChangeViewModel(UserViewModel viewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
