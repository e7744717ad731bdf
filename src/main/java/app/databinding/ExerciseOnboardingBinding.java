/*
 * Binds the exercise onboarding screen to an OnboardingViewModel. The view model is watched as the
 * only observable slot. A whole-object change or a new view model sets bit 0x1, and
 * executeBindings then refreshes the exercise title, logo and preparation text together. The
 * button's tap, through onClick, records which onboarding was shown in the flag store and posts
 * navigation to the exercise flow.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.navigation.ActionOnlyNavDirections;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.infoteam.schwindelAppSK.BR;
import com.infoteam.schwindelAppSK.R;

import app.binding.BindingAdapters;
import app.generated.callback.ClickHandler;
import app.exercise3.Exercise;
import androidx.navigation.NavOptionsBuilderKt;
import app.navigation.OnboardingViewModel;
import app.navigation.OverviewNavOptions;

public class ExerciseOnboardingBinding extends ButtonRowBinding implements ClickHandler.Listener {

    /**
     * Views found by id rather than tag: the circle image at 5, the card at 6 and the preparation
     * text view at 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ImageView logoImage;
    /**
     * Distinct from the view at bindings[7] given to the base class; this one at bindings[3]
     * receives the title text resource.
     */
    public final TextView preparationText;
    public final View.OnClickListener mCallback;

    static {
        sViewsWithIds.put(R.id.iv_circle_section, 5);
        sViewsWithIds.put(R.id.mcv_content, 6);
        sViewsWithIds.put(R.id.tv_exercise_preparation_text, 7);
    }

    public ExerciseOnboardingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ExerciseOnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the view model is the only observable.
        super((Object) bindingComponent, root, 1
            , (MaterialButton) bindings[4]
            , (TextView) bindings[2]
            , (View) (ImageView) bindings[5]
            , (View) (MaterialCardView) bindings[6]
            , (TextView) bindings[7]
            );
        ((MaterialButton) button).setTag(null);
        this.labelOnTop.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.logoImage = (ImageView) bindings[1];
        this.logoImage.setTag(null);
        this.preparationText = (TextView) bindings[3];
        this.preparationText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Both it and the view-model bit 0x1 fall in the 0x3
                // mask used for all text and images.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than viewModel leaves the binding unchanged and returns false.
        boolean variableSet = false;
        if (BR.viewModel == variableId) {
            OnboardingViewModel fragment = (OnboardingViewModel) variable;
            // Slot 0 routes the view model's change notices to onChangeFragment.
            updateRegistration(0, fragment);
            this.data = fragment;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(23);
            requestRebind();
            variableSet = true;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeFragment((OnboardingViewModel) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeFragment(OnboardingViewModel Fragment, int fieldId) {
        // Only field id 0, a change of the whole object, marks 0x1. A notice for a single property
        // returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Exercise fragmentExercise = null;
        OnboardingViewModel fragment = (OnboardingViewModel) this.data;
        int fragmentExerciseNumber = 0;
        // Bits 0x1 and 0x2 lead to the same work, so one mask covers every view-model-driven view.
        long bindingDirtyFlags = 0x3L & dirtyFlags;
        int fragmentTitleString;
        int fragmentExerciseLogo;
        if (bindingDirtyFlags != 0L) {
            // With no view model the title, number and logo fall back to 0 and the exercise stays
            // null, which setExerciseTitle then receives.
            if (fragment != null) {
                fragmentExercise = fragment.getExercise();
                fragmentExerciseNumber = fragment.getExerciseNumber();
                fragmentTitleString = fragment.getTitleResId();
            } else {
                fragmentTitleString = 0;
                fragmentExerciseNumber = 0;
            }
            // The logo needs an exercise as well as a view model.
            if (fragmentExercise != null) {
                fragmentExerciseLogo = fragmentExercise.getLogo();
            } else {
                fragmentExerciseLogo = 0;
            }
        } else {
            fragmentExerciseLogo = 0;
            fragmentTitleString = 0;
        }
        // The listener is attached only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0L) {
            ((MaterialButton) button).setOnClickListener(mCallback);
        }
        if (bindingDirtyFlags != 0L) {
            BindingAdapters.setExerciseTitle(this.labelOnTop, fragmentExercise, fragmentExerciseNumber);
            this.logoImage.setImageResource(fragmentExerciseLogo);
            this.preparationText.setText(fragmentTitleString);
        }
    }

    @Override
    public final void onClick(int _sourceArg0, View _callbackArg0){
        final OnboardingViewModel fragment = (OnboardingViewModel) this.data;
        final boolean fragmentJavaLangObjectNull = fragment != null;
        if (fragmentJavaLangObjectNull) {
            // Before the first exercise flow is completed, a tap sets the first-onboarding flag
            // and navigates with NavOptions built from OverviewNavOptions. Afterwards it sets the
            // second-onboarding flag and navigates with no options. Both branches use the same
            // action to the exercise flow and pass false and nulls for the remaining
            // postDirections arguments.
            if (!fragment.getFlagStore().didCompleteFirstExerciseFlow()) {
                fragment.getFlagStore().setWasFirstTrainingOnboardingShown(true);
                fragment.postDirections(
                        new ActionOnlyNavDirections(R.id.action_firstExerciseOnboardingFragment_to_exercise_flow),
                        false, NavOptionsBuilderKt.navOptions(OverviewNavOptions.INSTANCE), null, null);
            } else {
                fragment.getFlagStore().setWasSecondTrainingOnboardingShown(true);
                fragment.postDirections(
                        new ActionOnlyNavDirections(R.id.action_firstExerciseOnboardingFragment_to_exercise_flow),
                        false, null, null, null);
            }
        }
    }
}
