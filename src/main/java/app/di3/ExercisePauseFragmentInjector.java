package app.di3;

import dagger.android.AndroidInjector;

import de.ji.schwabe.tebonin.ui.exercise.pause.ExercisePauseFragment;

/**
 * Empty abstract subclass that only fixes the type argument to ExercisePauseFragment.
 */
public abstract class ExercisePauseFragmentInjector extends AndroidInjector.Builder<ExercisePauseFragment> {
}
