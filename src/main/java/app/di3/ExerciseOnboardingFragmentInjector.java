package app.di3;

import dagger.android.AndroidInjector;

import de.ji.schwabe.tebonin.ui.exercise.onboarding.firstexercise.ExerciseOnboardingFragment;

/**
 * Empty abstract subclass that only fixes the type argument to ExerciseOnboardingFragment.
 */
public abstract class ExerciseOnboardingFragmentInjector extends AndroidInjector.Builder<ExerciseOnboardingFragment> {
}
