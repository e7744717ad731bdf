package app.di3;

import dagger.android.AndroidInjector;

import de.ji.schwabe.tebonin.ui.vertigoseverity.onboarding.VertigoSeverityOnboardingFragment;

/**
 * Empty abstract subclass that only fixes the type argument to VertigoSeverityOnboardingFragment.
 */
public abstract class VertigoSeverityOnboardingFragmentInjector extends AndroidInjector.Builder<VertigoSeverityOnboardingFragment> {
}
