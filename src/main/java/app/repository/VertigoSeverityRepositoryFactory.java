/*
 * Builds a VertigoSeverityRepository from five providers, in constructor order. Each get() reads
 * all five again and returns a new repository, so any sharing of the box or of the wrapped
 * repositories comes from the providers.
 */
package app.repository;

import app.store.AppSettings;

import io.objectbox.Box;

import javax.inject.Provider;

/**
 * Builds a VertigoSeverityRepository, reading every provider on each get().
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class VertigoSeverityRepositoryFactory implements Provider<VertigoSeverityRepository> {
    // Must yield the Box of VertigoSeverityRecord entities that the repository queries and stores
    // ratings in; the raw cast in get() accepts any Box.
    public final Provider vertigoSeverityBoxProvider;
    public final Provider trainingResultRepositoryProvider;
    public final Provider networkRepositoryProvider;
    // Yields the AppSettings whose current training plan index tags and filters each rating.
    public final Provider flagStoreProvider;
    public final Provider userInformationRepositoryProvider;

    public VertigoSeverityRepositoryFactory(Provider vertigoSeverityBoxProvider, Provider trainingResultRepositoryProvider, Provider networkRepositoryProvider, Provider flagStoreProvider, Provider userInformationRepositoryProvider) {
        this.vertigoSeverityBoxProvider = vertigoSeverityBoxProvider;
        this.trainingResultRepositoryProvider = trainingResultRepositoryProvider;
        this.networkRepositoryProvider = networkRepositoryProvider;
        this.flagStoreProvider = flagStoreProvider;
        this.userInformationRepositoryProvider = userInformationRepositoryProvider;
    }

    @Override
    public VertigoSeverityRepository get() {
        return new VertigoSeverityRepository(
                (Box) vertigoSeverityBoxProvider.get(),
                (TrainingResultRepository) trainingResultRepositoryProvider.get(),
                (NetworkRepository) networkRepositoryProvider.get(),
                (AppSettings) flagStoreProvider.get(),
                (UserInformationRepository) userInformationRepositoryProvider.get());
    }
}
