package app.di3;

import dagger.android.AndroidInjector;

import de.ji.schwabe.tebonin.ui.exercise.warning.ExerciseWarningFragment;

/**
 * Empty abstract subclass that only fixes the type argument to ExerciseWarningFragment.
 */
public abstract class ExerciseWarningFragmentInjector extends AndroidInjector.Builder<ExerciseWarningFragment> {
}
