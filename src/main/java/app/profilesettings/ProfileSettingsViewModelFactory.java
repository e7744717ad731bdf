/*
 * Picks one of two view models by kind and builds it from the same six providers. The providers
 * are read only inside get(), so every call builds a new view model from whatever they supply at
 * that moment. Each position must yield a different type for each kind, so a provider of the wrong
 * type fails only at get(), with a ClassCastException.
 */
package app.profilesettings;

import app.helper.MultilingualCountriesHelper;
import app.notification.ExerciseNotificationManager;
import app.repository.NetworkRepository;
import app.repository.ReminderScheduler;
import app.repository.TrainingResultRepository;
import app.repository.UserInformationRepository;
import app.repository.VertigoSeverityRepository;
import app.resources.ResourceProvider;
import app.store.AppSettings;
import pdf.ReportConfig;
import report.ReportViewModel;

import javax.inject.Provider;

/**
 * Six providers and a kind: kind 0 builds the profile and settings view model, kind 1 the report's.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ProfileSettingsViewModelFactory implements Provider {
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;
    public final Provider provider6;
    public final int kind;

    public ProfileSettingsViewModelFactory(Provider provider1, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, int kind) {
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Any kind other than 0, not only 1, reaches the default branch and builds a
        // ReportViewModel. For example, kind 1 reads a TrainingResultRepository from provider1 and
        // the UserInformationRepository from provider6, while kind 0 reads the user repository
        // from provider1.
        switch (kind) {
            case 0:
                return new ProfileSettingsViewModel((UserInformationRepository) provider1.get(), (ReminderScheduler) provider2.get(),
                        (ExerciseNotificationManager) provider3.get(), (NetworkRepository) provider4.get(),
                        (ResourceProvider) provider5.get(), (AppSettings) provider6.get());
            default:
                return new ReportViewModel((TrainingResultRepository) provider1.get(), (VertigoSeverityRepository) provider2.get(),
                        (ReportConfig) provider3.get(), (MultilingualCountriesHelper) provider4.get(),
                        (ResourceProvider) provider5.get(), (UserInformationRepository) provider6.get());
        }
    }
}
