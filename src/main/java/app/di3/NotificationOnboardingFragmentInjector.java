/*
 * Declares a Dagger Android injector builder for NotificationOnboardingFragment, with no members
 * of its own.
 */
package app.di3;

import dagger.android.AndroidInjector;

import de.ji.schwabe.tebonin.ui.notification.NotificationOnboardingFragment;

public abstract class NotificationOnboardingFragmentInjector extends AndroidInjector.Builder<NotificationOnboardingFragment> {
}
