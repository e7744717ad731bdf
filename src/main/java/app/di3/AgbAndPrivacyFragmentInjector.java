package app.di3;

import dagger.android.AndroidInjector;

import de.ji.schwabe.tebonin.ui.menu.agbandprivacy.AgbAndPrivacyFragment;

/**
 * Empty abstract subclass that only fixes the type argument to AgbAndPrivacyFragment.
 */
public abstract class AgbAndPrivacyFragmentInjector extends AndroidInjector.Builder<AgbAndPrivacyFragment> {
}
