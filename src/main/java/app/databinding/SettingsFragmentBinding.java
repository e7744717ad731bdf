/*
 * Binds the settings screen's layout to a ProfileSettingsViewModel. The constructor maps a view
 * tree of 26 slots, including fourteen included item layouts, into typed fields, and setVariable
 * stores the view model and marks it dirty. Observable values read from the view model are
 * registered in numbered slots. onFieldChange turns a change in slot n into bit n of mDirtyFlags,
 * and invalidateAll sets bit 31. executeBindings takes and clears those bits under the object's
 * lock, re-reads the getters whose masks match, pushes the values into views and included
 * bindings, then runs each included binding. Two ClickHandler listeners route clicks back through
 * onClick, which posts a share event or throws a test exception.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.infoteam.schwindelAppSK.BR;
import com.infoteam.schwindelAppSK.R;

import com.google.android.material.snackbar.Snackbar;

import app.binding.BindingAdapters;
import app.binding.DisplayText;
import app.generated.callback.ClickHandler;
import app.intent.IntentViewModel;
import app.items.ItemState;
import app.items.ListItemState;
import app.items.SpecialCaseTextItem;
import app.oneshot.OneShotEvent;
import app.profilesettings.ProfileSettingsViewModel;
import app.profilesettings.SharingIntentLambda;

/**
 * Extends ExerciseScreenBinding, whose fields (primaryButton, titleText, menuButton and the rest)
 * hold the views and included bindings passed to its constructor. Implementing
 * ClickHandler.Listener lets the two ClickHandler objects forward clicks to onClick with a numeric
 * source id.
 */
public class SettingsFragmentBinding extends ExerciseScreenBinding implements ClickHandler.Listener {

    /**
     * Describes which layouts are included, under which container slot and at which binding
     * indices. It is filled once in the static block and read by mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding indices so that mapBindings can place these views, which are found
     * by id, at indices 21 to 25.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Text view at binding index 5; executeBindings sets its text to the view model's user id.
     */
    @NonNull
    public final TextView mSubTextView;
    /**
     * Button at binding index 6; executeBindings passes the view model's isLoading value to
     * setVisibleIf for it, and its clicks reach onClick with id 2.
     */
    @NonNull
    public final Button mActionButton;

    /**
     * Created once in the constructor with source id 2, and attached to mActionButton by
     * executeBindings on a full rebind (bit 31).
     */
    @NonNull
    public final View.OnClickListener mCrashListener;
    /**
     * Created with source id 1, and attached to frameLayout by executeBindings on a full rebind
     * (bit 31).
     */
    @NonNull
    public final View.OnClickListener mCopyListener;

    // Each bit marks an observed field or variable whose views need rebinding.
    public long mDirtyFlags;

    /**
     * Public entry point. mapBindings walks the root view and returns an array of 26 entries,
     * indexed as declared in sIncludes and sViewsWithIds, which the private constructor then
     * unpacks.
     */
    public SettingsFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private SettingsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 31 is the number of local observable slots, matching slot ids 0 to 30 in
        // onFieldChange. Each array entry is cast to the type the superclass expects, so a layout
        // change that moves a view to another index breaks these casts.
        super(bindingComponent, root, 31, (SwitchItemBinding) bindings[7], (TextView) bindings[3], (FrameLayout) bindings[4], (TextView) bindings[25], (BaseItemBinding) bindings[8], (BaseRowBinding) bindings[13], (BaseRowBinding) bindings[14], (BaseRowBinding) bindings[15], (BaseRowBinding) bindings[16], (BaseRowBinding) bindings[17], (BaseItemBinding) bindings[9], (BaseItemBinding) bindings[18], (TextView) bindings[2], (TextView) bindings[24], (TextView) bindings[22], (TextView) bindings[21], (TextView) bindings[23], (BaseRowBinding) bindings[12], (BaseRowBinding) bindings[11], (SwitchItemBinding) bindings[20], (SwitchItemBinding) bindings[19], (BaseItemBinding) bindings[10]);
        // Sets every bit; invalidateAll at the end of the constructor then replaces this value
        // with bit 31 alone.
        this.mDirtyFlags = -1L;

