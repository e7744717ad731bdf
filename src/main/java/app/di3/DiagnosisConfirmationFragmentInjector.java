package app.di3;

import dagger.android.AndroidInjector;

import de.ji.schwabe.tebonin.ui.diagnosisconfirmation.DiagnosisConfirmationFragment;

/**
 * Empty abstract subclass that only fixes the type argument to DiagnosisConfirmationFragment.
 */
public abstract class DiagnosisConfirmationFragmentInjector extends AndroidInjector.Builder<DiagnosisConfirmationFragment> {
}
