/*
 * One Provider class serves several bindings: kind picks which object get() builds, and the three
 * providers feed its constructor arguments in the slot order each branch expects. The public
 * four-argument constructor leaves appModule null, and kind 0 requires appModule, which only the
 * AppModule constructor sets. That constructor fixes kind 0, where appModule builds the OkHttp
 * client from the token interceptor and the authenticator. Nothing is cached, so each get() pulls
 * its providers again and returns a new object.
 */
package app.eventstore;

import app.diagnosis.UseCaseRegistry;
import app.exoplayer.PlayerController;
import app.maintenance.MaintenanceHelper;
import app.module.AppModule;
import app.network.AuthAuthenticator;
import app.network.TokenInterceptor;
import app.playlist.PlaylistLookup;
import app.repository.ExerciseSessionManager;
import app.repository.NetworkRepository;
import app.repository.UserInformationRepository;
import app.repository.VertigoSeverityRepository;
import app.resources.ResourceProvider;
import app.session.Session;
import app.store.AppSettings;
import app.exercise.PerformExerciseViewModel;
import app.navigation.OnboardingViewModel;
import confirmation.DiagnosisConfirmationViewModel;
import severity.VertigoSeverityRatingViewModel;

import javax.inject.Provider;

/**
 * Three providers and a kind; kind selects what get() builds from them. Built with an AppModule and no
 * kind, it builds the OkHttp client.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class EventStoreFactory implements Provider {
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final int kind;

    public EventStoreFactory(Provider provider1, Provider provider2, Provider provider3, int kind) {
        this(provider1, provider2, provider3, kind, null);
    }

    // Null unless built through the AppModule constructor; only kind 0 reads it.
    public final AppModule appModule;

    // provider3 stays null here; kind 0 reads only the first two providers.
    public EventStoreFactory(AppModule appModule, Provider tokenInterceptor, Provider authAuthenticator) {
        this(tokenInterceptor, authAuthenticator, null, 0, appModule);
    }

    private EventStoreFactory(Provider provider1, Provider provider2, Provider provider3, int kind, AppModule appModule) {
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.kind = kind;
        this.appModule = appModule;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return appModule.provideOkHttpClient((TokenInterceptor) provider1.get(), (AuthAuthenticator) provider2.get());
            case 1:
                // provider2 is read first: the NetworkRepository comes from provider2 and the
                // Session from provider1, so callers must pass them in that slot order.
                return new MaintenanceHelper((NetworkRepository) provider2.get(), (Session) provider1.get(), (AppSettings) provider3.get());
            case 2:
                // Both repository arguments are UserInformationRepository, taken from provider1
                // and provider2 in that order.
                return new DiagnosisConfirmationViewModel((UserInformationRepository) provider1.get(),
                        (UserInformationRepository) provider2.get(), (AppSettings) provider3.get());
            case 3:
                return new OnboardingViewModel((AppSettings) provider1.get(), (ResourceProvider) provider2.get(),
                        (ExerciseSessionManager) provider3.get());
            case 4:
                return new PerformExerciseViewModel((PlayerController) provider1.get(), (PlaylistLookup) provider2.get(),
                        (UserInformationRepository) provider3.get());
            // Every kind above 4, and any negative kind, builds the severity rating view model.
            default:
                return new VertigoSeverityRatingViewModel((ResourceProvider) provider1.get(),
                        (VertigoSeverityRepository) provider2.get(), (UseCaseRegistry) provider3.get());
        }
    }
}
