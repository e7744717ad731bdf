package app.di3;

import dagger.android.AndroidInjector;

import de.ji.schwabe.tebonin.ui.vertigoseverity.OnboardingVertigoSeverityRatingFragment;

/**
 * Empty abstract subclass that only fixes the type argument to OnboardingVertigoSeverityRatingFragment.
 */
public abstract class OnboardingVertigoSeverityRatingFragmentInjector extends AndroidInjector.Builder<OnboardingVertigoSeverityRatingFragment> {
}
