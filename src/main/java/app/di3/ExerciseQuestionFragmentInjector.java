package app.di3;

import dagger.android.AndroidInjector;

import de.ji.schwabe.tebonin.ui.exercise.question.ExerciseQuestionFragment;

/**
 * Empty abstract subclass that only fixes the type argument to ExerciseQuestionFragment.
 */
public abstract class ExerciseQuestionFragmentInjector extends AndroidInjector.Builder<ExerciseQuestionFragment> {
}
