package app.di3;

import dagger.android.AndroidInjector;

import de.ji.schwabe.tebonin.ui.exercise.vertigoseverityrating.ExerciseVertigoSeverityFragment;

/**
 * Empty abstract subclass that only fixes the type argument to ExerciseVertigoSeverityFragment.
 */
public abstract class ExerciseVertigoSeverityFragmentInjector extends AndroidInjector.Builder<ExerciseVertigoSeverityFragment> {
}
