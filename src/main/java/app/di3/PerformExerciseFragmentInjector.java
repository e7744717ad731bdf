package app.di3;

import dagger.android.AndroidInjector;

import de.ji.schwabe.tebonin.ui.exercise.perform.PerformExerciseFragment;

/**
 * Empty abstract subclass that only fixes the type argument to PerformExerciseFragment.
 */
public abstract class PerformExerciseFragmentInjector extends AndroidInjector.Builder<PerformExerciseFragment> {
}
