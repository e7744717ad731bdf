package app.di3;

import dagger.android.AndroidInjector;

import de.ji.schwabe.tebonin.ui.report.ReportFragment;

/**
 * Empty abstract subclass that only fixes the type argument to ReportFragment.
 */
public abstract class ReportFragmentInjector extends AndroidInjector.Builder<ReportFragment> {
}
