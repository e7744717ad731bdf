package app.di3;

import dagger.android.AndroidInjector;

import de.ji.schwabe.tebonin.ui.menu.profilesettings.ProfileAndSettingsFragment;

/**
 * Empty abstract subclass that only fixes the type argument to ProfileAndSettingsFragment.
 */
public abstract class ProfileAndSettingsFragmentInjector extends AndroidInjector.Builder<ProfileAndSettingsFragment> {
}
