/*
 * Builds a new OverviewViewModel on each get(), reading each of the eight raw providers once, in
 * constructor order. Building the model has effects: its init starts observing training results
 * and the diagnosis in its scope, and it may post the termination dialog, so every get() does the
 * same.
 */
package app.overview.viewmodel;

import app.helper.MultilingualCountriesHelper;
import app.repository.ExerciseSessionManager;
import app.repository.ReminderScheduler;
import app.repository.TrainingResultRepository;
import app.repository.UserInformationRepository;
import app.resources.ResourceProvider;
import app.store.AppSettings;

import javax.inject.Provider;

/**
 * Builds the overview's view model, reading every provider on each get().
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class OverviewViewModelFactory implements Provider<OverviewViewModel> {
    // Raw provider fields defer type checks to the casts in get(), where a mismatched binding
    // throws ClassCastException.
    public final Provider trainingResultRepositoryProvider;
    public final Provider userInformationRepositoryProvider;
    // Its value is cast to UserInformationRepository like the one above; the view model uses it
    // for the diagnosis registry, the training plan and the cached diagnosis.
    public final Provider diagnosisRepositoryProvider;
    public final Provider resourceProviderProvider;
    public final Provider reminderSchedulerProvider;
    public final Provider exerciseSessionManagerProvider;
    // Supplies the AppSettings the view model reads for the termination reason and the onboarding
    // flag.
    public final Provider flagStoreProvider;
    public final Provider multilingualCountriesHelperProvider;

    public OverviewViewModelFactory(Provider trainingResultRepositoryProvider, Provider userInformationRepositoryProvider, Provider diagnosisRepositoryProvider, Provider resourceProviderProvider, Provider reminderSchedulerProvider, Provider exerciseSessionManagerProvider, Provider flagStoreProvider, Provider multilingualCountriesHelperProvider) {
        this.trainingResultRepositoryProvider = trainingResultRepositoryProvider;
        this.userInformationRepositoryProvider = userInformationRepositoryProvider;
        this.diagnosisRepositoryProvider = diagnosisRepositoryProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.reminderSchedulerProvider = reminderSchedulerProvider;
        this.exerciseSessionManagerProvider = exerciseSessionManagerProvider;
        this.flagStoreProvider = flagStoreProvider;
        this.multilingualCountriesHelperProvider = multilingualCountriesHelperProvider;
    }

    @Override
    public OverviewViewModel get() {
        // The two UserInformationRepository arguments are positional; swapping their providers
        // compiles and runs but changes which one backs the diagnosis.
        return new OverviewViewModel(
                (TrainingResultRepository) trainingResultRepositoryProvider.get(),
                (UserInformationRepository) userInformationRepositoryProvider.get(),
                (UserInformationRepository) diagnosisRepositoryProvider.get(),
                (ResourceProvider) resourceProviderProvider.get(),
                (ReminderScheduler) reminderSchedulerProvider.get(),
                (ExerciseSessionManager) exerciseSessionManagerProvider.get(),
                (AppSettings) flagStoreProvider.get(),
                (MultilingualCountriesHelper) multilingualCountriesHelperProvider.get());
    }
}