        // setContainedBinding links each included binding to this parent, so the parent drives its
        // rebinding. Plain views instead just have their layout tags cleared once mapBindings has
        // used them.
        this.setContainedBinding(this.primaryButton);
        this.titleText.setTag(null);
        this.frameLayout.setTag(null);
        this.setContainedBinding(this.backButton);
        this.setContainedBinding(this.stepLabel);
        this.setContainedBinding(this.countLabel);
        this.setContainedBinding(this.durationLabel);
        this.setContainedBinding(this.repeatLabel);
        this.setContainedBinding(this.intervalLabel);
        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // These two views are kept in fields of this class rather than in the superclass.
        this.mSubTextView = (TextView) bindings[5];
        this.mSubTextView.setTag(null);
        this.mActionButton = (Button) bindings[6];
        this.mActionButton.setTag(null);
        this.setContainedBinding(this.skipButton);
        this.setContainedBinding(this.pauseButton);
        this.subtitleText.setTag(null);
        this.setContainedBinding(this.volumeLabel);
        this.setContainedBinding(this.speedLabel);
        this.setContainedBinding(this.nextButton);
        this.setContainedBinding(this.previousButton);
        this.setContainedBinding(this.menuButton);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the view
        // later.
        root.setTag(R.id.dataBinding, this);
        // These source ids must match the branches in onClick: 2 is the conditional throw and 1 is
        // the share event.
        this.mCrashListener = new ClickHandler(this, 2);
        this.mCopyListener = new ClickHandler(this, 1);
        // Runs last, after every field and listener exists, so the first executeBindings pass sees
        // bit 31 and binds everything.
        this.invalidateAll();
    }

    static {
        // 26 is the total binding slot count, the same value passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // All fourteen includes sit under container index 1, the ConstraintLayout. The name array,
        // the index array 7 to 20 and the layout id array are parallel: entry k of each describes
        // one include, so the three must stay the same length.
        sIncludes.setIncludes(1, new String[]{"switch_item", "simple_item", "simple_item", "simple_item", "simple_check_item", "simple_check_item", "simple_check_item", "simple_check_item", "simple_check_item", "simple_check_item", "simple_check_item", "simple_item", "switch_item", "switch_item"}, new int[]{7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20}, new int[]{com.infoteam.schwindelAppSK.R.layout.switch_item, com.infoteam.schwindelAppSK.R.layout.simple_item, com.infoteam.schwindelAppSK.R.layout.simple_item, com.infoteam.schwindelAppSK.R.layout.simple_item, com.infoteam.schwindelAppSK.R.layout.simple_check_item, com.infoteam.schwindelAppSK.R.layout.simple_check_item, com.infoteam.schwindelAppSK.R.layout.simple_check_item, com.infoteam.schwindelAppSK.R.layout.simple_check_item, com.infoteam.schwindelAppSK.R.layout.simple_check_item, com.infoteam.schwindelAppSK.R.layout.simple_check_item, com.infoteam.schwindelAppSK.R.layout.simple_check_item, com.infoteam.schwindelAppSK.R.layout.simple_item, com.infoteam.schwindelAppSK.R.layout.switch_item, com.infoteam.schwindelAppSK.R.layout.switch_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.infoteam.schwindelAppSK.R.id.settings_title, 21);
        sViewsWithIds.put(com.infoteam.schwindelAppSK.R.id.settings_sub_text, 22);
        sViewsWithIds.put(com.infoteam.schwindelAppSK.R.id.sex, 23);
        sViewsWithIds.put(com.infoteam.schwindelAppSK.R.id.settings_group_age_title, 24);
        sViewsWithIds.put(com.infoteam.schwindelAppSK.R.id.device_id_title, 25);
    }

    /**
     * Forwards the owner to all fourteen included bindings, so their observation follows the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.primaryButton.setLifecycleOwner(lifecycleOwner);
        this.backButton.setLifecycleOwner(lifecycleOwner);
        this.skipButton.setLifecycleOwner(lifecycleOwner);
        this.menuButton.setLifecycleOwner(lifecycleOwner);
        this.speedLabel.setLifecycleOwner(lifecycleOwner);
        this.volumeLabel.setLifecycleOwner(lifecycleOwner);
        this.stepLabel.setLifecycleOwner(lifecycleOwner);
        this.countLabel.setLifecycleOwner(lifecycleOwner);
        this.durationLabel.setLifecycleOwner(lifecycleOwner);
        this.repeatLabel.setLifecycleOwner(lifecycleOwner);
        this.intervalLabel.setLifecycleOwner(lifecycleOwner);
        this.pauseButton.setLifecycleOwner(lifecycleOwner);
        this.previousButton.setLifecycleOwner(lifecycleOwner);
        this.nextButton.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts only BR.viewModel. Any other id returns false, telling the caller the variable does
     * not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (BR.viewModel == variableId) {
            // Registers the view model itself as observable slot 29, so a change notification from
            // it sets bit 29 through onFieldChange.
            this.updateRegistration(29, (ProfileSettingsViewModel) value);
            this.viewModel = (ProfileSettingsViewModel) value;
            synchronized (this) {
                // 536870912 is 1 << 29. Every getter mask in executeBindings includes bit 29, so a
                // new view model makes all of those blocks run again.
                this.mDirtyFlags |= 536870912L;
            }

            this.notifyPropertyChanged(23);
            // Schedules executeBindings instead of running it inline, so several changes made
            // before it runs are bound in one pass.
            this.requestRebind();
            return true;
        }
        return false;
    }

    // Click ids: 1 copies the device id, 2 triggers the crash test.
    @Override
    public final void onClick(int sourceId, View view) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                ProfileSettingsViewModel dataHolder = this.viewModel;
                // With a null view model or an isLoading value of false, this click does nothing.
                // The exception is not caught here.
                if (dataHolder != null && dataHolder.isLoading().get()) {
                    throw new RuntimeException("Test Crashlytics");
                }
            }
        } else {
            ProfileSettingsViewModel dataHolder = this.viewModel;
            if (dataHolder != null) {
                // Wraps the share action in a OneShotEvent and posts it on the view model's events
                // stream. Then it asks the view model to show a short message using
                // settings_device_id_copied_message and colorPrimary.
                SharingIntentLambda sharingIntent = new SharingIntentLambda(dataHolder);
                dataHolder.getEvents().post(new OneShotEvent<>(sharingIntent));
                dataHolder.postToast(getRoot().getResources().getString(R.string.settings_device_id_copied_message), Snackbar.LENGTH_SHORT, R.color.colorPrimary);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the same lock the setters use. A change arriving while
        // this pass runs sets new bits and triggers a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean dataHolderIsLoadingE = false;
        int thirdReminderVisibility = 0;
        String intentViewModelX = null;
        // Every value below stays null, false or View.VISIBLE (0) when no view model is set, and
        // the included bindings then receive null items.
        ProfileSettingsViewModel dataHolder = this.viewModel;
        ListItemState dataHolderBetween60And69Option = null;
        ListItemState dataHolderMaleOption = null;
        ListItemState dataHolderFemaleOption = null;
        SpecialCaseTextItem dataHolderThirdExerciseReminder = null;
        ItemState dataHolderShareCrashesSwitch = null;
        ListItemState dataHolderBetween70And79Option = null;
        ListItemState dataHolderAbove80Option = null;
        DisplayText dataHolderDiagnosisCompanionText = null;
        DisplayText dataHolderDataShareCompanionText = null;
        SpecialCaseTextItem dataHolderSecondExerciseReminder = null;
        SpecialCaseTextItem dataHolderDiagnosisItem = null;
        ItemState dataHolderShareDataSwitch = null;
        ItemState dataHolderExerciseReminderSwitch = null;
        SpecialCaseTextItem dataHolderFirstExerciseReminder = null;
        ListItemState dataHolderBetween50And59Option = null;
        ListItemState dataHolderBelow50Option = null;
        // 4083499900 is the union of every getter mask below: bits 2, 3, 4, 5, 6, 8, 9, 14, 16,
        // 18, 21, 22, 24, 25 and 28 to 31. When none of these bits is set, no getter is called and
        // only the child passes at the end run.
        if ((dirtyFlags & 4083499900L) != 0) {
            // Each block below has the same shape: its mask is bit 31, bit 29 and the slot's own
            // bit. For example, 2684354564 = 2684354560 + 4, where 4 is bit 2 for the age option
            // at position 2. The block runs again on a full rebind, on a new view model, or when
            // that one observable changes, and updateRegistration moves the slot's listener to the
            // object just read.
            if ((dirtyFlags & 2684354564L) != 0) {
                // Age options are read by position 0 to 4, so the list must hold at least five
                // entries whenever a view model is set.
                dataHolderBetween60And69Option = dataHolder != null ? dataHolder.getAgeOptions().get(2) : null;
                this.updateRegistration(2, dataHolderBetween60And69Option);
            }
            if ((dirtyFlags & 2684354568L) != 0) {
                dataHolderMaleOption = dataHolder != null ? dataHolder.getMaleOption() : null;
                this.updateRegistration(3, dataHolderMaleOption);
            }
            if ((dirtyFlags & 2684354576L) != 0) {
                dataHolderFemaleOption = dataHolder != null ? dataHolder.getFemaleOption() : null;
                this.updateRegistration(4, dataHolderFemaleOption);
            }
            if ((dirtyFlags & 2684354592L) != 0) {
                dataHolderThirdExerciseReminder = dataHolder != null ? dataHolder.getThirdExerciseReminder() : null;
                this.updateRegistration(5, dataHolderThirdExerciseReminder);
            }
            if ((dirtyFlags & 2684354624L) != 0) {
                dataHolderShareCrashesSwitch = dataHolder != null ? dataHolder.getShareCrashesSwitch() : null;
                this.updateRegistration(6, dataHolderShareCrashesSwitch);
            }
            if ((dirtyFlags & 2684354816L) != 0) {
                dataHolderBetween70And79Option = dataHolder != null ? dataHolder.getAgeOptions().get(3) : null;
                this.updateRegistration(8, dataHolderBetween70And79Option);
            }
            if ((dirtyFlags & 2684355072L) != 0) {
                dataHolderAbove80Option = dataHolder != null ? dataHolder.getAgeOptions().get(4) : null;
                this.updateRegistration(9, dataHolderAbove80Option);
            }
            // These three values are not registered as observables. A change to them reaches the
            // views only when the view model is set again or invalidateAll runs.
            if ((dirtyFlags & 2684354560L) != 0 && dataHolder != null) {
                intentViewModelX = dataHolder.getUserId();
                dataHolderDiagnosisCompanionText = dataHolder.getOnWarningProfileClick();
                dataHolderDataShareCompanionText = dataHolder.getOnDataPrivacyClick();
            }
            if ((dirtyFlags & 2684370944L) != 0) {
                dataHolderSecondExerciseReminder = dataHolder != null ? dataHolder.getSecondExerciseReminder() : null;
                this.updateRegistration(14, dataHolderSecondExerciseReminder);
            }
            if ((dirtyFlags & 2684420096L) != 0) {
                dataHolderDiagnosisItem = dataHolder != null ? dataHolder.getDiagnosisItem() : null;
                this.updateRegistration(16, dataHolderDiagnosisItem);
            }
            if ((dirtyFlags & 2684616704L) != 0) {
                dataHolderShareDataSwitch = dataHolder != null ? dataHolder.getShareDataSwitch() : null;
                this.updateRegistration(18, dataHolderShareDataSwitch);
            }
            if ((dirtyFlags & 2686451712L) != 0) {
                dataHolderExerciseReminderSwitch = dataHolder != null ? dataHolder.getExerciseReminderSwitch() : null;
                this.updateRegistration(21, dataHolderExerciseReminderSwitch);
            }
            if ((dirtyFlags & 2688548864L) != 0) {
                dataHolderFirstExerciseReminder = dataHolder != null ? dataHolder.getFirstExerciseReminder() : null;
                this.updateRegistration(22, dataHolderFirstExerciseReminder);
            }
            // 2701131776 = 2684354560 + 16777216 (bit 24, thirdReminderEnabled).
            if ((dirtyFlags & 2701131776L) != 0) {
                ObservableBoolean dataHolderThirdReminderEnabled = dataHolder != null ? dataHolder.getThirdReminderEnabled() : null;
                this.updateRegistration(24, dataHolderThirdReminderEnabled);
                boolean dataHolderThirdReminderEnabledValue = dataHolderThirdReminderEnabled != null && dataHolderThirdReminderEnabled.get();
                if ((dirtyFlags & 2701131776L) != 0) {
                    // Records the branch in the local copy: bit 33 (8589934592) for true, bit 32
                    // (4294967296) for false.
                    dirtyFlags |= dataHolderThirdReminderEnabledValue ? 8589934592L : 4294967296L;
                }
                // thirdReminderEnabled is true when only two time slots are set, so the third
                // reminder's row (menuButton) is hidden then and shown when it is false or missing.
                thirdReminderVisibility = dataHolderThirdReminderEnabledValue ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 2717908992L) != 0) {
                dataHolderBetween50And59Option = dataHolder != null ? dataHolder.getAgeOptions().get(1) : null;
                this.updateRegistration(25, dataHolderBetween50And59Option);
            }
            if ((dirtyFlags & 2952790016L) != 0) {
                dataHolderBelow50Option = dataHolder != null ? dataHolder.getAgeOptions().get(0) : null;
                this.updateRegistration(28, dataHolderBelow50Option);
            }
            // Bit 30 holds isLoading. If isLoading changes alone, the dirty bits are 1073741824,
            // which matches only the two 3758096384 blocks, so only mActionButton's visibility is
            // rebound.
            if ((dirtyFlags & 3758096384L) != 0) {
                ObservableBoolean dataHolderIsLoading = dataHolder != null ? dataHolder.isLoading() : null;
                this.updateRegistration(30, dataHolderIsLoading);
                // A null view model or a null observable reads as false.
                dataHolderIsLoadingE = dataHolderIsLoading != null && dataHolderIsLoading.get();
            }
        }

        // 2686451712 = 2684354560 + 2097152 (bit 21, exerciseReminderSwitch).
        if ((dirtyFlags & 2686451712L) != 0) {
            this.primaryButton.setItem(dataHolderExerciseReminderSwitch);
        }
        // titleText is paired with getOnDataPrivacyClick and subtitleText with
        // getOnWarningProfileClick, whatever the local variable names suggest; each also takes a
        // fixed string resource.
        if ((dirtyFlags & 2684354560L) != 0) {
            BindingAdapters.setOnLinkClicked(this.titleText, R.string.settings_data_share_companion_text, dataHolderDataShareCompanionText);
            TextViewBindingAdapter.setText(this.mSubTextView, intentViewModelX);
            BindingAdapters.setOnLinkClicked(this.subtitleText, R.string.settings_diagnosis_companion_text, dataHolderDiagnosisCompanionText);
        }
        // Bit 31 alone gates this step. Listeners are attached on the first pass and after
        // invalidateAll, but not when only the view model changes. They read this.viewModel at
        // click time, so they need no rebinding.
        if ((dirtyFlags & 2147483648L) != 0) {
            this.frameLayout.setOnClickListener(this.mCopyListener);
            this.mActionButton.setOnClickListener(this.mCrashListener);
        }
        if ((dirtyFlags & 2688548864L) != 0) {
            this.backButton.setItem(dataHolderFirstExerciseReminder);
        }
        // Age positions map to included bindings: 0 to stepLabel, 1 to countLabel, 2 to
        // durationLabel, 3 to repeatLabel and 4 to intervalLabel.
        if ((dirtyFlags & 2952790016L) != 0) {
            this.stepLabel.setItem(dataHolderBelow50Option);
        }
        if ((dirtyFlags & 2717908992L) != 0) {
            this.countLabel.setItem(dataHolderBetween50And59Option);
        }
        if ((dirtyFlags & 2684354564L) != 0) {
            this.durationLabel.setItem(dataHolderBetween60And69Option);
        }
        if ((dirtyFlags & 2684354816L) != 0) {
            this.repeatLabel.setItem(dataHolderBetween70And79Option);
        }
        if ((dirtyFlags & 2684355072L) != 0) {
            this.intervalLabel.setItem(dataHolderAbove80Option);
        }
        if ((dirtyFlags & 3758096384L) != 0) {
            // The same isLoading value gates the throw in onClick for this button.
            BindingAdapters.setVisibleIf(this.mActionButton, dataHolderIsLoadingE);
        }
        if ((dirtyFlags & 2684370944L) != 0) {
            this.skipButton.setItem(dataHolderSecondExerciseReminder);
        }
        if ((dirtyFlags & 2684420096L) != 0) {
            this.pauseButton.setItem(dataHolderDiagnosisItem);
        }
        if ((dirtyFlags & 2684354568L) != 0) {
            this.volumeLabel.setItem(dataHolderMaleOption);
        }
        if ((dirtyFlags & 2684354576L) != 0) {
            this.speedLabel.setItem(dataHolderFemaleOption);
        }
        if ((dirtyFlags & 2684354624L) != 0) {
            this.nextButton.setItem(dataHolderShareCrashesSwitch);
        }
        if ((dirtyFlags & 2684616704L) != 0) {
            this.previousButton.setItem(dataHolderShareDataSwitch);
        }
        // Sets the visibility of menuButton's root view. Its item is set separately under bit 5,
        // so visibility and content update independently.
        if ((dirtyFlags & 2701131776L) != 0) {
            this.menuButton.getRoot().setVisibility(thirdReminderVisibility);
        }
        if ((dirtyFlags & 2684354592L) != 0) {
            this.menuButton.setItem(dataHolderThirdExerciseReminder);
        }
        // Runs each included binding's pending work now, after all items are set. The children
        // then bind in the same pass as the parent instead of waiting for their own rebind
        // request.
        ViewDataBinding.executeBindingsOn(this.primaryButton);
        ViewDataBinding.executeBindingsOn(this.backButton);
        ViewDataBinding.executeBindingsOn(this.skipButton);
        ViewDataBinding.executeBindingsOn(this.menuButton);
        ViewDataBinding.executeBindingsOn(this.speedLabel);
        ViewDataBinding.executeBindingsOn(this.volumeLabel);
        ViewDataBinding.executeBindingsOn(this.stepLabel);
        ViewDataBinding.executeBindingsOn(this.countLabel);
        ViewDataBinding.executeBindingsOn(this.durationLabel);
        ViewDataBinding.executeBindingsOn(this.repeatLabel);
        ViewDataBinding.executeBindingsOn(this.intervalLabel);
        ViewDataBinding.executeBindingsOn(this.pauseButton);
        ViewDataBinding.executeBindingsOn(this.previousButton);
        ViewDataBinding.executeBindingsOn(this.nextButton);
    }

    /**
     * Checks this binding's own bits under the lock first, then asks each included binding in
     * turn, returning true at the first that has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.primaryButton.hasPendingBindings()) {
            return true;
        } else if (this.backButton.hasPendingBindings()) {
            return true;
        } else if (this.skipButton.hasPendingBindings()) {
            return true;
        } else if (this.menuButton.hasPendingBindings()) {
            return true;
        } else if (this.speedLabel.hasPendingBindings()) {
            return true;
        } else if (this.volumeLabel.hasPendingBindings()) {
            return true;
        } else if (this.stepLabel.hasPendingBindings()) {
            return true;
        } else if (this.countLabel.hasPendingBindings()) {
            return true;
        } else if (this.durationLabel.hasPendingBindings()) {
            return true;
        } else if (this.repeatLabel.hasPendingBindings()) {
            return true;
        } else if (this.intervalLabel.hasPendingBindings()) {
            return true;
        } else if (this.pauseButton.hasPendingBindings()) {
            return true;
        } else if (this.previousButton.hasPendingBindings()) {
            return true;
        } else {
            return this.nextButton.hasPendingBindings();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits, rather than adding to them, with bit 31 (2147483648).
            // Every mask in executeBindings contains bit 31, so the next pass re-reads every
            // getter and attaches the listeners again.
            this.mDirtyFlags = 2147483648L;
        }
        // The children are invalidated too, so their next executeBindingsOn call rebinds them
        // fully.
        this.primaryButton.invalidateAll();
        this.backButton.invalidateAll();
        this.skipButton.invalidateAll();
        this.menuButton.invalidateAll();
        this.speedLabel.invalidateAll();
        this.volumeLabel.invalidateAll();
        this.stepLabel.invalidateAll();
        this.countLabel.invalidateAll();
        this.durationLabel.invalidateAll();
        this.repeatLabel.invalidateAll();
        this.intervalLabel.invalidateAll();
        this.pauseButton.invalidateAll();
        this.previousButton.invalidateAll();
        this.nextButton.invalidateAll();
        this.requestRebind();
    }

    /**
     * Called when a registered observable in slot localFieldId changes, where fieldId 0 means the
     * whole object changed. Each case n sets 1 << n and returns true so a rebind is requested. For
     * example, slot 24 sets 16777216, which matches the thirdReminderEnabled block. A non-zero
     * fieldId returns false and marks nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16L;
                    }
                    return true;
                }
                return false;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32L;
                    }
                    return true;
                }
                return false;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64L;
                    }
                    return true;
                }
                return false;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 128L;
                    }
                    return true;
                }
                return false;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 256L;
                    }
                    return true;
                }
                return false;
            case 9:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 512L;
                    }
                    return true;
                }
                return false;
            case 10:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1024L;
                    }
                    return true;
                }
                return false;
            case 11:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2048L;
                    }
                    return true;
                }
                return false;
            case 12:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4096L;
                    }
                    return true;
                }
                return false;
            case 13:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8192L;
                    }
                    return true;
                }
                return false;
            case 14:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16384L;
                    }
                    return true;
                }
                return false;
            case 15:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32768L;
                    }
                    return true;
                }
                return false;
            case 16:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 65536L;
                    }
                    return true;
                }
                return false;
            case 17:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 131072L;
                    }
                    return true;
                }
                return false;
            case 18:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 262144L;
                    }
                    return true;
                }
                return false;
            case 19:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 524288L;
                    }
                    return true;
                }
                return false;
            case 20:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1048576L;
                    }
                    return true;
                }
                return false;
            case 21:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2097152L;
                    }
                    return true;
                }
                return false;
            case 22:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4194304L;
                    }
                    return true;
                }
                return false;
            case 23:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8388608L;
                    }
                    return true;
                }
                return false;
            case 24:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16777216L;
                    }
                    return true;
                }
                return false;
            case 25:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 33554432L;
                    }
                    return true;
                }
                return false;
            case 26:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 67108864L;
                    }
                    return true;
                }
                return false;
            case 27:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 134217728L;
                    }
                    return true;
                }
                return false;
            case 28:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 268435456L;
                    }
                    return true;
                }
                return false;
            case 29:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 536870912L;
                    }
                    return true;
                }
                return false;
            case 30:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1073741824L;
                    }
                    return true;
                }
                return false;
            // Slot ids outside 0 to 30 are not handled and mark nothing dirty.
            default:
                return false;
        }
    }
}
