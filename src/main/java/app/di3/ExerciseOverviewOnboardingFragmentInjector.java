package app.di3;

import dagger.android.AndroidInjector;

import de.ji.schwabe.tebonin.ui.exercise.exerciseboard.onboarding.ExerciseOverviewOnboardingFragment;

/**
 * Empty abstract subclass that only fixes the type argument to ExerciseOverviewOnboardingFragment.
 */
public abstract class ExerciseOverviewOnboardingFragmentInjector extends AndroidInjector.Builder<ExerciseOverviewOnboardingFragment> {
}
