package app.di3;

import dagger.android.AndroidInjector;

import de.ji.schwabe.tebonin.ui.diagnosis.warning.DiagnosisWarningFragment;

/**
 * Empty abstract subclass that only fixes the type argument to DiagnosisWarningFragment.
 */
public abstract class DiagnosisWarningFragmentInjector extends AndroidInjector.Builder<DiagnosisWarningFragment> {
}
