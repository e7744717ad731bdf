/*
 * Holds nine raw providers. On each get() it reads every one of them once, in constructor order,
 * casts each value to the type the view model takes at that position and builds a new
 * MainViewModel. Whether the dependencies are shared or fresh between calls depends only on what
 * the providers return.
 */
package app.main;

import app.lock.LockManager;
import app.maintenance.MaintenanceHelper;
import app.repository.ExerciseProgressRepository;
import app.repository.NetworkRepository;
import app.repository.UserActivityRepository;
import app.repository.UserInformationRepository;
import app.resources.ResourceProvider;
import app.store.AppSettings;

import javax.inject.Provider;

/**
 * Builds the activity's MainViewModel, reading every provider on each get().
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MainViewModelFactory implements Provider<MainViewModel> {
    // The fields use the raw Provider type, so nothing checks their contents when the factory is
    // built; a provider that yields the wrong type fails only when get() casts its value.
    public final Provider userActivityRepositoryProvider;
    public final Provider userInformationRepositoryProvider;
    public final Provider diagnosisRepositoryProvider;
    public final Provider exerciseProgressRepositoryProvider;
    public final Provider networkRepositoryProvider;
    public final Provider maintenanceHelperProvider;
    public final Provider resourceProviderProvider;
    public final Provider flagStoreProvider;
    public final Provider lockManagerProvider;

    // The arguments are positional and all of the same raw type, so the compiler cannot catch two
    // providers passed in swapped order.
    public MainViewModelFactory(Provider userActivityRepositoryProvider, Provider userInformationRepositoryProvider, Provider diagnosisRepositoryProvider, Provider exerciseProgressRepositoryProvider, Provider networkRepositoryProvider, Provider maintenanceHelperProvider, Provider resourceProviderProvider, Provider flagStoreProvider, Provider lockManagerProvider) {
        this.userActivityRepositoryProvider = userActivityRepositoryProvider;
        this.userInformationRepositoryProvider = userInformationRepositoryProvider;
        this.diagnosisRepositoryProvider = diagnosisRepositoryProvider;
        this.exerciseProgressRepositoryProvider = exerciseProgressRepositoryProvider;
        this.networkRepositoryProvider = networkRepositoryProvider;
        this.maintenanceHelperProvider = maintenanceHelperProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.flagStoreProvider = flagStoreProvider;
        this.lockManagerProvider = lockManagerProvider;
    }

    @Override
    public MainViewModel get() {
        // The diagnosis provider's value is cast to UserInformationRepository and the flag store's
        // to AppSettings, so the bindings behind them must supply those types or get() throws
        // ClassCastException.
        return new MainViewModel(
                (UserActivityRepository) userActivityRepositoryProvider.get(),
                (UserInformationRepository) userInformationRepositoryProvider.get(),
                (UserInformationRepository) diagnosisRepositoryProvider.get(),
                (ExerciseProgressRepository) exerciseProgressRepositoryProvider.get(),
                (NetworkRepository) networkRepositoryProvider.get(),
                (MaintenanceHelper) maintenanceHelperProvider.get(),
                (ResourceProvider) resourceProviderProvider.get(),
                (AppSettings) flagStoreProvider.get(),
                (LockManager) lockManagerProvider.get());
    }
}
