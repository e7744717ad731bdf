/*
 * Declares a Dagger Android injector builder for GeneralInstructionsFragment, with no members of
 * its own.
 */
package app.di3;

import dagger.android.AndroidInjector;

import de.ji.schwabe.tebonin.ui.menu.generalinstructions.GeneralInstructionsFragment;

public abstract class GeneralInstructionsFragmentInjector extends AndroidInjector.Builder<GeneralInstructionsFragment> {
}
