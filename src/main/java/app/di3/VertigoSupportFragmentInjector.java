package app.di3;

import dagger.android.AndroidInjector;

import de.ji.schwabe.tebonin.ui.menu.vertigosupport.VertigoSupportFragment;

/**
 * Empty abstract subclass that only fixes the type argument to VertigoSupportFragment.
 */
public abstract class VertigoSupportFragmentInjector extends AndroidInjector.Builder<VertigoSupportFragment> {
}
