/*
 * Provider whose get() chooses its result by kind and reads the stored providers on each call.
 * Kind 1 builds a FlagsViewModel and any other kind builds NotificationOnboardingViewModel.
 */
package app.data;

import notification.NotificationOnboardingViewModel;
import app.notification.ExerciseNotificationManager;
import app.flags.FlagsViewModel;
import app.repository.UserInformationRepository;
import app.session.Session;
import app.store.AppSettings;

import javax.inject.Provider;

/**
 * Two or three providers and a kind; kind selects the view model get() builds from them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ViewModelFactory implements Provider {
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final int kind;

    public ViewModelFactory(Provider provider1, Provider provider2, int kind) {
        // This constructor leaves provider3 null, so it fits only kind 1. The default branch calls
        // provider3.get() and would throw NullPointerException.
        this(provider1, provider2, null, kind);
    }

    public ViewModelFactory(Provider provider1, Provider provider2, Provider provider3, int kind) {
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 1:
                FlagsViewModel flagsViewModel = new FlagsViewModel((AppSettings) provider1.get());
                // The session is assigned to the field after construction, so the FlagsViewModel
                // constructor does not see it.
                flagsViewModel.state = (Session) provider2.get();
                return flagsViewModel;
            default:
                // Every kind but 1 lands here, including 0, and this branch needs all three
                // providers.
                return new NotificationOnboardingViewModel((UserInformationRepository) provider1.get(), (AppSettings) provider2.get(),
                        (ExerciseNotificationManager) provider3.get());
        }
    }
}
