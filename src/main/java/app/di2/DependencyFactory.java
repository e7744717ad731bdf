/*
 * Supplies new ExerciseFlowFragment instances to a javax.inject consumer. The constructor and the
 * static create method only store the eight providers in public final fields, and get() is where
 * each provider is asked for its object. No provider is queried or validated before that, so
 * lookup failures appear only when a fragment is requested.
 */
package app.di2;

import app.exercise.flow.TrainingResultSaver;
import app.helper.MultilingualCountriesHelper;
import javax.inject.Provider;
import app.repository.ExerciseProgressRepository;
import app.repository.ExerciseSessionManager;
import app.repository.RepetitionsBoxHolder;
import app.repository.TrainingResultRepository;
import app.resources.ResourceProvider;
import app.store.AppSettings;

/**
 * Provider whose get() builds an ExerciseFlowFragment. Dependencies are held as providers, so none
 * is resolved until get() runs.
 */
public final class DependencyFactory implements Provider<ExerciseFlowFragment> {
    /**
     * Each field is paired one-to-one with a constructor parameter and is read only by get(),
     * which passes the results in field order.
     */
    public final Provider<TrainingResultSaver> trainingResultSaverProvider;
    public final Provider<ExerciseSessionManager> exerciseSessionManagerProvider;
    public final Provider<TrainingResultRepository> trainingResultRepositoryProvider;
    public final Provider<ResourceProvider> resourceProviderProvider;
    public final Provider<AppSettings> appSettingsProvider;
    public final Provider<ExerciseProgressRepository> exerciseProgressRepositoryProvider;
    public final Provider<RepetitionsBoxHolder> repetitionsBoxHolderProvider;
    /**
     * Despite its name, this provider yields a MultilingualCountriesHelper, which is passed as the
     * last ExerciseFlowFragment argument.
     */
    public final Provider<MultilingualCountriesHelper> sessionProvider;

    /**
     * References are stored as given with no null check, so a null provider fails with a
     * NullPointerException only when get() dereferences it.
     */
    public DependencyFactory(final Provider<TrainingResultSaver> trainingResultSaver, final Provider<ExerciseSessionManager> exerciseSessionManager, final Provider<TrainingResultRepository> trainingResultRepository, final Provider<ResourceProvider> resourceProvider, final Provider<AppSettings> appSettings, final Provider<ExerciseProgressRepository> exerciseProgressRepository, final Provider<RepetitionsBoxHolder> repetitionsBoxHolder, final Provider<MultilingualCountriesHelper> session) {
        trainingResultSaverProvider = trainingResultSaver;
        exerciseSessionManagerProvider = exerciseSessionManager;
        trainingResultRepositoryProvider = trainingResultRepository;
        resourceProviderProvider = resourceProvider;
        appSettingsProvider = appSettings;
        exerciseProgressRepositoryProvider = exerciseProgressRepository;
        repetitionsBoxHolderProvider = repetitionsBoxHolder;
        sessionProvider = session;
    }

    /**
     * Static counterpart to the constructor with the same parameter order; it adds no caching, so
     * each call returns a separate factory.
     */
    public static DependencyFactory create(final Provider<TrainingResultSaver> trainingResultSaver, final Provider<ExerciseSessionManager> exerciseSessionManager, final Provider<TrainingResultRepository> trainingResultRepository, final Provider<ResourceProvider> resourceProvider, final Provider<AppSettings> appSettings, final Provider<ExerciseProgressRepository> exerciseProgressRepository, final Provider<RepetitionsBoxHolder> repetitionsBoxHolder, final Provider<MultilingualCountriesHelper> session) {
        return new DependencyFactory(trainingResultSaver, exerciseSessionManager, trainingResultRepository, resourceProvider, appSettings, exerciseProgressRepository, repetitionsBoxHolder, session);
    }

    /**
     * If any provider's get() throws, the exception propagates and no fragment is built; providers
     * earlier in the list will already have been called.
     */
    @Override
    public ExerciseFlowFragment get() {
        // Each call builds a new ExerciseFlowFragment and calls every provider's get() again, in this
        // order. Whether the dependencies are shared between contexts depends on each provider.
        // The arguments follow the parameter order of the ExerciseFlowFragment constructor.
        return new ExerciseFlowFragment(
                trainingResultSaverProvider.get(),
                exerciseSessionManagerProvider.get(),
                trainingResultRepositoryProvider.get(),
                resourceProviderProvider.get(),
                appSettingsProvider.get(),
                exerciseProgressRepositoryProvider.get(),
                repetitionsBoxHolderProvider.get(),
                sessionProvider.get());
    }
}
