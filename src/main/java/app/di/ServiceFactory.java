/*
 * Single-provider factory that serves many bindings. get() switches on kind, reads provider1 where
 * the branch needs it, and returns the result typed only as Object. Kind 4 builds an ObjectBox
 * BoxStore from the Application, and kinds 2, 3 and 5 open a box for one entity class from a
 * BoxStore. The other kinds construct repositories, view models, a player controller or an
 * interceptor. A provider of the wrong type fails with ClassCastException at get(), not at
 * construction.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import app.ads.AdViewModel;
import app.diagnosis.UseCaseRegistry;
import app.exercise2.ExerciseWarningViewModel;
import app.exoplayer.ExoPlayerController;
import app.helper.MultilingualCountriesHelper;
import app.network.TokenInterceptor;
import app.repository.UserInformationRepository;
import app.repository.UserActivityRepository;
import app.resources.ResourceProvider;
import app.store.AppSettings;

import severity.VertigoSeverityOnboardingViewModel;
import de.ji.schwabe.tebonin.model.DiagnosisEntity;
import de.ji.schwabe.tebonin.model.MyObjectBox;
import de.ji.schwabe.tebonin.model.UserData;
import de.ji.schwabe.tebonin.model.api.ExerciseProgress;
import exercise.ExerciseListViewModel;
import notification.NotificationHelper;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import javax.inject.Provider;

/**
 * One class for several bindings: kind selects what get() builds, and provider1 must supply what that
 * kind casts to. create() gives kind 0, the diagnosis-dependent strings.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ServiceFactory implements Provider {
    public final Provider provider1;
    public final int kind;

    public ServiceFactory(Provider provider1, int kind) {
        this.provider1 = provider1;
        this.kind = kind;
    }

    public static ServiceFactory create(Provider provider) {
        return new ServiceFactory(provider, 0);
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return new UseCaseRegistry((UserInformationRepository) provider1.get());
            case 1:
                // Returns the platform alarm service as a plain Object, so the caller casts it.
                return ((Application) provider1.get()).getSystemService(Context.ALARM_SERVICE);
            case 2:
                return ((BoxStore) provider1.get()).boxFor(DiagnosisEntity.class);
            case 3:
                return ((BoxStore) provider1.get()).boxFor(ExerciseProgress.class);
            case 4:
                // Builds a fresh BoxStore on each get(), configured with the Application as its
                // Android context.
                return MyObjectBox.builder().androidContext((Application) provider1.get()).build();
            case 5:
                return ((BoxStore) provider1.get()).boxFor(UserData.class);
            case 6:
                return new ExoPlayerController((Context) provider1.get());
            case 7:
                return new TokenInterceptor((AppSettings) provider1.get());
            case 8:
                // The raw Box cast accepts a box of any entity type; the wiring decides which one
                // arrives.
                return new UserActivityRepository((Box) provider1.get());
            case 9:
                return new AdViewModel((ResourceProvider) provider1.get());
            case 10:
                return new ExerciseWarningViewModel((UseCaseRegistry) provider1.get());
            case 11:
                return new ExerciseListViewModel((MultilingualCountriesHelper) provider1.get());
            // Kind 12 builds a view model that takes nothing.
            case 12:
                // provider1 is never read in this branch, so any provider, even null, works here.
                return new NotificationHelper();
            default:
                // Reached for every kind outside 0 to 12, negative values included.
                return new VertigoSeverityOnboardingViewModel((AppSettings) provider1.get());
        }
    }
}
