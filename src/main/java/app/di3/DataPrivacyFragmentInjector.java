package app.di3;

import dagger.android.AndroidInjector;

import de.ji.schwabe.tebonin.ui.menu.agbandprivacy.dataprivacy.DataPrivacyFragment;

/**
 * Empty abstract subclass that only fixes the type argument to DataPrivacyFragment.
 */
public abstract class DataPrivacyFragmentInjector extends AndroidInjector.Builder<DataPrivacyFragment> {
}
