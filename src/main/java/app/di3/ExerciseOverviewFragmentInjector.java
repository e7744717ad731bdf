package app.di3;

import dagger.android.AndroidInjector;

import de.ji.schwabe.tebonin.ui.exercise.exerciseboard.ExerciseOverviewFragment;

/**
 * Empty abstract subclass that only fixes the type argument to ExerciseOverviewFragment.
 */
public abstract class ExerciseOverviewFragmentInjector extends AndroidInjector.Builder<ExerciseOverviewFragment> {
}
