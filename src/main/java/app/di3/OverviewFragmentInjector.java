package app.di3;

import dagger.android.AndroidInjector;

import de.ji.schwabe.tebonin.ui.overview.OverviewFragment;

/**
 * Empty abstract subclass that only fixes the type argument to OverviewFragment.
 */
public abstract class OverviewFragmentInjector extends AndroidInjector.Builder<OverviewFragment> {
}
