package app.di3;

import dagger.android.AndroidInjector;

import de.ji.schwabe.tebonin.ui.exercise.finished.ExerciseFinishedFragment;

/**
 * Empty abstract subclass that only fixes the type argument to ExerciseFinishedFragment.
 */
public abstract class ExerciseFinishedFragmentInjector extends AndroidInjector.Builder<ExerciseFinishedFragment> {
}
