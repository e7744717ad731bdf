/*
 * Builds an ExerciseSessionManager from seven providers, one per constructor argument. Nothing is
 * cached: each get() calls every provider once, in field order, and passes the results straight to
 * the constructor. Whether two managers share a box or repository therefore depends only on what
 * those providers return.
 */
package app.repository;

import app.store.AppSettings;
import app.training.TrainingPlan;

import io.objectbox.Box;

import javax.inject.Provider;

/**
 * Builds an ExerciseSessionManager, reading every provider on each get().
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ExerciseSessionManagerFactory implements Provider<ExerciseSessionManager> {
    // Both box providers are raw, so the cast in get() accepts any Box; a box of the wrong entity
    // type shows up only when the manager uses it.
    public final Provider exerciseStateBoxProvider;
    public final Provider exerciseSetBoxProvider;
    public final Provider vertigoSeverityRepositoryProvider;
    public final Provider trainingResultRepositoryProvider;
    public final Provider userInformationRepositoryProvider;
    public final Provider trainingPlanProvider;
    // Yields the AppSettings that get() passes last; VertigoSeverityRepository calls the same type
    // flagStore.
    public final Provider flagStoreProvider;

    public ExerciseSessionManagerFactory(Provider exerciseStateBoxProvider, Provider exerciseSetBoxProvider, Provider vertigoSeverityRepositoryProvider, Provider trainingResultRepositoryProvider, Provider userInformationRepositoryProvider, Provider trainingPlanProvider, Provider flagStoreProvider) {
        this.exerciseStateBoxProvider = exerciseStateBoxProvider;
        this.exerciseSetBoxProvider = exerciseSetBoxProvider;
        this.vertigoSeverityRepositoryProvider = vertigoSeverityRepositoryProvider;
        this.trainingResultRepositoryProvider = trainingResultRepositoryProvider;
        this.userInformationRepositoryProvider = userInformationRepositoryProvider;
        this.trainingPlanProvider = trainingPlanProvider;
        this.flagStoreProvider = flagStoreProvider;
    }

    @Override
    public ExerciseSessionManager get() {
        // A provider that returns an object of another type throws a ClassCastException here,
        // before the manager is built.
        return new ExerciseSessionManager(
                (Box) exerciseStateBoxProvider.get(),
                (Box) exerciseSetBoxProvider.get(),
                (VertigoSeverityRepository) vertigoSeverityRepositoryProvider.get(),
                (TrainingResultRepository) trainingResultRepositoryProvider.get(),
                (UserInformationRepository) userInformationRepositoryProvider.get(),
                (TrainingPlan) trainingPlanProvider.get(),
                (AppSettings) flagStoreProvider.get());
    }
}
