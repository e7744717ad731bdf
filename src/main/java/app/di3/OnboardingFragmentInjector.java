package app.di3;

import dagger.android.AndroidInjector;

import de.ji.schwabe.tebonin.ui.onboarding.OnboardingFragment;

/**
 * Empty abstract subclass that only fixes the type argument to OnboardingFragment.
 */
public abstract class OnboardingFragmentInjector extends AndroidInjector.Builder<OnboardingFragment> {
}
