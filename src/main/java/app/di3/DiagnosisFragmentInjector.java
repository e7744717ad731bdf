package app.di3;

import dagger.android.AndroidInjector;

import de.ji.schwabe.tebonin.ui.diagnosis.DiagnosisFragment;

/**
 * Empty abstract subclass that only fixes the type argument to DiagnosisFragment.
 */
public abstract class DiagnosisFragmentInjector extends AndroidInjector.Builder<DiagnosisFragment> {
}
