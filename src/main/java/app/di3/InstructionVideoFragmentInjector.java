package app.di3;

import dagger.android.AndroidInjector;

import de.ji.schwabe.tebonin.ui.videoinstruction.InstructionVideoFragment;

/**
 * Empty abstract subclass that only fixes the type argument to InstructionVideoFragment.
 */
public abstract class InstructionVideoFragmentInjector extends AndroidInjector.Builder<InstructionVideoFragment> {
}
