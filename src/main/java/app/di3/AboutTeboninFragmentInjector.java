package app.di3;

import dagger.android.AndroidInjector;

import de.ji.schwabe.tebonin.ui.menu.about.AboutTeboninFragment;

/**
 * Empty abstract subclass that only fixes the type argument to AboutTeboninFragment.
 */
public abstract class AboutTeboninFragmentInjector extends AndroidInjector.Builder<AboutTeboninFragment> {
}
