package app.di3;

import dagger.android.AndroidInjector;

import de.ji.schwabe.tebonin.ui.exercise.preparation.ExercisePreparationFragment;

/**
 * Empty abstract subclass that only fixes the type argument to ExercisePreparationFragment.
 */
public abstract class ExercisePreparationFragmentInjector extends AndroidInjector.Builder<ExercisePreparationFragment> {
}
