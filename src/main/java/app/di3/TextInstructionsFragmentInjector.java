package app.di3;

import dagger.android.AndroidInjector;

import de.ji.schwabe.tebonin.ui.exercise.instruction.TextInstructionsFragment;

/**
 * Empty abstract subclass that only fixes the type argument to TextInstructionsFragment.
 */
public abstract class TextInstructionsFragmentInjector extends AndroidInjector.Builder<TextInstructionsFragment> {
}
