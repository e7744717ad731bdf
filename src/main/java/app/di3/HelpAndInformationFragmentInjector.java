package app.di3;

import de.ji.schwabe.tebonin.ui.menu.helpandinfo.HelpAndInformationFragment;

/**
 * Empty abstract subclass that only fixes the type argument to HelpAndInformationFragment.
 */
public abstract class HelpAndInformationFragmentInjector extends h8.a_2.a_3<HelpAndInformationFragment> {
}
