package app.di3;

import dagger.android.AndroidInjector;

import de.ji.schwabe.tebonin.ui.menu.profilesettings.changediagnosis.DiagnosisChangerFragment;

/**
 * Empty abstract subclass that only fixes the type argument to DiagnosisChangerFragment.
 */
public abstract class DiagnosisChangerFragmentInjector extends AndroidInjector.Builder<DiagnosisChangerFragment> {
}
