package app.di3;

import dagger.android.AndroidInjector;

import de.ji.schwabe.tebonin.ui.menu.profilesettings.warning.WarningProfileFragment;

/**
 * Empty abstract subclass that only fixes the type argument to WarningProfileFragment.
 */
public abstract class WarningProfileFragmentInjector extends AndroidInjector.Builder<WarningProfileFragment> {
}
