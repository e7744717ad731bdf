package app.di3;

import de.ji.schwabe.tebonin.ui.notification.NotificationOnboardingFragment;

/**
 * Empty abstract subclass that only fixes the type argument to NotificationOnboardingFragment.
 */
public abstract class NotificationOnboardingFragmentInjector extends h8.a_2.a_3<NotificationOnboardingFragment> {
}
