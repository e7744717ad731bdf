/*
 * Binds a UserDataViewModel to a form where the user picks a gender and an age group from
 * radio-button groups, accepts a privacy checkbox and presses a save button. Three inverse
 * listeners copy view changes back into the view model's observable fields. Those observables then
 * set bits in mDirtyFlags through onFieldChange, so executeBindings re-renders the affected views
 * and re-evaluates whether saving is allowed. onClick handles two taps: the terms text toggles
 * privacy acceptance, and the save button writes the choices into the user data and posts a
 * navigation action.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import co.ceryle.radiorealbutton.RadioRealButton;
import co.ceryle.radiorealbutton.RadioRealButtonGroup;

import com.google.android.material.button.MaterialButton;

import de.ji.schwabe.tebonin.model.Age;
import de.ji.schwabe.tebonin.model.Gender;
import de.ji.schwabe.tebonin.model.UserData;

import app.binding.BindingAdapters;
import app.binding.DisplayText;
import app.generated.callback.ClickHandler;
import app.navargs.UserDataToDiagnosisWarningAction;
import app.navargs.UserDataViewModel;

public class UserDataBinding extends AbstractButtonBinding implements ClickHandler.Listener {
    /**
     * Runs when the checkbox's checked state changes and writes it into privacyAccepted. With no
     * view model bound, the change is dropped.
     */
    public InverseBindingListener privacyInverseListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            boolean checked = ((AppCompatCheckBox) UserDataBinding.this.view1).isChecked();
            UserDataViewModel viewModel = (UserDataViewModel) UserDataBinding.this.boundData;
            if (viewModel != null) {
                ObservableBoolean privacyAccepted = viewModel.privacyAccepted;
                if (privacyAccepted != null) {
                    privacyAccepted.set(checked);
                }
            }
        }
    };
    public InverseBindingListener genderInverseListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // The gender group's selected position is written into genderSelection, which fires
            // slot 2 in onFieldChange and marks bits 0x34.
            int position = BindingAdapters.getPosition(UserDataBinding.this.genderGroup);
            UserDataViewModel viewModel = (UserDataViewModel) UserDataBinding.this.boundData;
            if (viewModel != null) {
                androidx.databinding.ObservableField<Integer> genderSelection = viewModel.genderSelection;
                if (genderSelection != null) {
                    genderSelection.set(position);
                }
            }
        }
    };
    public InverseBindingListener ageInverseListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // The age group's selected position is written into ageSelection, which fires slot 1
            // in onFieldChange and marks bits 0x52.
            int position = BindingAdapters.getPosition(UserDataBinding.this.ageGroup);
            UserDataViewModel viewModel = (UserDataViewModel) UserDataBinding.this.boundData;
            if (viewModel != null) {
                androidx.databinding.ObservableField<Integer> ageSelection = viewModel.ageSelection;
                if (ageSelection != null) {
                    ageSelection.set(position);
                }
            }
        }
    };
    /**
     * Bit meanings: 0x1 privacyAccepted, 0x2 ageSelection, 0x4 genderSelection, 0x8 the view
     * model, 0x10 the save button's enabled state, 0x80 full invalidation. 0x20 and 0x40 are
     * raised with gender and age changes. All bits start set until invalidateAll narrows the value
     * to 0x80.
     */
    public long mDirtyFlags = -1L;
    public final RadioRealButtonGroup genderGroup;
    public final TextView agbText;
    public final RadioRealButton femaleButton;
    public final RadioRealButton maleButton;
    public final RadioRealButtonGroup ageGroup;
    public final RadioRealButton below50Button;
    public final RadioRealButton between50And59Button;
    public final RadioRealButton between60And69Button;
    public final RadioRealButton between70And79Button;
    public final RadioRealButton above80Button;
    /**
     * mCallback1 carries source id 1, attached to the terms text, and mCallback2 carries id 2,
     * attached to the save button. onClick branches on these ids.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    public UserDataBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen views are looked up. The constructor casts each index to a field, with index 10
        // the privacy checkbox and index 12 the save button, both passed to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, null));
    }

    private UserDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 privacyAccepted, 1 ageSelection, 2 genderSelection, 3 the view
        // model, matching the cases in onFieldChange.
        super(bindingComponent, root, 4, (MaterialButton) bindings[12], (AppCompatCheckBox) bindings[10]);
        ((MaterialButton) this.view2).setTag(null);
        ((AppCompatCheckBox) this.view1).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.genderGroup = (RadioRealButtonGroup) bindings[1];
        this.genderGroup.setTag(null);
        this.agbText = (TextView) bindings[11];
        this.agbText.setTag(null);
        this.femaleButton = (RadioRealButton) bindings[2];
        this.femaleButton.setTag(null);
        this.maleButton = (RadioRealButton) bindings[3];
        this.maleButton.setTag(null);
        this.ageGroup = (RadioRealButtonGroup) bindings[4];
        this.ageGroup.setTag(null);
        this.below50Button = (RadioRealButton) bindings[5];
        this.below50Button.setTag(null);
        this.between50And59Button = (RadioRealButton) bindings[6];
        this.between50And59Button.setTag(null);
        this.between60And69Button = (RadioRealButton) bindings[7];
        this.between60And69Button.setTag(null);
        this.between70And79Button = (RadioRealButton) bindings[8];
        this.between70And79Button.setTag(null);
        this.above80Button = (RadioRealButton) bindings[9];
        this.above80Button.setTag(null);
        root.setTag(com.infoteam.schwindelAppSK.R.id.dataBinding, this);
        this.mCallback1 = new ClickHandler(this, 1);
        this.mCallback2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only the viewModel variable is accepted. Any other id returns false and leaves the binding
        // untouched.
        if (com.infoteam.schwindelAppSK.BR.viewModel == variableId) {
            UserDataViewModel viewModel = (UserDataViewModel) variable;
            // Slot 3 observes the view model, so its own notifications reach onChangeViewModel.
            updateRegistration(3, viewModel);
            this.boundData = viewModel;
            synchronized (this) {
                // Bit 0x8 is part of every mask tested in executeBindings except the 0x80-only
                // block. A new view model therefore refreshes every bound value but not the
                // one-time listeners and button texts.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(23);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Any id other than 1 or 2 falls through without effect.
        if (sourceId != 1) {
            if (sourceId == 2) {
                UserDataViewModel viewModel = (UserDataViewModel) this.boundData;
                if (viewModel != null) {
                    // Navigation happens only when both a gender and an age are selected;
                    // otherwise the tap does nothing.
                    Gender gender = viewModel.selectedGender();
                    if (gender != null) {
                        Age age = viewModel.selectedAge();
                        if (age != null) {
                            // When userData holds a value, it is updated in place and that same
                            // object is passed to the navigation action.
                            UserData data = viewModel.userData.getValue();
                            if (data != null) {
                                data.setAge(age);
                                data.setGender(gender);
                                // Privacy acceptance is taken from the checkbox state held by the
                                // view model.
                                data.setDidAcceptPrivacyPolicy(viewModel.privacyAccepted.get());
                            }
                            // id is left at its default value
                            UserData savedData = data == null ? new UserData(0L, gender, age, true) : data;
                            // the last three navigation parameters keep their defaults
                            viewModel.postDirections(new UserDataToDiagnosisWarningAction(savedData, null), false, null, null, null);
                        }
                    }
                }
            }
        } else {
            UserDataViewModel viewModel = (UserDataViewModel) this.boundData;
            if (viewModel != null) {
                // Tapping the terms text flips privacyAccepted. That fires slot 0, so the next
                // pass updates the checkbox and the save button.
                viewModel.privacyAccepted.set(!viewModel.privacyAccepted.get());
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrivacyAccepted(fieldId);
            case 1 :
                return onChangeViewModelAgeSelection(fieldId);
            case 2 :
                return onChangeViewModelGenderSelection(fieldId);
            case 3 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPrivacyAccepted(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x11 marks the checkbox value (0x1) and the save button state (0x10), since the
                // button depends on acceptance.
                mDirtyFlags |= 0x11L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAgeSelection(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x52 combines 0x2 for the age group position, 0x10 for the save button and 0x40.
                mDirtyFlags |= 0x52L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGenderSelection(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x34 combines 0x4 for the gender group position, 0x10 for the save button and
                // 0x20.
                mDirtyFlags |= 0x34L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 1) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 12) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UserDataViewModel viewModel = (UserDataViewModel) this.boundData;
        // Bit 0x80 is present only after invalidateAll. String resources for the radio buttons are
        // therefore looked up, and listeners attached, once per full invalidation rather than on
        // each change.
        long initialFlags = 0x80L & dirtyFlags;
        int below50Res;
        int femaleRes;
        int between50And59Res;
        int above80Res;
        int between60And69Res;
        int maleRes;
        int between70And79Res;
        if (initialFlags != 0L) {
            below50Res = Age.BELOW_50.getStringRes();
            femaleRes = Gender.FEMALE.getStringRes();
            between50And59Res = Age.BETWEEN_50_59.getStringRes();
            above80Res = Age.ABOVE_80.getStringRes();
            between60And69Res = Age.BETWEEN_60_69.getStringRes();
            maleRes = Gender.MALE.getStringRes();
            between70And79Res = Age.BETWEEN_70_79.getStringRes();
        } else {
            below50Res = 0;
            femaleRes = 0;
            between50And59Res = 0;
            above80Res = 0;
            between60And69Res = 0;
            maleRes = 0;
            between70And79Res = 0;
        }
        DisplayText agbDisplayText;
        boolean privacyAccepted;
        Integer genderPosition;
        boolean saveEnabled;
        Integer agePosition;
        if ((0xffL & dirtyFlags) != 0L) {
            // The terms display text is read only on a view-model change or full invalidation.
            // Otherwise it stays null, and the same 0x88 mask keeps it from being applied below.
            agbDisplayText = (dirtyFlags & 0x88L) != 0L && viewModel != null ? viewModel.agbText : null;
            if ((dirtyFlags & 0x89L) != 0L) {
                ObservableBoolean privacyAcceptedField;
                if (viewModel != null) {
                    privacyAcceptedField = viewModel.privacyAccepted;
                } else {
                    privacyAcceptedField = null;
                }
                // Registering slot 0 on each such pass keeps it observing the privacyAccepted
                // field of the current view model.
                updateRegistration(0, privacyAcceptedField);
                if (privacyAcceptedField != null) {
                    privacyAccepted = privacyAcceptedField.get();
                } else {
                    privacyAccepted = false;
                }
            } else {
                privacyAccepted = false;
            }
            // Example: gender selected, age selected and privacy unchecked gives false. Once
            // privacy toggles, bits 0x11 make this test run again and the button becomes enabled.
            // Acceptance is read straight from the view model here, not from the local
            // privacyAccepted value.
            if ((dirtyFlags & 0x98L) != 0L && viewModel != null && viewModel.selectedGender() != null
                    && viewModel.selectedAge() != null && viewModel.privacyAccepted.get()) {
                saveEnabled = true;
            } else {
                saveEnabled = false;
            }
            if ((dirtyFlags & 0x8aL) != 0L) {
                androidx.databinding.ObservableField<Integer> ageSelection;
                if (viewModel != null) {
                    ageSelection = viewModel.ageSelection;
                } else {
                    ageSelection = null;
                }
                // Slot 1 follows the current ageSelection observable. A null view model leaves the
                // slot empty and the position null.
                updateRegistration(1, ageSelection);
                if (ageSelection != null) {
                    agePosition = (Integer) ageSelection.get();
                } else {
                    agePosition = null;
                }
            } else {
                agePosition = null;
            }
            if ((dirtyFlags & 0xa8L) != 0L && viewModel != null) {
                viewModel.selectedGender();
            }
            if ((dirtyFlags & 0xc8L) != 0L && viewModel != null) {
                viewModel.selectedAge();
            }
            if ((dirtyFlags & 0x8cL) != 0L) {
                androidx.databinding.ObservableField<Integer> genderSelection;
                if (viewModel != null) {
                    genderSelection = viewModel.genderSelection;
                } else {
                    genderSelection = null;
                }
                // Slot 2 follows the current genderSelection observable, in the same way as the
                // age slot above.
                updateRegistration(2, genderSelection);
                if (genderSelection != null) {
                    genderPosition = (Integer) genderSelection.get();
                } else {
                    genderPosition = null;
                }
            } else {
                genderPosition = null;
            }
        } else {
            genderPosition = null;
            agePosition = null;
            privacyAccepted = false;
            saveEnabled = false;
            agbDisplayText = null;
        }

        // A selection or privacy change reaches this test through the 0x10 bit it also sets.
        if ((dirtyFlags & 0x98L) != 0L) {
            ((MaterialButton) this.view2).setEnabled(saveEnabled);
        }
        if (initialFlags != 0L) {
            ((MaterialButton) this.view2).setOnClickListener(mCallback2);
            // Passing the inverse listener makes checkbox toggles flow back into the view model;
            // no separate change listener is installed.
            CompoundButtonBindingAdapter.setListeners((AppCompatCheckBox) this.view1, null, privacyInverseListener);
            // The group adapters receive inverse listeners, so user taps update genderSelection
            // and ageSelection.
            BindingAdapters.bindClickedButton(this.genderGroup, genderInverseListener);
            this.agbText.setOnClickListener(mCallback1);
            BindingAdapters.setButtonText(this.femaleButton, femaleRes);
            BindingAdapters.setButtonText(this.maleButton, maleRes);
            BindingAdapters.bindClickedButton(this.ageGroup, ageInverseListener);
            BindingAdapters.setButtonText(this.below50Button, below50Res);
            BindingAdapters.setButtonText(this.between50And59Button, between50And59Res);
            BindingAdapters.setButtonText(this.between60And69Button, between60And69Res);
            BindingAdapters.setButtonText(this.between70And79Button, between70And79Res);
            BindingAdapters.setButtonText(this.above80Button, above80Res);
        }
        if ((dirtyFlags & 0x89L) != 0L) {
            // Writes privacyAccepted back into the checkbox, so a toggle made through the terms
            // text shows on screen.
            CompoundButtonBindingAdapter.setChecked((AppCompatCheckBox) this.view1, privacyAccepted);
        }
        if ((dirtyFlags & 0x8cL) != 0L) {
            // A null position, from a missing view model or field, is still passed to
            // setGroupPosition.
            BindingAdapters.setGroupPosition(this.genderGroup, genderPosition);
        }
        if ((dirtyFlags & 0x88L) != 0L) {
            // The terms text combines the fixed string resource with the view model's display
            // text. With no view model, a null display text is passed.
            BindingAdapters.setOnLinkClicked(this.agbText, com.infoteam.schwindelAppSK.R.string.user_data_agb, agbDisplayText);
        }
        if ((dirtyFlags & 0x8aL) != 0L) {
            BindingAdapters.setGroupPosition(this.ageGroup, agePosition);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets pending bits to 0x80. Because every mask tested in executeBindings includes
            // 0x80, the next pass rewrites all views and reinstalls the listeners.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }
}
