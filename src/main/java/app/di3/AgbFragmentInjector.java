package app.di3;

import dagger.android.AndroidInjector;

import de.ji.schwabe.tebonin.ui.menu.agbandprivacy.agb.AgbFragment;

/**
 * Empty abstract subclass that only fixes the type argument to AgbFragment.
 */
public abstract class AgbFragmentInjector extends AndroidInjector.Builder<AgbFragment> {
}
