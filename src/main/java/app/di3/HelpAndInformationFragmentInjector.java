/*
 * Declares a Dagger Android injector builder for HelpAndInformationFragment, with no members of
 * its own.
 */
package app.di3;

import dagger.android.AndroidInjector;

import de.ji.schwabe.tebonin.ui.menu.helpandinfo.HelpAndInformationFragment;

public abstract class HelpAndInformationFragmentInjector extends AndroidInjector.Builder<HelpAndInformationFragment> {
}
