/*
 * Builds one of four objects from the same two providers, chosen by kind, as a new object on each
 * get(), with both providers read again.
 */
package app.repository;

import app.resources.ResourceProvider;
import app.store.AppSettings;
import diagnosis.DiagnosisViewModel;
import onboarding2.ExerciseOnboardingViewModel;

import io.objectbox.Box;

import javax.inject.Provider;

/**
 * Two providers and a kind; kind selects what get() builds from them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class RepositoryFactory implements Provider {
    public final Provider provider1;
    public final Provider provider2;
    public final int kind;

    public RepositoryFactory(Provider provider1, Provider provider2, int kind) {
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Kinds 0 and 2 read a UserInformationRepository from provider1, while the default reads
        // it from provider2, so the provider order must match the kind. Any kind above 2, or below
        // 0, builds the onboarding view model.
        switch (kind) {
            case 0:
                return new ReminderScheduler((UserInformationRepository) provider1.get(), (Box) provider2.get());
            case 1:
                return new UserInformationRepository((Box) provider1.get(), (Box) provider2.get());
            case 2:
                return new DiagnosisViewModel((UserInformationRepository) provider1.get(), (ResourceProvider) provider2.get());
            default:
                return new ExerciseOnboardingViewModel((AppSettings) provider1.get(), (UserInformationRepository) provider2.get());
        }
    }
}
