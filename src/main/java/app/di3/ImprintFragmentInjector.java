package app.di3;

import de.ji.schwabe.tebonin.ui.menu.imprint.ImprintFragment;

/**
 * Empty abstract subclass that only fixes the type argument to ImprintFragment.
 */
public abstract class ImprintFragmentInjector extends h8.a_2.a_3<ImprintFragment> {
}
