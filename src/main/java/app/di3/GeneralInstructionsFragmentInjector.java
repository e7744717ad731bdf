package app.di3;

import de.ji.schwabe.tebonin.ui.menu.generalinstructions.GeneralInstructionsFragment;

/**
 * Empty abstract subclass that only fixes the type argument to GeneralInstructionsFragment.
 */
public abstract class GeneralInstructionsFragmentInjector extends h8.a_2.a_3<GeneralInstructionsFragment> {
}
