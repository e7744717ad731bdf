/*
 * Supplies the diagnosis changer's view model by pulling six upstream providers and handing their
 * values, cast to the expected types, to its constructor. No instance is kept, so each get()
 * returns a new view model. Whether the repositories and settings inside are shared across view
 * models depends only on the providers passed in.
 */
package app.diagnosis.changer;

import app.repository.ExerciseSessionManager;
import app.repository.RepetitionsBoxHolder;
import app.repository.TrainingResultRepository;
import app.repository.UserInformationRepository;
import app.resources.ResourceProvider;
import app.store.AppSettings;

import javax.inject.Provider;

/**
 * Builds the diagnosis changer's view model, reading every provider on each get().
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DiagnosisChangerViewModelFactory implements Provider<DiagnosisChangerViewModel> {
    public final Provider userInformationRepositoryProvider;
    public final Provider exerciseSessionManagerProvider;
    // Must yield an AppSettings, which get() passes as the third constructor argument.
    public final Provider flagStoreProvider;
    public final Provider resourceProviderProvider;
    public final Provider trainingResultRepositoryProvider;
    public final Provider repetitionsBoxHolderProvider;

    public DiagnosisChangerViewModelFactory(Provider userInformationRepositoryProvider, Provider exerciseSessionManagerProvider, Provider flagStoreProvider, Provider resourceProviderProvider, Provider trainingResultRepositoryProvider, Provider repetitionsBoxHolderProvider) {
        this.userInformationRepositoryProvider = userInformationRepositoryProvider;
        this.exerciseSessionManagerProvider = exerciseSessionManagerProvider;
        this.flagStoreProvider = flagStoreProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.trainingResultRepositoryProvider = trainingResultRepositoryProvider;
        this.repetitionsBoxHolderProvider = repetitionsBoxHolderProvider;
    }

    @Override
    public DiagnosisChangerViewModel get() {
        // Arguments are read in field order. A provider yielding the wrong type fails here with
        // ClassCastException before the view model is built, while a null passes through the cast
        // unchanged.
        return new DiagnosisChangerViewModel(
                (UserInformationRepository) userInformationRepositoryProvider.get(),
                (ExerciseSessionManager) exerciseSessionManagerProvider.get(),
                (AppSettings) flagStoreProvider.get(),
                (ResourceProvider) resourceProviderProvider.get(),
                (TrainingResultRepository) trainingResultRepositoryProvider.get(),
                (RepetitionsBoxHolder) repetitionsBoxHolderProvider.get());
    }
}
