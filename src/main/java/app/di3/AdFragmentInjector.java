package app.di3;

import dagger.android.AndroidInjector;

import de.ji.schwabe.tebonin.ui.ad.AdFragment;

/**
 * Empty abstract subclass that only fixes the type argument to AdFragment.
 */
public abstract class AdFragmentInjector extends AndroidInjector.Builder<AdFragment> {
}
