/*
 * Wires the app's object graph by hand on top of the dagger-android types. The root object holds
 * providers for storage, preferences, networking, the session, the repositories and the exercise
 * notification manager, and its constructor builds them in dependency order.
 * inject(TeboninApplication) gives the application its notification manager, its AppSettings and
 * two dispatching injectors: one keyed by MainActivity, the other by the two broadcast receivers.
 * Each dispatch gets a fresh factory from a provider, seeds it with the instance, builds an
 * injector and injects. The MainActivity component supplies a 36-entry map of fragment injector
 * providers, and each of their injectors gives its fragment a view-model factory and the owning
 * activity.
 */
package app.injection;

import android.app.Application;
import android.content.SharedPreferences;

import app.agb.AgbViewModelFactory;
import app.base.GeneralInstructionsViewModelFactory;
import app.data.NetworkRepositoryFactory;
import app.data.ViewModelFactory;
import okhttp3.OkHttpClient;
import app.di.DataServiceFactory;
import app.di.ServiceFactory;
import app.di.SessionServiceFactory;
import app.di.modules.InjectorModule;
import app.di2.DependencyFactory;
import app.di3.AboutTeboninFragmentInjector;
import app.di3.AdFragmentInjector;
import app.di3.AgbAndPrivacyFragmentInjector;
import app.di3.AgbFragmentInjector;
import app.di3.BootReceiverInjector;
import app.di3.BoxProvider;
import app.di3.CheckSumContainerProvider;
import app.di3.DataPrivacyFragmentInjector;
import app.di3.DiagnosisChangerFragmentInjector;
import app.di3.DiagnosisConfirmationFragmentInjector;
import app.di3.DiagnosisFragmentInjector;
import app.di3.DiagnosisWarningFragmentInjector;
import app.di3.DownloadFilesFragmentInjector;
import app.di3.ExerciseFinishedFragmentInjector;
import app.di3.ExerciseOnboardingFragmentInjector;
import app.di3.ExerciseOverviewFragmentInjector;
import app.di3.ExerciseOverviewOnboardingFragmentInjector;
import app.di3.ExercisePauseFragmentInjector;
import app.di3.ExercisePreparationFragmentInjector;
import app.di3.ExerciseQuestionFragmentInjector;
import app.di3.ExerciseVertigoSeverityFragmentInjector;
import app.di3.ExerciseWarningFragmentInjector;
import app.di3.GeneralInstructionsFragmentInjector;
import app.di3.HelpAndInformationFragmentInjector;
import app.di3.ImprintFragmentInjector;
import app.di3.InstructionVideoFragmentInjector;
import app.di3.MainActivityInjector;
import app.di3.ModuleFactory;
import app.di3.ModuleProvider;
import app.di3.NetworkMonitorProvider;
import app.di3.NotificationOnboardingFragmentInjector;
import app.di3.OnboardingFragmentInjector;
import app.di3.OnboardingVertigoSeverityRatingFragmentInjector;
import app.di3.OverviewFragmentInjector;
import app.di3.PendingExerciseBroadcastReceiverInjector;
import app.di3.PerformExerciseFragmentInjector;
import app.di3.ProfileAndSettingsFragmentInjector;
import app.di3.ReportFragmentInjector;
import app.di3.ServiceProvider;
import app.di3.TextInstructionsFragmentInjector;
import app.di3.UserDataFragmentInjector;
import app.di3.VertigoSeverityOnboardingFragmentInjector;
import app.di3.VertigoSupportFragmentInjector;
import app.di3.WarningProfileFragmentInjector;
import app.di3.WelcomeFragmentInjector;
import app.diagnosis.changer.DiagnosisChangerViewModelFactory;
import app.download.DownloadFilesModelFactory;
import app.download2.DownloadFileSuspend;
import app.download2.DownloadSourceFactory;
import app.download2.ZipExtractor;
import app.download2.ZipExtractorFactory;
import app.eventstore.EventStoreFactory;
import app.exercise.flow.TrainingResultSaver;
import app.exercise.flow.TrainingResultSaverFactory;
import app.exercise.pause.ExercisePauseViewModelFactory;
import app.playlist.PlaylistLookup;
import app.exercise.source.ExerciseSourceFactory;
import app.instruction2.ExercisePreparationViewModelFactory;
import app.legal.AgbAndPrivacyViewModelFactory;
import app.main.MainViewModelFactory;
import app.module.AppModule;
import retrofit2.Retrofit;
import app.notification.ExerciseNotificationManager;
import app.notification.ExerciseTrackerFactory;
import app.overview.viewmodel.OverviewViewModelFactory;
import app.profilesettings.ProfileSettingsViewModelFactory;
import app.repository.ExerciseSessionManager;
import app.repository.ExerciseSessionManagerFactory;
import app.repository.NetworkRepository;
import app.repository.RepositoryFactory;
import app.repository.TrainingResultRepository;
import app.repository.UserInformationRepository;
import app.repository.VertigoSeverityRepository;
import app.repository.VertigoSeverityRepositoryFactory;
import app.resources.ResourceProvider;
import app.scope.MultilingualCountriesHelperProvider;
import app.scope.SessionProvider;
import app.session.Session;
import app.store.AppSettings;
import app.settings.WarningProfileViewModelFactory;
import app.training.TrainingPlan;
import app.user.DiagnosisWarningViewModelFactory;
import imprint.ImprintViewModelFactory;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.SingleCheck;

import de.ji.schwabe.tebonin.MainActivity;
import de.ji.schwabe.tebonin.TeboninApplication;
import de.ji.schwabe.tebonin.model.DiagnosisEntity;
import de.ji.schwabe.tebonin.model.ReminderTime;
import de.ji.schwabe.tebonin.model.UserActivity;
import de.ji.schwabe.tebonin.model.UserData;
import de.ji.schwabe.tebonin.model.api.ExerciseProgress;
import de.ji.schwabe.tebonin.model.exercise.ExerciseInstructionRepetitions;
import de.ji.schwabe.tebonin.model.exercise.ExerciseSet;
import de.ji.schwabe.tebonin.model.exercise.ExerciseState;
import de.ji.schwabe.tebonin.model.exercise.TrainingResult;
import de.ji.schwabe.tebonin.repository.VertigoSeverityRecord;
import de.ji.schwabe.tebonin.ui.ad.AdFragment;
import de.ji.schwabe.tebonin.ui.diagnosis.DiagnosisFragment;
import de.ji.schwabe.tebonin.ui.diagnosis.warning.DiagnosisWarningFragment;
import de.ji.schwabe.tebonin.ui.diagnosisconfirmation.DiagnosisConfirmationFragment;
import de.ji.schwabe.tebonin.ui.download.DownloadFilesFragment;
import de.ji.schwabe.tebonin.ui.exercise.exerciseboard.ExerciseOverviewFragment;
import de.ji.schwabe.tebonin.ui.exercise.exerciseboard.onboarding.ExerciseOverviewOnboardingFragment;
import de.ji.schwabe.tebonin.ui.exercise.finished.ExerciseFinishedFragment;
import de.ji.schwabe.tebonin.ui.exercise.instruction.TextInstructionsFragment;
import de.ji.schwabe.tebonin.ui.exercise.onboarding.firstexercise.ExerciseOnboardingFragment;
import de.ji.schwabe.tebonin.ui.exercise.pause.ExercisePauseFragment;
import de.ji.schwabe.tebonin.ui.exercise.perform.PerformExerciseFragment;
import de.ji.schwabe.tebonin.ui.exercise.preparation.ExercisePreparationFragment;
import de.ji.schwabe.tebonin.ui.exercise.question.ExerciseQuestionFragment;
import de.ji.schwabe.tebonin.ui.exercise.vertigoseverityrating.ExerciseVertigoSeverityFragment;
import de.ji.schwabe.tebonin.ui.exercise.warning.ExerciseWarningFragment;
import de.ji.schwabe.tebonin.ui.menu.about.AboutTeboninFragment;
import de.ji.schwabe.tebonin.ui.menu.agbandprivacy.AgbAndPrivacyFragment;
import de.ji.schwabe.tebonin.ui.menu.agbandprivacy.agb.AgbFragment;
import de.ji.schwabe.tebonin.ui.menu.agbandprivacy.dataprivacy.DataPrivacyFragment;
import de.ji.schwabe.tebonin.ui.menu.generalinstructions.GeneralInstructionsFragment;
import de.ji.schwabe.tebonin.ui.menu.helpandinfo.HelpAndInformationFragment;
import de.ji.schwabe.tebonin.ui.menu.imprint.ImprintFragment;
import de.ji.schwabe.tebonin.ui.menu.profilesettings.ProfileAndSettingsFragment;
import de.ji.schwabe.tebonin.ui.menu.profilesettings.changediagnosis.DiagnosisChangerFragment;
import de.ji.schwabe.tebonin.ui.menu.profilesettings.warning.WarningProfileFragment;
import de.ji.schwabe.tebonin.ui.menu.vertigosupport.VertigoSupportFragment;
import de.ji.schwabe.tebonin.ui.notification.NotificationOnboardingFragment;
import de.ji.schwabe.tebonin.ui.onboarding.OnboardingFragment;
import de.ji.schwabe.tebonin.ui.overview.OverviewFragment;
import de.ji.schwabe.tebonin.ui.report.ReportFragment;
import de.ji.schwabe.tebonin.ui.userdata.UserDataFragment;
import de.ji.schwabe.tebonin.ui.vertigoseverity.OnboardingVertigoSeverityRatingFragment;
import de.ji.schwabe.tebonin.ui.vertigoseverity.onboarding.VertigoSeverityOnboardingFragment;
import de.ji.schwabe.tebonin.ui.videoinstruction.InstructionVideoFragment;
import de.ji.schwabe.tebonin.ui.welcome.WelcomeFragment;
import de.ji.schwabe.tebonin.util.broadcastreceiver.BootReceiver;
import de.ji.schwabe.tebonin.util.broadcastreceiver.PendingExerciseBroadcastReceiver;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Root of the graph. Its fields are the shared providers, and the inner, non-static component and
 * factory classes read them through their implicit reference to this object. Every activity,
 * receiver and fragment injector made here therefore draws on the same cached storage, network and
 * repository providers. Each field is public and is assigned once, in a field initializer or in
 * the constructor; nothing in this class reassigns one afterwards.
 */
public final class DaggerAppComponent {
    /**
     * These three are field initializers, so they run before the constructor body and capture this
     * while the other fields are still null. That works because the providers only store the
     * reference. Their get(), which creates a new factory, is first reached when a dispatching
     * injector set up in inject(TeboninApplication) handles an activity or receiver, and by then
     * the constructor has finished.
     */
    public Provider<MainActivityInjector> mainActivityInjectorProvider = new MainActivityInjectorProvider(this);
    public Provider<PendingExerciseBroadcastReceiverInjector> pendingExerciseBroadcastReceiverInjectorProvider =
            new PendingExerciseBroadcastReceiverInjectorProvider(this);
    public Provider<BootReceiverInjector> bootReceiverInjectorProvider = new BootReceiverInjectorProvider(this);
    /**
     * Wraps the Application handed to the Builder. The context, system-service, resource, BoxStore
     * and application-context providers are all derived from it, so it is the first thing the
     * constructor sets.
     */
    public Provider<Application> applicationProvider;
    public ServiceFactory contextProvider;
    public BoxProvider systemServiceProvider;
    public Provider<ResourceProvider> resourceProvider;
    /**
     * Cached BoxStore. All ten Box providers assigned in the constructor are built from it, so
     * every box in the graph comes from the one store for the life of this object.
     */
    public Provider<BoxStore> boxStoreProvider;
    public Provider<Box<UserData>> userDataBoxProvider;
    public Provider<Box<DiagnosisEntity>> diagnosisBoxProvider;
    /**
     * Cached UserInformationRepository, built from the user-data and diagnosis boxes. It is among
     * the most widely passed values here. The session manager, notification manager and training
     * plan take it, and so do many fragment view-model factories, several of which receive it in
     * two parameter slots at once.
     */
    public Provider<UserInformationRepository> userDataProvider;
    public Provider<Box<ReminderTime>> reminderTimeBoxProvider;
    /**
     * Not wrapped in a caching provider, so whether its get() returns the same repository each
     * time depends on RepositoryFactory itself. It combines the user repository with the
     * reminder-time box. The notification manager, the profile settings factory and the overview
     * factory receive this same object.
     */
    public RepositoryFactory reminderTimeRepositoryFactory;
    public Provider<Box<TrainingResult>> trainingResultBoxProvider;
    public BoxProvider applicationContextProvider;
    public Provider<Session> sessionProvider;
    public Provider<SharedPreferences> sharedPreferencesProvider;
    /**
     * Wraps the cached SharedPreferences and is handed to many repositories and view-model
     * factories. It has no DoubleCheck of its own. inject(TeboninApplication) casts its get()
     * result to AppSettings, so if it ever returned a different type that call would throw
     * ClassCastException.
     */
    public ModuleProvider preferencesModule;
    public Provider<TrainingResultRepository> trainingResultRepositoryProvider;
    public Provider<Box<ExerciseState>> exerciseStateBoxProvider;
    public Provider<Box<ExerciseSet>> exerciseSetBoxProvider;
    public Provider<Box<VertigoSeverityRecord>> vertigoSeverityBoxProvider;
    /**
     * Caches the OkHttpClient. networkClientProvider is given this provider to produce the cached
     * Retrofit, so the client must be assigned first.
     */
    public Provider<OkHttpClient> databaseProvider;
    public Provider<Retrofit> networkClientProvider;
    /**
     * Unscoped, built from the app module and the Retrofit provider. networkRepositoryProvider
     * receives it together with the Session.
     */
    public ServiceProvider networkModule;
    public Provider<NetworkRepository> networkRepositoryProvider;
    public Provider<VertigoSeverityRepository> vertigoSeverityRepositoryProvider;
    public Provider<TrainingPlan> trainingPlanProvider;
    public Provider<ExerciseSessionManager> exerciseSessionManagerProvider;
    public Provider<ExerciseNotificationManager> exerciseNotificationManagerProvider;
    public Provider<Box<UserActivity>> userActivityBoxProvider;
    public Provider<Box<ExerciseProgress>> exerciseProgressBoxProvider;
    /**
     * Takes the session, the network repository and preferences. Of the code here, only
     * MainViewModelFactory receives it.
     */
    public EventStoreFactory profileRepositoryFactory;
    public ModuleProvider diagnosisModule;
    /**
     * Combines the application context, preferences, diagnosisModule and the network repository.
     * It is passed only to MainViewModelFactory in the MainActivity component.
     */
    public NetworkMonitorProvider downloadModule;
    /**
     * Shared, cached box of ExerciseInstructionRepetitions. Fragment injectors wrap it with
     * BoxProvider.create for the exercise-flow factory, for the diagnosis changer and for the
     * instruction video screen.
     */
    public Provider<Box<ExerciseInstructionRepetitions>> exerciseRepetitionsBoxProvider;
    /**
     * Unscoped ServiceFactory over the application context. The exercise finished, instruction
     * video, exercise question and perform exercise screen factories each receive it.
     */
    public ServiceFactory settingsProvider;
    /**
     * Pairs the session with CheckSumContainerProvider.INSTANCE. Of all the fragment factories,
     * only the download screen's receives it.
     */
    public ModuleFactory settingsRepository;

    // The second parameter is never read; callers pass null.
    public DaggerAppComponent(Builder builder, MainActivityInjectorProvider unused) {
        // InstanceFactory.create rejects a null instance with a NullPointerException. Building
        // without first calling Builder.application(...) therefore fails here, at construction,
        // rather than at the first injection.
        applicationProvider = InstanceFactory.create(builder.application);
        // The statements below run in strict dependency order. Each argument is read from its
        // field when the statement executes, so a provider must be assigned before any later line
        // passes it on. Moving a line above the one that sets one of its inputs would hand null to
        // that factory.
        contextProvider = new ServiceFactory(applicationProvider, 1);
        systemServiceProvider = new BoxProvider(applicationProvider, 1);
        // SingleCheck memoizes without locking, so if two threads make the first call together the
        // underlying factory may run more than once. DoubleCheck, used for most values in this
        // constructor, locks so that exactly one instance is ever created.
        resourceProvider = SingleCheck.provider(new ModuleProvider(applicationProvider, 1));
        // The one BoxStore. DoubleCheck ensures it is created once, however many box providers ask
        // for it and from whichever thread.
        boxStoreProvider = DoubleCheck.provider(new ServiceFactory(applicationProvider, 4));
        // Every Box provider reads from boxStoreProvider, so the first box request anywhere in the
        // graph also creates the store. The constructor itself calls no get(), so nothing is
        // created yet.
        userDataBoxProvider = DoubleCheck.provider(new ServiceFactory(boxStoreProvider, 5));
        diagnosisBoxProvider = DoubleCheck.provider(new ServiceFactory(boxStoreProvider, 2));
        // The user repository needs both the user-data box and the diagnosis box. Both are cached,
        // so it holds the same Box objects that the rest of the graph sees.
        userDataProvider = DoubleCheck.provider(new RepositoryFactory(userDataBoxProvider, diagnosisBoxProvider, 1));
        reminderTimeBoxProvider = DoubleCheck.provider(new BoxProvider(boxStoreProvider, 4));
        // No caching wrapper. Every consumer receives this factory object itself, so any behaviour
        // per get() call belongs to RepositoryFactory.
        reminderTimeRepositoryFactory = new RepositoryFactory(userDataProvider, reminderTimeBoxProvider, 0);
        trainingResultBoxProvider = DoubleCheck.provider(new BoxProvider(boxStoreProvider, 3));
        // Unscoped and derived from the same Application. The session, the shared preferences, the
        // download module, the settings provider, the notification manager and several fragment
        // factories all start from it.
        applicationContextProvider = new BoxProvider(applicationProvider, 0);
        // One Session for the component, over the application context.
        sessionProvider = DoubleCheck.provider(new SessionProvider(applicationContextProvider));
        // SharedPreferences are cached with SingleCheck rather than DoubleCheck. preferencesModule
        // on the next line wraps this cached provider rather than the raw factory, so once
        // created, every consumer reaches the same SharedPreferences object.
        sharedPreferencesProvider = SingleCheck.provider(new ModuleProvider(applicationContextProvider, 4));
        preferencesModule = new ModuleProvider(sharedPreferencesProvider, 7);
        // The training-result repository needs its box and preferences. The vertigo severity
        // repository, the training plan, the session manager and the notification manager each
        // take it afterwards, which is why it is assigned before all of them.
        trainingResultRepositoryProvider =
                DoubleCheck.provider(new ModuleFactory(trainingResultBoxProvider, preferencesModule, 1));
        exerciseStateBoxProvider = DoubleCheck.provider(new BoxProvider(boxStoreProvider, 2));
        exerciseSetBoxProvider = DoubleCheck.provider(new ModuleProvider(boxStoreProvider, 3));
        vertigoSeverityBoxProvider = DoubleCheck.provider(new BoxProvider(boxStoreProvider, 5));
        // Two factories over preferencesModule that serve only as inputs to the OkHttpClient
        // below. They stay locals because nothing else in the graph takes them.
        ServiceFactory preferencesServiceFactory = new ServiceFactory(preferencesModule, 7);
        ModuleProvider preferencesModuleProvider = new ModuleProvider(preferencesModule, 6);
        // Builder.build() sets appModule before calling this constructor, so on that path it is
        // non-null here. The same AppModule object is reused for the client, the Retrofit, the
        // network module and the network repository.
        databaseProvider = DoubleCheck.provider(
                new EventStoreFactory(builder.appModule, preferencesServiceFactory, preferencesModuleProvider));
        // The Retrofit provider is given the cached OkHttpClient provider. Both are DoubleCheck,
        // so one client and one Retrofit serve the whole graph.
        networkClientProvider = DoubleCheck.provider(new ServiceProvider(builder.appModule, databaseProvider, 1));
        networkModule = new ServiceProvider(builder.appModule, networkClientProvider, 0);
        // Combines the app module, the network module and the single Session. Because it is
        // cached, every screen and service that uses the network repository shares one instance.
        networkRepositoryProvider = DoubleCheck.provider(
                new NetworkRepositoryFactory(builder.appModule, networkModule, sessionProvider));
        // Must follow networkRepositoryProvider and userDataProvider, because it takes both, along
        // with the vertigo severity box, the training results and preferences. SingleCheck caches
        // the repository once it has been made.
        vertigoSeverityRepositoryProvider = SingleCheck.provider(new VertigoSeverityRepositoryFactory(
                vertigoSeverityBoxProvider, trainingResultRepositoryProvider, networkRepositoryProvider,
                preferencesModule, userDataProvider));
        // The training plan is built from the user repository and the training results. It is
        // cached with SingleCheck and handed to the session manager on the next statement.
        trainingPlanProvider = SingleCheck.provider(
                new ModuleFactory(userDataProvider, trainingResultRepositoryProvider, 4));
        // The session manager gathers seven inputs, among them the training plan and the vertigo
        // repository set just above. DoubleCheck makes the notification manager, the diagnosis
        // changer and every exercise-flow factory share one ExerciseSessionManager.
        exerciseSessionManagerProvider = DoubleCheck.provider(new ExerciseSessionManagerFactory(
                exerciseStateBoxProvider, exerciseSetBoxProvider, vertigoSeverityRepositoryProvider,
                trainingResultRepositoryProvider, userDataProvider, trainingPlanProvider, preferencesModule));
        // Assigned after the session manager, reminder-time factory and training results, because
        // it takes all three among its nine inputs. The application, both broadcast receivers and
        // the notification onboarding and profile settings factories all draw on this provider,
        // and DoubleCheck gives them one shared ExerciseNotificationManager.
        exerciseNotificationManagerProvider = DoubleCheck.provider(new ExerciseTrackerFactory(contextProvider,
                systemServiceProvider, resourceProvider, userDataProvider, reminderTimeRepositoryFactory,
                trainingResultRepositoryProvider, exerciseSessionManagerProvider, preferencesModule,
                applicationContextProvider));
        // Used only inside the MainActivity component, which wraps this user-activity box in a
        // ServiceFactory for MainViewModelFactory. The exercise-progress box on the next line
        // likewise goes only into InjectorModule.
        userActivityBoxProvider = DoubleCheck.provider(new ModuleProvider(boxStoreProvider, 5));
        exerciseProgressBoxProvider = DoubleCheck.provider(new ServiceFactory(boxStoreProvider, 3));
        // Unscoped. It takes the session, the network repository and preferences and is passed on
        // as one of MainViewModelFactory's inputs.
        profileRepositoryFactory =
                new EventStoreFactory(sessionProvider, networkRepositoryProvider, preferencesModule, 1);
        // Wraps the session and is consumed by downloadModule on the next statement, so it has to
        // be assigned first.
        diagnosisModule = new ModuleProvider(sessionProvider, 0);
        downloadModule = new NetworkMonitorProvider(applicationContextProvider, preferencesModule, diagnosisModule,
                networkRepositoryProvider);
        // Cached, so all consumers share the repetitions box, although each fragment injector
        // wraps it in its own BoxProvider.
        exerciseRepetitionsBoxProvider = DoubleCheck.provider(new ModuleProvider(boxStoreProvider, 2));
        settingsProvider = new ServiceFactory(applicationContextProvider, 6);
        settingsRepository = new ModuleFactory(sessionProvider, CheckSumContainerProvider.INSTANCE, 0);
    }

    /**
     * Injector that BootReceiverFactory.build() returns. It keeps nothing from the factory,
     * because its only dependency is the component-wide notification manager.
     */
    public final class BootReceiverComponent implements AndroidInjector<BootReceiver> {
        public BootReceiverComponent(BootReceiverFactory factory) {}

        @Override
        public void inject(BootReceiver instance) {
            // Reads the DoubleCheck provider, so the receiver gets the same manager object that
            // inject(TeboninApplication) handed the application.
            instance.exerciseNotificationManager = exerciseNotificationManagerProvider.get();
        }
    }

    /**
     * Factory handed out by bootReceiverInjectorProvider, one new object per get(). The
     * dispatching receiver injector calls seedInstance with the receiver and then build(), and
     * build() refuses to run when no receiver was seeded.
     */
    public final class BootReceiverFactory extends BootReceiverInjector {
        public BootReceiver bootReceiver;

        public BootReceiverFactory(MainActivityInjectorProvider unused) {}

        @Override
        public AndroidInjector<BootReceiver> build() {
            // Guards against build() being called without seedInstance(). The exception message is
            // the receiver's canonical class name followed by " must be set".
            if (bootReceiver == null) {
                throw new IllegalStateException(BootReceiver.class.getCanonicalName() + " must be set");
            }
            return new BootReceiverComponent(this);
        }

        @Override
        public void seedInstance(BootReceiver receiver) {
            // Rejects null with a NullPointerException, so seedInstance can never store null, and
            // the null check in build() only fails when seeding was skipped altogether.
            Objects.requireNonNull(receiver);
            bootReceiver = receiver;
        }
    }

    /**
     * The same arrangement as the boot receiver path. This injector sets only
     * exerciseNotificationManager, from the shared cached provider.
     */
    public final class PendingExerciseReceiverComponent implements AndroidInjector<PendingExerciseBroadcastReceiver> {
        public PendingExerciseReceiverComponent(PendingExerciseReceiverFactory factory) {}

        @Override
        public void inject(PendingExerciseBroadcastReceiver instance) {
            // The same ExerciseNotificationManager instance the boot receiver and the application
            // receive, because the provider is DoubleCheck.
            instance.exerciseNotificationManager = exerciseNotificationManagerProvider.get();
        }
    }

    /**
     * A new factory comes from each get() of pendingExerciseBroadcastReceiverInjectorProvider, so
     * the seeded receiver field is never carried from one injection to the next.
     */
    public final class PendingExerciseReceiverFactory extends PendingExerciseBroadcastReceiverInjector {
        public PendingExerciseBroadcastReceiver pendingExerciseReceiver;

        public PendingExerciseReceiverFactory(MainActivityInjectorProvider unused) {}

        @Override
        public AndroidInjector<PendingExerciseBroadcastReceiver> build() {
            // Reached when build() runs before seedInstance(). The message names
            // PendingExerciseBroadcastReceiver.
            if (pendingExerciseReceiver == null) {
                throw new IllegalStateException(
                        PendingExerciseBroadcastReceiver.class.getCanonicalName() + " must be set");
            }
            return new PendingExerciseReceiverComponent(this);
        }

        @Override
        public void seedInstance(PendingExerciseBroadcastReceiver receiver) {
            Objects.requireNonNull(receiver);
            pendingExerciseReceiver = receiver;
        }
    }

    /**
     * Per-activity component made by MainActivityFactory.build(). Its constructor creates
     * MainViewModelFactory and one provider per fragment type. inject(MainActivity) hands the
     * activity that factory and a fragment injector over those providers. The nested fragment
     * injectors read this component's mainActivity and injectorModule as well as the root's
     * providers.
     */
    public final class MainActivityComponent implements AndroidInjector<MainActivity> {
        /**
         * Built once per activity component. MainViewModelFactory and every exercise-flow factory
         * made by this component's fragment injectors receive the same InjectorModule object.
         */
        public InjectorModule injectorModule;
        /**
         * Built in the constructor and assigned as the activity's viewModelProvider by
         * inject(MainActivity). A new one exists for each MainActivity component.
         */
        public MainViewModelFactory mainViewModelFactory;
        public Provider<WelcomeFragmentInjector> welcomeFactoryProvider;
        public Provider<UserDataFragmentInjector> userDataFactoryProvider;
        public Provider<DiagnosisFragmentInjector> diagnosisFactoryProvider;
        public Provider<DiagnosisConfirmationFragmentInjector> diagnosisConfirmationFactoryProvider;
        public Provider<AboutTeboninFragmentInjector> aboutTeboninFactoryProvider;
        public Provider<OnboardingVertigoSeverityRatingFragmentInjector> onboardingVertigoSeverityRatingFactoryProvider;
        public Provider<ExerciseOverviewFragmentInjector> exerciseOverviewFactoryProvider;
        public Provider<ReportFragmentInjector> reportFactoryProvider;
        public Provider<OnboardingFragmentInjector> onboardingFactoryProvider;
        public Provider<DiagnosisWarningFragmentInjector> diagnosisWarningFactoryProvider;
        public Provider<OverviewFragmentInjector> overviewFactoryProvider;
        public Provider<PerformExerciseFragmentInjector> performExerciseFactoryProvider;
        public Provider<ExerciseQuestionFragmentInjector> exerciseQuestionFactoryProvider;
        public Provider<ExercisePauseFragmentInjector> exercisePauseFactoryProvider;
        public Provider<InstructionVideoFragmentInjector> instructionVideoFactoryProvider;
        public Provider<TextInstructionsFragmentInjector> textInstructionsFactoryProvider;
        public Provider<ExerciseFinishedFragmentInjector> exerciseFinishedFactoryProvider;
        public Provider<VertigoSeverityOnboardingFragmentInjector> vertigoSeverityOnboardingFactoryProvider;
        public Provider<ExerciseOnboardingFragmentInjector> exerciseOnboardingFactoryProvider;
        public Provider<ExerciseWarningFragmentInjector> exerciseWarningFactoryProvider;
        public Provider<ExercisePreparationFragmentInjector> exercisePreparationFactoryProvider;
        public Provider<ExerciseOverviewOnboardingFragmentInjector> exerciseOverviewOnboardingFactoryProvider;
        public Provider<NotificationOnboardingFragmentInjector> notificationOnboardingFactoryProvider;
        public Provider<ExerciseVertigoSeverityFragmentInjector> exerciseVertigoSeverityFactoryProvider;
        public Provider<HelpAndInformationFragmentInjector> helpAndInformationFactoryProvider;
        public Provider<VertigoSupportFragmentInjector> vertigoSupportFactoryProvider;
        public Provider<AgbAndPrivacyFragmentInjector> agbAndPrivacyFactoryProvider;
        public Provider<GeneralInstructionsFragmentInjector> generalInstructionsFactoryProvider;
        public Provider<ProfileAndSettingsFragmentInjector> profileAndSettingsFactoryProvider;
        public Provider<DiagnosisChangerFragmentInjector> diagnosisChangerFactoryProvider;
        public Provider<DownloadFilesFragmentInjector> downloadFilesFactoryProvider;
        public Provider<WarningProfileFragmentInjector> warningProfileFactoryProvider;
        public Provider<AdFragmentInjector> adFactoryProvider;
        public Provider<AgbFragmentInjector> agbFactoryProvider;
        public Provider<DataPrivacyFragmentInjector> dataPrivacyFactoryProvider;
        public Provider<ImprintFragmentInjector> imprintFactoryProvider;
        /**
         * The activity this component was seeded with. Each of the 36 fragment injectors assigns
         * it as screenConfigListener, so a fragment is tied to the activity that owns this
         * component.
         */
        public MainActivity mainActivity;

        public MainActivityComponent(MainActivityFactory mainActivityFactory, MainActivityInjectorProvider unused) {
            // Local ServiceFactory over the user-activity box. Only MainViewModelFactory receives
            // it.
            ServiceFactory userActivityFactory = new ServiceFactory(userActivityBoxProvider, 8);
            // InjectorModule combines exercise progress, the user repository, the network
            // repository and preferences. It must exist before MainViewModelFactory on the next
            // statement and before any fragment injector is built, since the exercise-flow
            // factories read this field.
            injectorModule = new InjectorModule(exerciseProgressBoxProvider, userDataProvider,
                    networkRepositoryProvider, preferencesModule, 2);
            // userDataProvider fills two parameter slots with the same cached repository. The
            // other inputs are root providers except userActivityFactory and injectorModule, which
            // belong to this component.
            mainViewModelFactory = new MainViewModelFactory(userActivityFactory, userDataProvider, userDataProvider,
                    injectorModule, networkRepositoryProvider, profileRepositoryFactory, resourceProvider,
                    preferencesModule, downloadModule);
            // Each provider stores this component and creates a fresh factory on every get().
            // Assigning them only creates small objects; no fragment is touched until the
            // dispatching injector built in inject(MainActivity) is used.
            welcomeFactoryProvider = new WelcomeFragmentInjectorProvider(this);
            userDataFactoryProvider = new UserDataFragmentInjectorProvider(this);
            diagnosisFactoryProvider = new DiagnosisFragmentInjectorProvider(this);
            diagnosisConfirmationFactoryProvider = new DiagnosisConfirmationFragmentInjectorProvider(this);
            aboutTeboninFactoryProvider = new AboutTeboninFragmentInjectorProvider(this);
            onboardingVertigoSeverityRatingFactoryProvider =
                    new OnboardingVertigoSeverityRatingFragmentInjectorProvider(this);
            exerciseOverviewFactoryProvider = new ExerciseOverviewFragmentInjectorProvider(this);
            reportFactoryProvider = new ReportFragmentInjectorProvider(this);
            onboardingFactoryProvider = new OnboardingFragmentInjectorProvider(this);
            diagnosisWarningFactoryProvider = new DiagnosisWarningFragmentInjectorProvider(this);
            overviewFactoryProvider = new OverviewFragmentInjectorProvider(this);
            performExerciseFactoryProvider = new PerformExerciseFragmentInjectorProvider(this);
            exerciseQuestionFactoryProvider = new ExerciseQuestionFragmentInjectorProvider(this);
            exercisePauseFactoryProvider = new ExercisePauseFragmentInjectorProvider(this);
            instructionVideoFactoryProvider = new InstructionVideoFragmentInjectorProvider(this);
            textInstructionsFactoryProvider = new TextInstructionsFragmentInjectorProvider(this);
            exerciseFinishedFactoryProvider = new ExerciseFinishedFragmentInjectorProvider(this);
            vertigoSeverityOnboardingFactoryProvider = new VertigoSeverityOnboardingFragmentInjectorProvider(this);
            exerciseOnboardingFactoryProvider = new ExerciseOnboardingFragmentInjectorProvider(this);
            exerciseWarningFactoryProvider = new ExerciseWarningFragmentInjectorProvider(this);
            exercisePreparationFactoryProvider = new ExercisePreparationFragmentInjectorProvider(this);
            exerciseOverviewOnboardingFactoryProvider = new ExerciseOverviewOnboardingFragmentInjectorProvider(this);
            notificationOnboardingFactoryProvider = new NotificationOnboardingFragmentInjectorProvider(this);
            exerciseVertigoSeverityFactoryProvider = new ExerciseVertigoSeverityFragmentInjectorProvider(this);
            helpAndInformationFactoryProvider = new HelpAndInformationFragmentInjectorProvider(this);
            vertigoSupportFactoryProvider = new VertigoSupportFragmentInjectorProvider(this);
            agbAndPrivacyFactoryProvider = new AgbAndPrivacyFragmentInjectorProvider(this);
            generalInstructionsFactoryProvider = new GeneralInstructionsFragmentInjectorProvider(this);
            profileAndSettingsFactoryProvider = new ProfileAndSettingsFragmentInjectorProvider(this);
            diagnosisChangerFactoryProvider = new DiagnosisChangerFragmentInjectorProvider(this);
            downloadFilesFactoryProvider = new DownloadFilesFragmentInjectorProvider(this);
            warningProfileFactoryProvider = new WarningProfileFragmentInjectorProvider(this);
            adFactoryProvider = new AdFragmentInjectorProvider(this);
            agbFactoryProvider = new AgbFragmentInjectorProvider(this);
            dataPrivacyFactoryProvider = new DataPrivacyFragmentInjectorProvider(this);
            imprintFactoryProvider = new ImprintFragmentInjectorProvider(this);
            // Taken from the factory, whose build() has already checked it is non-null. It is
            // assigned last, and nothing in this constructor reads it.
            mainActivity = mainActivityFactory.mainActivity;
        }

        @Override
        @SuppressWarnings({"rawtypes", "unchecked"})
        public void inject(MainActivity activity) {
            activity.viewModelProvider = mainViewModelFactory;
            // Sized for the 36 puts that follow. The expected size only avoids resizing and is not
            // a limit. Adding a fragment takes a provider field, its construction in the
            // constructor and a put here.
            ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(36);
            builder.put(WelcomeFragment.class, welcomeFactoryProvider);
            builder.put(UserDataFragment.class, userDataFactoryProvider);
            builder.put(DiagnosisFragment.class, diagnosisFactoryProvider);
            builder.put(DiagnosisConfirmationFragment.class, diagnosisConfirmationFactoryProvider);
            builder.put(AboutTeboninFragment.class, aboutTeboninFactoryProvider);
            builder.put(OnboardingVertigoSeverityRatingFragment.class, onboardingVertigoSeverityRatingFactoryProvider);
            builder.put(ExerciseOverviewFragment.class, exerciseOverviewFactoryProvider);
            builder.put(ReportFragment.class, reportFactoryProvider);
            builder.put(OnboardingFragment.class, onboardingFactoryProvider);
            builder.put(DiagnosisWarningFragment.class, diagnosisWarningFactoryProvider);
            builder.put(OverviewFragment.class, overviewFactoryProvider);
            builder.put(PerformExerciseFragment.class, performExerciseFactoryProvider);
            builder.put(ExerciseQuestionFragment.class, exerciseQuestionFactoryProvider);
            builder.put(ExercisePauseFragment.class, exercisePauseFactoryProvider);
            builder.put(InstructionVideoFragment.class, instructionVideoFactoryProvider);
            builder.put(TextInstructionsFragment.class, textInstructionsFactoryProvider);
            builder.put(ExerciseFinishedFragment.class, exerciseFinishedFactoryProvider);
            builder.put(VertigoSeverityOnboardingFragment.class, vertigoSeverityOnboardingFactoryProvider);
            builder.put(ExerciseOnboardingFragment.class, exerciseOnboardingFactoryProvider);
            builder.put(ExerciseWarningFragment.class, exerciseWarningFactoryProvider);
            builder.put(ExercisePreparationFragment.class, exercisePreparationFactoryProvider);
            builder.put(ExerciseOverviewOnboardingFragment.class, exerciseOverviewOnboardingFactoryProvider);
            builder.put(NotificationOnboardingFragment.class, notificationOnboardingFactoryProvider);
            builder.put(ExerciseVertigoSeverityFragment.class, exerciseVertigoSeverityFactoryProvider);
            builder.put(HelpAndInformationFragment.class, helpAndInformationFactoryProvider);
            builder.put(VertigoSupportFragment.class, vertigoSupportFactoryProvider);
            builder.put(AgbAndPrivacyFragment.class, agbAndPrivacyFactoryProvider);
            builder.put(GeneralInstructionsFragment.class, generalInstructionsFactoryProvider);
            builder.put(ProfileAndSettingsFragment.class, profileAndSettingsFactoryProvider);
            builder.put(DiagnosisChangerFragment.class, diagnosisChangerFactoryProvider);
            builder.put(DownloadFilesFragment.class, downloadFilesFactoryProvider);
            builder.put(WarningProfileFragment.class, warningProfileFactoryProvider);
            builder.put(AdFragment.class, adFactoryProvider);
            builder.put(AgbFragment.class, agbFactoryProvider);
            builder.put(DataPrivacyFragment.class, dataPrivacyFactoryProvider);
            builder.put(ImprintFragment.class, imprintFactoryProvider);
            // ImmutableMap.Builder.build() throws IllegalArgumentException when one class was put
            // twice, so a duplicated entry fails at injection time instead of silently replacing
            // the earlier provider.
            ImmutableMap map = builder.build();
            // The second map, for string keys, is empty, so injectors are looked up only by class.
            // A fragment whose class is not a key in the map has no injector here.
            activity.fragmentInjector = DispatchingAndroidInjector_Factory.newInstance(map, ImmutableMap.of());
        }

        /**
         * The imprint screen needs no graph values. It gets the ImprintViewModelFactory singleton
         * and the activity, and its injector keeps nothing from the factory argument.
         */
        public final class ImprintMembersInjector implements AndroidInjector<ImprintFragment> {
            public ImprintMembersInjector(ImprintFactory imprintFactory) {}

            @Override
            public void inject(ImprintFragment instance) {
                instance.viewModelProvider = ImprintViewModelFactory.INSTANCE;
                instance.screenConfigListener = mainActivity;
            }
        }

        /**
         * Handed out by ImprintFragmentInjectorProvider, one per get(). Like every fragment
         * factory in this component, it must be seeded before build(), which otherwise throws
         * IllegalStateException.
         */
        public final class ImprintFactory extends ImprintFragmentInjector {
            public ImprintFragment imprintFragment;

            public ImprintFactory(MainActivityInjectorProvider unused) {}

            @Override
            public AndroidInjector<ImprintFragment> build() {
                if (imprintFragment == null) {
                    throw new IllegalStateException(ImprintFragment.class.getCanonicalName() + " must be set");
                }
                return new ImprintMembersInjector(this);
            }

            @Override
            public void seedInstance(ImprintFragment fragment) {
                Objects.requireNonNull(fragment);
                imprintFragment = fragment;
            }
        }

        /**
         * Builds its ViewModelFactory from preferences and the session once, when the injector is
         * created. The factory is held in a field so inject() hands over that object without
         * building another.
         */
        public final class DataPrivacyMembersInjector implements AndroidInjector<DataPrivacyFragment> {
            public ViewModelFactory viewModelFactory;

            public DataPrivacyMembersInjector(DataPrivacyFactory dataPrivacyFactory, MainActivityInjectorProvider unused) {
                viewModelFactory = new ViewModelFactory(preferencesModule, sessionProvider, 1);
            }

            @Override
            public void inject(DataPrivacyFragment instance) {
                instance.viewModelProvider = viewModelFactory;
                instance.screenConfigListener = mainActivity;
            }
        }

        /**
         * Seeded with the data privacy fragment by the dispatching injector. build() then returns
         * a new DataPrivacyMembersInjector, so each injection also gets a new ViewModelFactory.
         */
        public final class DataPrivacyFactory extends DataPrivacyFragmentInjector {
            public DataPrivacyFragment dataPrivacyFragment;

            public DataPrivacyFactory(MainActivityInjectorProvider unused) {}

            @Override
            public AndroidInjector<DataPrivacyFragment> build() {
                if (dataPrivacyFragment == null) {
                    throw new IllegalStateException(DataPrivacyFragment.class.getCanonicalName() + " must be set");
                }
                return new DataPrivacyMembersInjector(this, null);
            }

            @Override
            public void seedInstance(DataPrivacyFragment fragment) {
                Objects.requireNonNull(fragment);
                dataPrivacyFragment = fragment;
            }
        }

        /**
         * Gives the terms screen a factory over preferences, the user repository and the session.
         * All three are root providers, so the values behind them are the ones shared across the
         * graph.
         */
        public final class AgbMembersInjector implements AndroidInjector<AgbFragment> {
            public AgbViewModelFactory viewModelFactory;

            public AgbMembersInjector(AgbFactory agbFactory, MainActivityInjectorProvider unused) {
                viewModelFactory = new AgbViewModelFactory(preferencesModule, userDataProvider, sessionProvider);
            }

            @Override
            public void inject(AgbFragment instance) {
                instance.viewModelProvider = viewModelFactory;
                instance.screenConfigListener = mainActivity;
            }
        }

        /**
         * A fresh AgbFactory per get(). A fragment seeded into one factory is never seen by
         * another.
         */
        public final class AgbFactory extends AgbFragmentInjector {
            public AgbFragment agbFragment;

            public AgbFactory(MainActivityInjectorProvider unused) {}

            @Override
            public AndroidInjector<AgbFragment> build() {
                if (agbFragment == null) {
                    throw new IllegalStateException(AgbFragment.class.getCanonicalName() + " must be set");
                }
                return new AgbMembersInjector(this, null);
            }

            @Override
            public void seedInstance(AgbFragment fragment) {
                Objects.requireNonNull(fragment);
                agbFragment = fragment;
            }
        }

        /**
         * The ad screen's view-model factory depends only on resourceProvider and is rebuilt each
         * time this injector is created.
         */
        public final class AdMembersInjector implements AndroidInjector<AdFragment> {
            public ServiceFactory viewModelFactory;

            public AdMembersInjector(AdFactory adFactory, MainActivityInjectorProvider unused) {
                viewModelFactory = new ServiceFactory(resourceProvider, 9);
            }

            @Override
            public void inject(AdFragment instance) {
                instance.viewModelProvider = viewModelFactory;
                instance.screenConfigListener = mainActivity;
            }
        }

        /**
         * Factory for the ad fragment. build() returns a new AdMembersInjector, whose constructor
         * creates the ServiceFactory.
         */
        public final class AdFactory extends AdFragmentInjector {
            public AdFragment adFragment;

            public AdFactory(MainActivityInjectorProvider unused) {}

            @Override
            public AndroidInjector<AdFragment> build() {
                if (adFragment == null) {
                    throw new IllegalStateException(AdFragment.class.getCanonicalName() + " must be set");
                }
                return new AdMembersInjector(this, null);
            }

            @Override
            public void seedInstance(AdFragment fragment) {
                Objects.requireNonNull(fragment);
                adFragment = fragment;
            }
        }

        /**
         * Uses the WarningProfileViewModelFactory singleton, so nothing is created per injection
         * beyond this injector itself.
         */
        public final class WarningProfileMembersInjector implements AndroidInjector<WarningProfileFragment> {
            public WarningProfileMembersInjector(WarningProfileFactory warningProfileFactory) {}

            @Override
            public void inject(WarningProfileFragment instance) {
                instance.viewModelProvider = WarningProfileViewModelFactory.INSTANCE;
                instance.screenConfigListener = mainActivity;
            }
        }

        /**
         * A fresh WarningProfileFactory comes from each get() of warningProfileFactoryProvider.
         * The dispatching injector seeds it with the fragment being injected and calls build(),
         * which returns an injector for that one fragment.
         */
        public final class WarningProfileFactory extends WarningProfileFragmentInjector {
            public WarningProfileFragment warningProfileFragment;

            public WarningProfileFactory(MainActivityInjectorProvider unused) {}

            @Override
            public AndroidInjector<WarningProfileFragment> build() {
                if (warningProfileFragment == null) {
                    throw new IllegalStateException(WarningProfileFragment.class.getCanonicalName() + " must be set");
                }
                return new WarningProfileMembersInjector(this);
            }

            @Override
            public void seedInstance(WarningProfileFragment fragment) {
                Objects.requireNonNull(fragment);
                warningProfileFragment = fragment;
            }
        }

        /**
         * The heaviest screen injector. Its view-model factory takes ten inputs covering user
         * data, download source, zip extraction, preferences, network, resources, application
         * context, a DataServiceFactory and settingsRepository.
         */
        public final class DownloadFilesMembersInjector implements AndroidInjector<DownloadFilesFragment> {
            /**
             * A field initializer, so it already exists when the constructor body passes it on.
             * The SingleCheck cache belongs to this injector, and a new injector is built for
             * every injection.
             */
            public Provider<DownloadFileSuspend> downloadSourceProvider = SingleCheck.provider(DownloadSourceFactory.INSTANCE);
            public Provider<ZipExtractor> zipExtractorProvider;
            public DownloadFilesModelFactory viewModelFactory;

            public DownloadFilesMembersInjector(DownloadFilesFactory downloadFilesFactory,
                    MainActivityInjectorProvider unused) {
                zipExtractorProvider = SingleCheck.provider(ZipExtractorFactory.INSTANCE);
                // Built with the same inputs as the welcome screen's DataServiceFactory, but it is
                // a separate object made for this injector.
                DataServiceFactory dataServiceFactory = new DataServiceFactory(preferencesModule, userDataProvider,
                        networkRepositoryProvider, MultilingualCountriesHelperProvider.INSTANCE, 1);
                // userDataProvider appears twice in this argument list, first and sixth, and both
                // are filled by the same cached repository.
                viewModelFactory = new DownloadFilesModelFactory(userDataProvider, downloadSourceProvider,
                        zipExtractorProvider, preferencesModule, networkRepositoryProvider, userDataProvider,
                        resourceProvider, applicationContextProvider, dataServiceFactory, settingsRepository);
            }

            @Override
            public void inject(DownloadFilesFragment instance) {
                instance.viewModelProvider = viewModelFactory;
                instance.screenConfigListener = mainActivity;
            }
        }

        /**
         * Factory for the download screen. Its build() constructs the ten-input
         * DownloadFilesModelFactory through the injector's constructor, so that cost is paid once
         * per fragment injection.
         */
        public final class DownloadFilesFactory extends DownloadFilesFragmentInjector {
            public DownloadFilesFragment downloadFilesFragment;

            public DownloadFilesFactory(MainActivityInjectorProvider unused) {}

            @Override
            public AndroidInjector<DownloadFilesFragment> build() {
                if (downloadFilesFragment == null) {
                    throw new IllegalStateException(DownloadFilesFragment.class.getCanonicalName() + " must be set");
                }
                return new DownloadFilesMembersInjector(this, null);
            }

            @Override
            public void seedInstance(DownloadFilesFragment fragment) {
                Objects.requireNonNull(fragment);
                downloadFilesFragment = fragment;
            }
        }

        /**
         * Combines the user repository, the shared session manager, preferences, resources,
         * training results and the repetitions box. This screen's view model therefore works on
         * the same ExerciseSessionManager the exercise screens use.
         */
        public final class DiagnosisChangerMembersInjector implements AndroidInjector<DiagnosisChangerFragment> {
            public DiagnosisChangerViewModelFactory viewModelFactory;

            public DiagnosisChangerMembersInjector(DiagnosisChangerFactory diagnosisChangerFactory,
                    MainActivityInjectorProvider unused) {
                // BoxProvider.create wraps the cached repetitions box provider. The wrapper is
                // local and new for each injector, while the box behind it stays shared.
                BoxProvider repetitionsProvider = BoxProvider.create(exerciseRepetitionsBoxProvider);
                viewModelFactory = new DiagnosisChangerViewModelFactory(userDataProvider, exerciseSessionManagerProvider,
                        preferencesModule, resourceProvider, trainingResultRepositoryProvider, repetitionsProvider);
            }

            @Override
            public void inject(DiagnosisChangerFragment instance) {
                instance.viewModelProvider = viewModelFactory;
                instance.screenConfigListener = mainActivity;
            }
        }

        /**
         * Seeded with the diagnosis changer fragment; build() refuses to run without it.
         */
        public final class DiagnosisChangerFactory extends DiagnosisChangerFragmentInjector {
            public DiagnosisChangerFragment diagnosisChangerFragment;

            public DiagnosisChangerFactory(MainActivityInjectorProvider unused) {}

            @Override
            public AndroidInjector<DiagnosisChangerFragment> build() {
                if (diagnosisChangerFragment == null) {
                    throw new IllegalStateException(DiagnosisChangerFragment.class.getCanonicalName() + " must be set");
                }
                return new DiagnosisChangerMembersInjector(this, null);
            }

            @Override
            public void seedInstance(DiagnosisChangerFragment fragment) {
                Objects.requireNonNull(fragment);
                diagnosisChangerFragment = fragment;
            }
        }

        /**
         * Receives the notification manager provider itself, not the manager, along with reminder
         * times, user data, network, resources and preferences. The same factory class is built
         * for the report screen with a different argument list.
         */
        public final class ProfileAndSettingsMembersInjector implements AndroidInjector<ProfileAndSettingsFragment> {
            public ProfileSettingsViewModelFactory viewModelFactory;

            public ProfileAndSettingsMembersInjector(ProfileAndSettingsFactory profileAndSettingsFactory,
                    MainActivityInjectorProvider unused) {
                viewModelFactory = new ProfileSettingsViewModelFactory(userDataProvider, reminderTimeRepositoryFactory,
                        exerciseNotificationManagerProvider, networkRepositoryProvider, resourceProvider,
                        preferencesModule, 0);
            }

            @Override
            public void inject(ProfileAndSettingsFragment instance) {
                instance.viewModelProvider = viewModelFactory;
                instance.screenConfigListener = mainActivity;
            }
        }

        /**
         * Factory for the profile and settings screen, created fresh by each get() of its
         * provider.
         */
        public final class ProfileAndSettingsFactory extends ProfileAndSettingsFragmentInjector {
            public ProfileAndSettingsFragment profileAndSettingsFragment;

            public ProfileAndSettingsFactory(MainActivityInjectorProvider unused) {}

            @Override
            public AndroidInjector<ProfileAndSettingsFragment> build() {
                if (profileAndSettingsFragment == null) {
                    throw new IllegalStateException(ProfileAndSettingsFragment.class.getCanonicalName() + " must be set");
                }
                return new ProfileAndSettingsMembersInjector(this, null);
            }

            @Override
            public void seedInstance(ProfileAndSettingsFragment fragment) {
                Objects.requireNonNull(fragment);
                profileAndSettingsFragment = fragment;
            }
        }

        /**
         * Uses the GeneralInstructionsViewModelFactory singleton. Only the activity link varies
         * between injections.
         */
        public final class GeneralInstructionsMembersInjector implements AndroidInjector<GeneralInstructionsFragment> {
            public GeneralInstructionsMembersInjector(GeneralInstructionsFactory generalInstructionsFactory) {}

            @Override
            public void inject(GeneralInstructionsFragment instance) {
                instance.viewModelProvider = GeneralInstructionsViewModelFactory.INSTANCE;
                instance.screenConfigListener = mainActivity;
            }
        }

        /**
         * Seeding and building proceed as in the other factories, and build() passes only this
         * factory to the injector's constructor.
         */
        public final class GeneralInstructionsFactory extends GeneralInstructionsFragmentInjector {
            public GeneralInstructionsFragment generalInstructionsFragment;

            public GeneralInstructionsFactory(MainActivityInjectorProvider unused) {}

            @Override
            public AndroidInjector<GeneralInstructionsFragment> build() {
                if (generalInstructionsFragment == null) {
                    throw new IllegalStateException(GeneralInstructionsFragment.class.getCanonicalName() + " must be set");
                }
                return new GeneralInstructionsMembersInjector(this);
            }

            @Override
            public void seedInstance(GeneralInstructionsFragment fragment) {
                Objects.requireNonNull(fragment);
                generalInstructionsFragment = fragment;
            }
        }

        /**
         * Uses the AgbAndPrivacyViewModelFactory singleton and keeps no state of its own.
         */
        public final class AgbAndPrivacyMembersInjector implements AndroidInjector<AgbAndPrivacyFragment> {
            public AgbAndPrivacyMembersInjector(AgbAndPrivacyFactory agbAndPrivacyFactory) {}

            @Override
            public void inject(AgbAndPrivacyFragment instance) {
                instance.viewModelProvider = AgbAndPrivacyViewModelFactory.INSTANCE;
                instance.screenConfigListener = mainActivity;
            }
        }

        /**
         * Factory for the combined terms and privacy screen. It throws IllegalStateException when
         * built before seeding.
         */
        public final class AgbAndPrivacyFactory extends AgbAndPrivacyFragmentInjector {
            public AgbAndPrivacyFragment agbAndPrivacyFragment;

            public AgbAndPrivacyFactory(MainActivityInjectorProvider unused) {}

            @Override
            public AndroidInjector<AgbAndPrivacyFragment> build() {
                if (agbAndPrivacyFragment == null) {
                    throw new IllegalStateException(AgbAndPrivacyFragment.class.getCanonicalName() + " must be set");
                }
                return new AgbAndPrivacyMembersInjector(this);
            }

            @Override
            public void seedInstance(AgbAndPrivacyFragment fragment) {
                Objects.requireNonNull(fragment);
                agbAndPrivacyFragment = fragment;
            }
        }

        /**
         * Its factory depends only on MultilingualCountriesHelperProvider.INSTANCE. The help
         * screen builds a ServiceFactory from that same single input.
         */
        public final class VertigoSupportMembersInjector implements AndroidInjector<VertigoSupportFragment> {
            public ServiceFactory viewModelFactory;

            public VertigoSupportMembersInjector(VertigoSupportFactory vertigoSupportFactory,
                    MainActivityInjectorProvider unused) {
                viewModelFactory = new ServiceFactory(MultilingualCountriesHelperProvider.INSTANCE, 12);
            }

            @Override
            public void inject(VertigoSupportFragment instance) {
                instance.viewModelProvider = viewModelFactory;
                instance.screenConfigListener = mainActivity;
            }
        }

        /**
         * Factory for the vertigo support screen, created on each get() of
         * vertigoSupportFactoryProvider.
         */
        public final class VertigoSupportFactory extends VertigoSupportFragmentInjector {
            public VertigoSupportFragment vertigoSupportFragment;

            public VertigoSupportFactory(MainActivityInjectorProvider unused) {}

            @Override
            public AndroidInjector<VertigoSupportFragment> build() {
                if (vertigoSupportFragment == null) {
                    throw new IllegalStateException(VertigoSupportFragment.class.getCanonicalName() + " must be set");
                }
                return new VertigoSupportMembersInjector(this, null);
            }

            @Override
            public void seedInstance(VertigoSupportFragment fragment) {
                Objects.requireNonNull(fragment);
                vertigoSupportFragment = fragment;
            }
        }

        /**
         * A ServiceFactory over the countries helper only. A new one is built for each injection,
         * like the vertigo support screen's.
         */
        public final class HelpAndInformationMembersInjector implements AndroidInjector<HelpAndInformationFragment> {
            public ServiceFactory viewModelFactory;

            public HelpAndInformationMembersInjector(HelpAndInformationFactory helpAndInformationFactory,
                    MainActivityInjectorProvider unused) {
                viewModelFactory = new ServiceFactory(MultilingualCountriesHelperProvider.INSTANCE, 11);
            }

            @Override
            public void inject(HelpAndInformationFragment instance) {
                instance.viewModelProvider = viewModelFactory;
                instance.screenConfigListener = mainActivity;
            }
        }

        /**
         * Seeded with the help and information fragment. Without it, build() throws.
         */
        public final class HelpAndInformationFactory extends HelpAndInformationFragmentInjector {
            public HelpAndInformationFragment helpAndInformationFragment;

            public HelpAndInformationFactory(MainActivityInjectorProvider unused) {}

            @Override
            public AndroidInjector<HelpAndInformationFragment> build() {
                if (helpAndInformationFragment == null) {
                    throw new IllegalStateException(HelpAndInformationFragment.class.getCanonicalName() + " must be set");
                }
                return new HelpAndInformationMembersInjector(this, null);
            }

            @Override
            public void seedInstance(HelpAndInformationFragment fragment) {
                Objects.requireNonNull(fragment);
                helpAndInformationFragment = fragment;
            }
        }

        /**
         * The first of ten exercise-screen injectors that give their fragment
         * exerciseFlowViewModelFactory in addition to the screen's own factory. All ten build it
         * from the same eight inputs in the same order, so a change to DependencyFactory.create's
         * parameters has to be made in each of them.
         */
        public final class ExerciseVertigoSeverityMembersInjector
                implements AndroidInjector<ExerciseVertigoSeverityFragment> {
            public SessionServiceFactory viewModelFactory;
            public Provider<TrainingResultSaver> trainingResultSaverProvider;
            public DependencyFactory exerciseFlowViewModelFactory;

            public ExerciseVertigoSeverityMembersInjector(ExerciseVertigoSeverityFactory exerciseVertigoSeverityFactory,
                    MainActivityInjectorProvider unused) {
                // ServiceFactory.create wraps the user repository provider, and both the wrapper
                // and userDataProvider itself reach the SessionServiceFactory.
                ServiceFactory userDataFactory = ServiceFactory.create(userDataProvider);
                viewModelFactory = new SessionServiceFactory(resourceProvider, vertigoSeverityRepositoryProvider,
                        userDataProvider, trainingResultRepositoryProvider, userDataFactory, 1);
                // Cached only per injector. This SingleCheck belongs to the injector object, which
                // is rebuilt for every fragment injection, so the cache does not carry a saver
                // from one fragment to the next.
                trainingResultSaverProvider = SingleCheck.provider(TrainingResultSaverFactory.INSTANCE);
                BoxProvider repetitionsProvider = BoxProvider.create(exerciseRepetitionsBoxProvider);
                exerciseFlowViewModelFactory = DependencyFactory.create(trainingResultSaverProvider,
                        exerciseSessionManagerProvider, trainingResultRepositoryProvider, resourceProvider,
                        preferencesModule, injectorModule, repetitionsProvider, MultilingualCountriesHelperProvider.INSTANCE);
            }

            @Override
            public void inject(ExerciseVertigoSeverityFragment instance) {
                instance.viewModelProvider = viewModelFactory;
                instance.screenConfigListener = mainActivity;
                instance.exerciseFlowViewModelFactory = exerciseFlowViewModelFactory;
            }
        }

        /**
         * Factory for the in-exercise vertigo severity screen. Its build() creates two view-model
         * factories through the injector's constructor.
         */
        public final class ExerciseVertigoSeverityFactory extends ExerciseVertigoSeverityFragmentInjector {
            public ExerciseVertigoSeverityFragment exerciseVertigoSeverityFragment;

            public ExerciseVertigoSeverityFactory(MainActivityInjectorProvider unused) {}

            @Override
            public AndroidInjector<ExerciseVertigoSeverityFragment> build() {
                if (exerciseVertigoSeverityFragment == null) {
                    throw new IllegalStateException(
                            ExerciseVertigoSeverityFragment.class.getCanonicalName() + " must be set");
                }
                return new ExerciseVertigoSeverityMembersInjector(this, null);
            }

            @Override
            public void seedInstance(ExerciseVertigoSeverityFragment fragment) {
                Objects.requireNonNull(fragment);
                exerciseVertigoSeverityFragment = fragment;
            }
        }

        /**
         * Its factory takes the notification manager provider, so the onboarding view model
         * reaches the same ExerciseNotificationManager as the application and the receivers.
         */
        public final class NotificationOnboardingMembersInjector
                implements AndroidInjector<NotificationOnboardingFragment> {
            public ViewModelFactory viewModelFactory;

            public NotificationOnboardingMembersInjector(NotificationOnboardingFactory notificationOnboardingFactory,
                    MainActivityInjectorProvider unused) {
                viewModelFactory = new ViewModelFactory(userDataProvider, preferencesModule, exerciseNotificationManagerProvider, 2);
            }

            @Override
            public void inject(NotificationOnboardingFragment instance) {
                instance.viewModelProvider = viewModelFactory;
                instance.screenConfigListener = mainActivity;
            }
        }

        /**
         * A fresh factory per get(); the seeded fragment lives only in this object.
         */
        public final class NotificationOnboardingFactory extends NotificationOnboardingFragmentInjector {
            public NotificationOnboardingFragment notificationOnboardingFragment;

            public NotificationOnboardingFactory(MainActivityInjectorProvider unused) {}

            @Override
            public AndroidInjector<NotificationOnboardingFragment> build() {
                if (notificationOnboardingFragment == null) {
                    throw new IllegalStateException(
                            NotificationOnboardingFragment.class.getCanonicalName() + " must be set");
                }
                return new NotificationOnboardingMembersInjector(this, null);
            }

            @Override
            public void seedInstance(NotificationOnboardingFragment fragment) {
                Objects.requireNonNull(fragment);
                notificationOnboardingFragment = fragment;
            }
        }

        /**
         * The onboarding overview depends only on preferences and the user repository.
         */
        public final class ExerciseOverviewOnboardingMembersInjector
                implements AndroidInjector<ExerciseOverviewOnboardingFragment> {
            public RepositoryFactory viewModelFactory;

            public ExerciseOverviewOnboardingMembersInjector(
                    ExerciseOverviewOnboardingFactory exerciseOverviewOnboardingFactory,
                    MainActivityInjectorProvider unused) {
                viewModelFactory = new RepositoryFactory(preferencesModule, userDataProvider, 3);
            }

            @Override
            public void inject(ExerciseOverviewOnboardingFragment instance) {
                instance.viewModelProvider = viewModelFactory;
                instance.screenConfigListener = mainActivity;
            }
        }

        /**
         * Seeded with the overview onboarding fragment; build() throws IllegalStateException if
         * that was skipped.
         */
        public final class ExerciseOverviewOnboardingFactory extends ExerciseOverviewOnboardingFragmentInjector {
            public ExerciseOverviewOnboardingFragment exerciseOverviewOnboardingFragment;

            public ExerciseOverviewOnboardingFactory(MainActivityInjectorProvider unused) {}

            @Override
            public AndroidInjector<ExerciseOverviewOnboardingFragment> build() {
                if (exerciseOverviewOnboardingFragment == null) {
                    throw new IllegalStateException(
                            ExerciseOverviewOnboardingFragment.class.getCanonicalName() + " must be set");
                }
                return new ExerciseOverviewOnboardingMembersInjector(this, null);
            }

            @Override
            public void seedInstance(ExerciseOverviewOnboardingFragment fragment) {
                Objects.requireNonNull(fragment);
                exerciseOverviewOnboardingFragment = fragment;
            }
        }

        /**
         * The screen's own factory is the ExercisePreparationViewModelFactory singleton. The
         * exercise-flow factory is still built per injection, as on the other exercise screens.
         */
        public final class ExercisePreparationMembersInjector implements AndroidInjector<ExercisePreparationFragment> {
            /**
             * Initialised at its declaration, so it is non-null when the constructor passes it to
             * DependencyFactory.create. ExercisePause uses the same arrangement.
             */
            public Provider<TrainingResultSaver> trainingResultSaverProvider =
                    SingleCheck.provider(TrainingResultSaverFactory.INSTANCE);
            public DependencyFactory exerciseFlowViewModelFactory;

            public ExercisePreparationMembersInjector(ExercisePreparationFactory exercisePreparationFactory,
                    MainActivityInjectorProvider unused) {
                BoxProvider repetitionsProvider = BoxProvider.create(exerciseRepetitionsBoxProvider);
                exerciseFlowViewModelFactory = DependencyFactory.create(trainingResultSaverProvider,
                        exerciseSessionManagerProvider, trainingResultRepositoryProvider, resourceProvider,
                        preferencesModule, injectorModule, repetitionsProvider, MultilingualCountriesHelperProvider.INSTANCE);
            }

            @Override
            public void inject(ExercisePreparationFragment instance) {
                instance.viewModelProvider = ExercisePreparationViewModelFactory.INSTANCE;
                instance.screenConfigListener = mainActivity;
                instance.exerciseFlowViewModelFactory = exerciseFlowViewModelFactory;
            }
        }

        /**
         * Factory for the preparation screen. build() makes a new injector, which means a new
         * DependencyFactory.
         */
        public final class ExercisePreparationFactory extends ExercisePreparationFragmentInjector {
            public ExercisePreparationFragment exercisePreparationFragment;

            public ExercisePreparationFactory(MainActivityInjectorProvider unused) {}

            @Override
            public AndroidInjector<ExercisePreparationFragment> build() {
                if (exercisePreparationFragment == null) {
                    throw new IllegalStateException(ExercisePreparationFragment.class.getCanonicalName() + " must be set");
                }
                return new ExercisePreparationMembersInjector(this, null);
            }

            @Override
            public void seedInstance(ExercisePreparationFragment fragment) {
                Objects.requireNonNull(fragment);
                exercisePreparationFragment = fragment;
            }
        }

        /**
         * The screen factory wraps the user repository twice:
         * ServiceFactory.create(userDataProvider), and then a ServiceFactory around that. It also
         * gets the shared exercise-flow factory inputs.
         */
        public final class ExerciseWarningMembersInjector implements AndroidInjector<ExerciseWarningFragment> {
            public ServiceFactory viewModelFactory;
            public Provider<TrainingResultSaver> trainingResultSaverProvider;
            public DependencyFactory exerciseFlowViewModelFactory;

            public ExerciseWarningMembersInjector(ExerciseWarningFactory exerciseWarningFactory,
                    MainActivityInjectorProvider unused) {
                ServiceFactory userDataFactory = ServiceFactory.create(userDataProvider);
                viewModelFactory = new ServiceFactory(userDataFactory, 10);
                trainingResultSaverProvider = SingleCheck.provider(TrainingResultSaverFactory.INSTANCE);
                BoxProvider repetitionsProvider = BoxProvider.create(exerciseRepetitionsBoxProvider);
                exerciseFlowViewModelFactory = DependencyFactory.create(trainingResultSaverProvider,
                        exerciseSessionManagerProvider, trainingResultRepositoryProvider, resourceProvider,
                        preferencesModule, injectorModule, repetitionsProvider, MultilingualCountriesHelperProvider.INSTANCE);
            }

            @Override
            public void inject(ExerciseWarningFragment instance) {
                instance.viewModelProvider = viewModelFactory;
                instance.screenConfigListener = mainActivity;
                instance.exerciseFlowViewModelFactory = exerciseFlowViewModelFactory;
            }
        }

        /**
         * Factory for the exercise warning screen, seeded and built once per injection.
         */
        public final class ExerciseWarningFactory extends ExerciseWarningFragmentInjector {
            public ExerciseWarningFragment exerciseWarningFragment;

            public ExerciseWarningFactory(MainActivityInjectorProvider unused) {}

            @Override
            public AndroidInjector<ExerciseWarningFragment> build() {
                if (exerciseWarningFragment == null) {
                    throw new IllegalStateException(ExerciseWarningFragment.class.getCanonicalName() + " must be set");
                }
                return new ExerciseWarningMembersInjector(this, null);
            }

            @Override
            public void seedInstance(ExerciseWarningFragment fragment) {
                Objects.requireNonNull(fragment);
                exerciseWarningFragment = fragment;
            }
        }

        /**
         * Uses preferences, resources and the shared session manager. Unlike the exercise screens,
         * it gets no exercise-flow factory.
         */
        public final class ExerciseOnboardingMembersInjector implements AndroidInjector<ExerciseOnboardingFragment> {
            public EventStoreFactory viewModelFactory;

            public ExerciseOnboardingMembersInjector(ExerciseOnboardingFactory exerciseOnboardingFactory,
                    MainActivityInjectorProvider unused) {
                viewModelFactory = new EventStoreFactory(preferencesModule, resourceProvider,
                        exerciseSessionManagerProvider, 3);
            }

            @Override
            public void inject(ExerciseOnboardingFragment instance) {
                instance.viewModelProvider = viewModelFactory;
                instance.screenConfigListener = mainActivity;
            }
        }

        /**
         * Seeded with the exercise onboarding fragment; null is rejected by seedInstance.
         */
        public final class ExerciseOnboardingFactory extends ExerciseOnboardingFragmentInjector {
            public ExerciseOnboardingFragment exerciseOnboardingFragment;

            public ExerciseOnboardingFactory(MainActivityInjectorProvider unused) {}

            @Override
            public AndroidInjector<ExerciseOnboardingFragment> build() {
                if (exerciseOnboardingFragment == null) {
                    throw new IllegalStateException(ExerciseOnboardingFragment.class.getCanonicalName() + " must be set");
                }
                return new ExerciseOnboardingMembersInjector(this, null);
            }

            @Override
            public void seedInstance(ExerciseOnboardingFragment fragment) {
                Objects.requireNonNull(fragment);
                exerciseOnboardingFragment = fragment;
            }
        }

        /**
         * The vertigo onboarding screen's factory depends only on preferences.
         */
        public final class VertigoSeverityOnboardingMembersInjector
                implements AndroidInjector<VertigoSeverityOnboardingFragment> {
            public ServiceFactory viewModelFactory;

            public VertigoSeverityOnboardingMembersInjector(
                    VertigoSeverityOnboardingFactory vertigoSeverityOnboardingFactory,
                    MainActivityInjectorProvider unused) {
                viewModelFactory = new ServiceFactory(preferencesModule, 13);
            }

            @Override
            public void inject(VertigoSeverityOnboardingFragment instance) {
                instance.viewModelProvider = viewModelFactory;
                instance.screenConfigListener = mainActivity;
            }
        }

        /**
         * Created fresh per get() of vertigoSeverityOnboardingFactoryProvider.
         */
        public final class VertigoSeverityOnboardingFactory extends VertigoSeverityOnboardingFragmentInjector {
            public VertigoSeverityOnboardingFragment vertigoSeverityOnboardingFragment;

            public VertigoSeverityOnboardingFactory(MainActivityInjectorProvider unused) {}

            @Override
            public AndroidInjector<VertigoSeverityOnboardingFragment> build() {
                if (vertigoSeverityOnboardingFragment == null) {
                    throw new IllegalStateException(
                            VertigoSeverityOnboardingFragment.class.getCanonicalName() + " must be set");
                }
                return new VertigoSeverityOnboardingMembersInjector(this, null);
            }

            @Override
            public void seedInstance(VertigoSeverityOnboardingFragment fragment) {
                Objects.requireNonNull(fragment);
                vertigoSeverityOnboardingFragment = fragment;
            }
        }

        /**
         * The screen factory is built from settingsProvider. The exercise-flow factory gets its
         * own per-injector SingleCheck saver and its own repetitions wrapper.
         */
        public final class ExerciseFinishedMembersInjector implements AndroidInjector<ExerciseFinishedFragment> {
            public ModuleProvider viewModelFactory;
            public Provider<TrainingResultSaver> trainingResultSaverProvider;
            public DependencyFactory exerciseFlowViewModelFactory;

            public ExerciseFinishedMembersInjector(ExerciseFinishedFactory exerciseFinishedFactory,
                    MainActivityInjectorProvider unused) {
                viewModelFactory = new ModuleProvider(settingsProvider, 8);
                trainingResultSaverProvider = SingleCheck.provider(TrainingResultSaverFactory.INSTANCE);
                BoxProvider repetitionsProvider = BoxProvider.create(exerciseRepetitionsBoxProvider);
                exerciseFlowViewModelFactory = DependencyFactory.create(trainingResultSaverProvider,
                        exerciseSessionManagerProvider, trainingResultRepositoryProvider, resourceProvider,
                        preferencesModule, injectorModule, repetitionsProvider, MultilingualCountriesHelperProvider.INSTANCE);
            }

            @Override
            public void inject(ExerciseFinishedFragment instance) {
                instance.viewModelProvider = viewModelFactory;
                instance.screenConfigListener = mainActivity;
                instance.exerciseFlowViewModelFactory = exerciseFlowViewModelFactory;
            }
        }

        /**
         * Factory for the finished screen. It throws IllegalStateException when built without a
         * fragment.
         */
        public final class ExerciseFinishedFactory extends ExerciseFinishedFragmentInjector {
            public ExerciseFinishedFragment exerciseFinishedFragment;

            public ExerciseFinishedFactory(MainActivityInjectorProvider unused) {}

            @Override
            public AndroidInjector<ExerciseFinishedFragment> build() {
                if (exerciseFinishedFragment == null) {
                    throw new IllegalStateException(ExerciseFinishedFragment.class.getCanonicalName() + " must be set");
                }
                return new ExerciseFinishedMembersInjector(this, null);
            }

            @Override
            public void seedInstance(ExerciseFinishedFragment fragment) {
                Objects.requireNonNull(fragment);
                exerciseFinishedFragment = fragment;
            }
        }

        /**
         * The screen factory uses resources only; the exercise-flow factory is built alongside it.
         */
        public final class TextInstructionsMembersInjector implements AndroidInjector<TextInstructionsFragment> {
            public BoxProvider viewModelFactory;
            public Provider<TrainingResultSaver> trainingResultSaverProvider;
            public DependencyFactory exerciseFlowViewModelFactory;

            public TextInstructionsMembersInjector(TextInstructionsFactory textInstructionsFactory,
                    MainActivityInjectorProvider unused) {
                viewModelFactory = new BoxProvider(resourceProvider, 8);
                trainingResultSaverProvider = SingleCheck.provider(TrainingResultSaverFactory.INSTANCE);
                BoxProvider repetitionsProvider = BoxProvider.create(exerciseRepetitionsBoxProvider);
                exerciseFlowViewModelFactory = DependencyFactory.create(trainingResultSaverProvider,
                        exerciseSessionManagerProvider, trainingResultRepositoryProvider, resourceProvider,
                        preferencesModule, injectorModule, repetitionsProvider, MultilingualCountriesHelperProvider.INSTANCE);
            }

            @Override
            public void inject(TextInstructionsFragment instance) {
                instance.viewModelProvider = viewModelFactory;
                instance.screenConfigListener = mainActivity;
                instance.exerciseFlowViewModelFactory = exerciseFlowViewModelFactory;
            }
        }

        /**
         * Factory for the text instructions screen, one per get() of its provider.
         */
        public final class TextInstructionsFactory extends TextInstructionsFragmentInjector {
            public TextInstructionsFragment textInstructionsFragment;

            public TextInstructionsFactory(MainActivityInjectorProvider unused) {}

            @Override
            public AndroidInjector<TextInstructionsFragment> build() {
                if (textInstructionsFragment == null) {
                    throw new IllegalStateException(TextInstructionsFragment.class.getCanonicalName() + " must be set");
                }
                return new TextInstructionsMembersInjector(this, null);
            }

            @Override
            public void seedInstance(TextInstructionsFragment fragment) {
                Objects.requireNonNull(fragment);
                textInstructionsFragment = fragment;
            }
        }

        /**
         * Unlike the other exercise screens, it keeps the repetitions wrapper as a field, because
         * both its DataServiceFactory and the exercise-flow factory take it. Those two factories
         * therefore share one BoxProvider instance.
         */
        public final class InstructionVideoMembersInjector implements AndroidInjector<InstructionVideoFragment> {
            public BoxProvider repetitionsProvider;
            public DataServiceFactory viewModelFactory;
            public Provider<TrainingResultSaver> trainingResultSaverProvider;
            public DependencyFactory exerciseFlowViewModelFactory;

            public InstructionVideoMembersInjector(InstructionVideoFactory instructionVideoFactory,
                    MainActivityInjectorProvider unused) {
                repetitionsProvider = BoxProvider.create(exerciseRepetitionsBoxProvider);
                viewModelFactory = new DataServiceFactory(preferencesModule, settingsProvider, repetitionsProvider,
                        resourceProvider, 3);
                trainingResultSaverProvider = SingleCheck.provider(TrainingResultSaverFactory.INSTANCE);
                exerciseFlowViewModelFactory = DependencyFactory.create(trainingResultSaverProvider,
                        exerciseSessionManagerProvider, trainingResultRepositoryProvider, resourceProvider,
                        preferencesModule, injectorModule, repetitionsProvider, MultilingualCountriesHelperProvider.INSTANCE);
            }

            @Override
            public void inject(InstructionVideoFragment instance) {
                instance.viewModelProvider = viewModelFactory;
                instance.screenConfigListener = mainActivity;
                instance.exerciseFlowViewModelFactory = exerciseFlowViewModelFactory;
            }
        }

        /**
         * Seeded with the video instruction fragment before build() can succeed.
         */
        public final class InstructionVideoFactory extends InstructionVideoFragmentInjector {
            public InstructionVideoFragment instructionVideoFragment;

            public InstructionVideoFactory(MainActivityInjectorProvider unused) {}

            @Override
            public AndroidInjector<InstructionVideoFragment> build() {
                if (instructionVideoFragment == null) {
                    throw new IllegalStateException(InstructionVideoFragment.class.getCanonicalName() + " must be set");
                }
                return new InstructionVideoMembersInjector(this, null);
            }

            @Override
            public void seedInstance(InstructionVideoFragment fragment) {
                Objects.requireNonNull(fragment);
                instructionVideoFragment = fragment;
            }
        }

        /**
         * The screen's own factory is the ExercisePauseViewModelFactory singleton. The saver
         * provider is initialised at declaration so that the constructor can pass it on.
         */
        public final class ExercisePauseMembersInjector implements AndroidInjector<ExercisePauseFragment> {
            public Provider<TrainingResultSaver> trainingResultSaverProvider =
                    SingleCheck.provider(TrainingResultSaverFactory.INSTANCE);
            public DependencyFactory exerciseFlowViewModelFactory;

            public ExercisePauseMembersInjector(ExercisePauseFactory exercisePauseFactory,
                    MainActivityInjectorProvider unused) {
                BoxProvider repetitionsProvider = BoxProvider.create(exerciseRepetitionsBoxProvider);
                exerciseFlowViewModelFactory = DependencyFactory.create(trainingResultSaverProvider,
                        exerciseSessionManagerProvider, trainingResultRepositoryProvider, resourceProvider,
                        preferencesModule, injectorModule, repetitionsProvider, MultilingualCountriesHelperProvider.INSTANCE);
            }

            @Override
            public void inject(ExercisePauseFragment instance) {
                instance.viewModelProvider = ExercisePauseViewModelFactory.INSTANCE;
                instance.screenConfigListener = mainActivity;
                instance.exerciseFlowViewModelFactory = exerciseFlowViewModelFactory;
            }
        }

        /**
         * Factory for the pause screen, seeded and built per injection.
         */
        public final class ExercisePauseFactory extends ExercisePauseFragmentInjector {
            public ExercisePauseFragment exercisePauseFragment;

            public ExercisePauseFactory(MainActivityInjectorProvider unused) {}

            @Override
            public AndroidInjector<ExercisePauseFragment> build() {
                if (exercisePauseFragment == null) {
                    throw new IllegalStateException(ExercisePauseFragment.class.getCanonicalName() + " must be set");
                }
                return new ExercisePauseMembersInjector(this, null);
            }

            @Override
            public void seedInstance(ExercisePauseFragment fragment) {
                Objects.requireNonNull(fragment);
                exercisePauseFragment = fragment;
            }
        }

        /**
         * Its screen factory needs user data, training results, vertigo severity and settings. It
         * also gets the exercise-flow factory.
         */
        public final class ExerciseQuestionMembersInjector implements AndroidInjector<ExerciseQuestionFragment> {
            public DataServiceFactory viewModelFactory;
            public Provider<TrainingResultSaver> trainingResultSaverProvider;
            public DependencyFactory exerciseFlowViewModelFactory;

            public ExerciseQuestionMembersInjector(ExerciseQuestionFactory exerciseQuestionFactory,
                    MainActivityInjectorProvider unused) {
                viewModelFactory = new DataServiceFactory(userDataProvider, trainingResultRepositoryProvider,
                        vertigoSeverityRepositoryProvider, settingsProvider, 2);
                trainingResultSaverProvider = SingleCheck.provider(TrainingResultSaverFactory.INSTANCE);
                BoxProvider repetitionsProvider = BoxProvider.create(exerciseRepetitionsBoxProvider);
                exerciseFlowViewModelFactory = DependencyFactory.create(trainingResultSaverProvider,
                        exerciseSessionManagerProvider, trainingResultRepositoryProvider, resourceProvider,
                        preferencesModule, injectorModule, repetitionsProvider, MultilingualCountriesHelperProvider.INSTANCE);
            }

            @Override
            public void inject(ExerciseQuestionFragment instance) {
                instance.viewModelProvider = viewModelFactory;
                instance.screenConfigListener = mainActivity;
                instance.exerciseFlowViewModelFactory = exerciseFlowViewModelFactory;
            }
        }

        /**
         * Created by each get() of exerciseQuestionFactoryProvider; the seeded fragment is not
         * shared.
         */
        public final class ExerciseQuestionFactory extends ExerciseQuestionFragmentInjector {
            public ExerciseQuestionFragment exerciseQuestionFragment;

            public ExerciseQuestionFactory(MainActivityInjectorProvider unused) {}

            @Override
            public AndroidInjector<ExerciseQuestionFragment> build() {
                if (exerciseQuestionFragment == null) {
                    throw new IllegalStateException(ExerciseQuestionFragment.class.getCanonicalName() + " must be set");
                }
                return new ExerciseQuestionMembersInjector(this, null);
            }

            @Override
            public void seedInstance(ExerciseQuestionFragment fragment) {
                Objects.requireNonNull(fragment);
                exerciseQuestionFragment = fragment;
            }
        }

        /**
         * Takes a PlaylistLookup from ExerciseSourceFactory.INSTANCE, cached by a SingleCheck that
         * belongs to this injector. It passes the lookup to the screen's EventStoreFactory
         * together with settings and user data.
         */
        public final class PerformExerciseMembersInjector implements AndroidInjector<PerformExerciseFragment> {
            public Provider<PlaylistLookup> exerciseSourceProvider;
            public EventStoreFactory viewModelFactory;
            public Provider<TrainingResultSaver> trainingResultSaverProvider;
            public DependencyFactory exerciseFlowViewModelFactory;

            public PerformExerciseMembersInjector(PerformExerciseFactory performExerciseFactory,
                    MainActivityInjectorProvider unused) {
                exerciseSourceProvider = SingleCheck.provider(ExerciseSourceFactory.INSTANCE);
                viewModelFactory = new EventStoreFactory(settingsProvider, exerciseSourceProvider, userDataProvider, 4);
                trainingResultSaverProvider = SingleCheck.provider(TrainingResultSaverFactory.INSTANCE);
                BoxProvider repetitionsProvider = BoxProvider.create(exerciseRepetitionsBoxProvider);
                exerciseFlowViewModelFactory = DependencyFactory.create(trainingResultSaverProvider,
                        exerciseSessionManagerProvider, trainingResultRepositoryProvider, resourceProvider,
                        preferencesModule, injectorModule, repetitionsProvider, MultilingualCountriesHelperProvider.INSTANCE);
            }

            @Override
            public void inject(PerformExerciseFragment instance) {
                instance.viewModelProvider = viewModelFactory;
                instance.screenConfigListener = mainActivity;
                instance.exerciseFlowViewModelFactory = exerciseFlowViewModelFactory;
            }
        }

        /**
         * Factory for the perform exercise screen; build() fails with IllegalStateException
         * without a seeded fragment.
         */
        public final class PerformExerciseFactory extends PerformExerciseFragmentInjector {
            public PerformExerciseFragment performExerciseFragment;

            public PerformExerciseFactory(MainActivityInjectorProvider unused) {}

            @Override
            public AndroidInjector<PerformExerciseFragment> build() {
                if (performExerciseFragment == null) {
                    throw new IllegalStateException(PerformExerciseFragment.class.getCanonicalName() + " must be set");
                }
                return new PerformExerciseMembersInjector(this, null);
            }

            @Override
            public void seedInstance(PerformExerciseFragment fragment) {
                Objects.requireNonNull(fragment);
                performExerciseFragment = fragment;
            }
        }

        /**
         * Takes eight inputs, among them the reminder-time factory and the shared session manager,
         * and userDataProvider fills two of them.
         */
        public final class OverviewMembersInjector implements AndroidInjector<OverviewFragment> {
            public OverviewViewModelFactory viewModelFactory;

            public OverviewMembersInjector(OverviewFactory overviewFactory, MainActivityInjectorProvider unused) {
                viewModelFactory = new OverviewViewModelFactory(trainingResultRepositoryProvider, userDataProvider,
                        userDataProvider, resourceProvider, reminderTimeRepositoryFactory, exerciseSessionManagerProvider,
                        preferencesModule, MultilingualCountriesHelperProvider.INSTANCE);
            }

            @Override
            public void inject(OverviewFragment instance) {
                instance.viewModelProvider = viewModelFactory;
                instance.screenConfigListener = mainActivity;
            }
        }

        /**
         * Factory for the overview screen, rebuilt per get(), so the overview factory is rebuilt
         * for each injection.
         */
        public final class OverviewFactory extends OverviewFragmentInjector {
            public OverviewFragment overviewFragment;

            public OverviewFactory(MainActivityInjectorProvider unused) {}

            @Override
            public AndroidInjector<OverviewFragment> build() {
                if (overviewFragment == null) {
                    throw new IllegalStateException(OverviewFragment.class.getCanonicalName() + " must be set");
                }
                return new OverviewMembersInjector(this, null);
            }

            @Override
            public void seedInstance(OverviewFragment fragment) {
                Objects.requireNonNull(fragment);
                overviewFragment = fragment;
            }
        }

        /**
         * Uses the DiagnosisWarningViewModelFactory singleton and sets only the two fragment
         * fields.
         */
        public final class DiagnosisWarningMembersInjector implements AndroidInjector<DiagnosisWarningFragment> {
            public DiagnosisWarningMembersInjector(DiagnosisWarningFactory diagnosisWarningFactory) {}

            @Override
            public void inject(DiagnosisWarningFragment instance) {
                instance.viewModelProvider = DiagnosisWarningViewModelFactory.INSTANCE;
                instance.screenConfigListener = mainActivity;
            }
        }

        /**
         * Seeded with the diagnosis warning fragment; build() checks it.
         */
        public final class DiagnosisWarningFactory extends DiagnosisWarningFragmentInjector {
            public DiagnosisWarningFragment diagnosisWarningFragment;

            public DiagnosisWarningFactory(MainActivityInjectorProvider unused) {}

            @Override
            public AndroidInjector<DiagnosisWarningFragment> build() {
                if (diagnosisWarningFragment == null) {
                    throw new IllegalStateException(DiagnosisWarningFragment.class.getCanonicalName() + " must be set");
                }
                return new DiagnosisWarningMembersInjector(this);
            }

            @Override
            public void seedInstance(DiagnosisWarningFragment fragment) {
                Objects.requireNonNull(fragment);
                diagnosisWarningFragment = fragment;
            }
        }

        /**
         * The onboarding screen's factory takes preferences and resources.
         */
        public final class OnboardingMembersInjector implements AndroidInjector<OnboardingFragment> {
            public ModuleFactory viewModelFactory;

            public OnboardingMembersInjector(OnboardingFactory onboardingFactory, MainActivityInjectorProvider unused) {
                viewModelFactory = new ModuleFactory(preferencesModule, resourceProvider, 2);
            }

            @Override
            public void inject(OnboardingFragment instance) {
                instance.viewModelProvider = viewModelFactory;
                instance.screenConfigListener = mainActivity;
            }
        }

        /**
         * Factory for the onboarding screen, one per get() of its provider.
         */
        public final class OnboardingFactory extends OnboardingFragmentInjector {
            public OnboardingFragment onboardingFragment;

            public OnboardingFactory(MainActivityInjectorProvider unused) {}

            @Override
            public AndroidInjector<OnboardingFragment> build() {
                if (onboardingFragment == null) {
                    throw new IllegalStateException(OnboardingFragment.class.getCanonicalName() + " must be set");
                }
                return new OnboardingMembersInjector(this, null);
            }

            @Override
            public void seedInstance(OnboardingFragment fragment) {
                Objects.requireNonNull(fragment);
                onboardingFragment = fragment;
            }
        }

        /**
         * Builds a local ModuleFactory over the application context and the user repository. It
         * then builds a ProfileSettingsViewModelFactory from training results, vertigo severity,
         * that ModuleFactory, the countries helper, resources and user data.
         */
        public final class ReportMembersInjector implements AndroidInjector<ReportFragment> {
            public ProfileSettingsViewModelFactory viewModelFactory;

            public ReportMembersInjector(ReportFactory reportFactory, MainActivityInjectorProvider unused) {
                ModuleFactory reportModuleFactory = new ModuleFactory(applicationContextProvider, userDataProvider, 3);
                viewModelFactory = new ProfileSettingsViewModelFactory(trainingResultRepositoryProvider,
                        vertigoSeverityRepositoryProvider, reportModuleFactory, MultilingualCountriesHelperProvider.INSTANCE, resourceProvider,
                        userDataProvider, 1);
            }

            @Override
            public void inject(ReportFragment instance) {
                instance.viewModelProvider = viewModelFactory;
                instance.screenConfigListener = mainActivity;
            }
        }

        /**
         * Factory for the report screen; seedInstance rejects null and build() rejects an unseeded
         * factory.
         */
        public final class ReportFactory extends ReportFragmentInjector {
            public ReportFragment reportFragment;

            public ReportFactory(MainActivityInjectorProvider unused) {}

            @Override
            public AndroidInjector<ReportFragment> build() {
                if (reportFragment == null) {
                    throw new IllegalStateException(ReportFragment.class.getCanonicalName() + " must be set");
                }
                return new ReportMembersInjector(this, null);
            }

            @Override
            public void seedInstance(ReportFragment fragment) {
                Objects.requireNonNull(fragment);
                reportFragment = fragment;
            }
        }

        /**
         * The screen factory is built from preferences, and the exercise-flow factory is built
         * alongside it.
         */
        public final class ExerciseOverviewMembersInjector implements AndroidInjector<ExerciseOverviewFragment> {
            public BoxProvider viewModelFactory;
            public Provider<TrainingResultSaver> trainingResultSaverProvider;
            public DependencyFactory exerciseFlowViewModelFactory;

            public ExerciseOverviewMembersInjector(ExerciseOverviewFactory exerciseOverviewFactory,
                    MainActivityInjectorProvider unused) {
                viewModelFactory = new BoxProvider(preferencesModule, 7);
                trainingResultSaverProvider = SingleCheck.provider(TrainingResultSaverFactory.INSTANCE);
                BoxProvider repetitionsProvider = BoxProvider.create(exerciseRepetitionsBoxProvider);
                exerciseFlowViewModelFactory = DependencyFactory.create(trainingResultSaverProvider,
                        exerciseSessionManagerProvider, trainingResultRepositoryProvider, resourceProvider,
                        preferencesModule, injectorModule, repetitionsProvider, MultilingualCountriesHelperProvider.INSTANCE);
            }

            @Override
            public void inject(ExerciseOverviewFragment instance) {
                instance.viewModelProvider = viewModelFactory;
                instance.screenConfigListener = mainActivity;
                instance.exerciseFlowViewModelFactory = exerciseFlowViewModelFactory;
            }
        }

        /**
         * Created fresh per get() of exerciseOverviewFactoryProvider.
         */
        public final class ExerciseOverviewFactory extends ExerciseOverviewFragmentInjector {
            public ExerciseOverviewFragment exerciseOverviewFragment;

            public ExerciseOverviewFactory(MainActivityInjectorProvider unused) {}

            @Override
            public AndroidInjector<ExerciseOverviewFragment> build() {
                if (exerciseOverviewFragment == null) {
                    throw new IllegalStateException(ExerciseOverviewFragment.class.getCanonicalName() + " must be set");
                }
                return new ExerciseOverviewMembersInjector(this, null);
            }

            @Override
            public void seedInstance(ExerciseOverviewFragment fragment) {
                Objects.requireNonNull(fragment);
                exerciseOverviewFragment = fragment;
            }
        }

        /**
         * Uses resources, the vertigo repository and a user-data ServiceFactory. These are a
         * subset of the inputs the in-exercise vertigo screen gives its SessionServiceFactory.
         */
        public final class OnboardingVertigoSeverityRatingMembersInjector
                implements AndroidInjector<OnboardingVertigoSeverityRatingFragment> {
            public EventStoreFactory viewModelFactory;

            public OnboardingVertigoSeverityRatingMembersInjector(
                    OnboardingVertigoSeverityRatingFactory onboardingVertigoSeverityRatingFactory,
                    MainActivityInjectorProvider unused) {
                ServiceFactory userDataFactory = ServiceFactory.create(userDataProvider);
                viewModelFactory = new EventStoreFactory(resourceProvider, vertigoSeverityRepositoryProvider,
                        userDataFactory, 5);
            }

            @Override
            public void inject(OnboardingVertigoSeverityRatingFragment instance) {
                instance.viewModelProvider = viewModelFactory;
                instance.screenConfigListener = mainActivity;
            }
        }

        /**
         * Factory for the onboarding vertigo rating screen, seeded and built per injection.
         */
        public final class OnboardingVertigoSeverityRatingFactory
                extends OnboardingVertigoSeverityRatingFragmentInjector {
            public OnboardingVertigoSeverityRatingFragment onboardingVertigoSeverityRatingFragment;

            public OnboardingVertigoSeverityRatingFactory(MainActivityInjectorProvider unused) {}

            @Override
            public AndroidInjector<OnboardingVertigoSeverityRatingFragment> build() {
                if (onboardingVertigoSeverityRatingFragment == null) {
                    throw new IllegalStateException(
                            OnboardingVertigoSeverityRatingFragment.class.getCanonicalName() + " must be set");
                }
                return new OnboardingVertigoSeverityRatingMembersInjector(this, null);
            }

            @Override
            public void seedInstance(OnboardingVertigoSeverityRatingFragment fragment) {
                Objects.requireNonNull(fragment);
                onboardingVertigoSeverityRatingFragment = fragment;
            }
        }

        /**
         * The about screen's factory depends on resources only.
         */
        public final class AboutTeboninMembersInjector implements AndroidInjector<AboutTeboninFragment> {
            public BoxProvider viewModelFactory;

            public AboutTeboninMembersInjector(AboutTeboninFactory aboutTeboninFactory,
                    MainActivityInjectorProvider unused) {
                viewModelFactory = new BoxProvider(resourceProvider, 9);
            }

            @Override
            public void inject(AboutTeboninFragment instance) {
                instance.viewModelProvider = viewModelFactory;
                instance.screenConfigListener = mainActivity;
            }
        }

        /**
         * Factory for the about screen, one per get().
         */
        public final class AboutTeboninFactory extends AboutTeboninFragmentInjector {
            public AboutTeboninFragment aboutTeboninFragment;

            public AboutTeboninFactory(MainActivityInjectorProvider unused) {}

            @Override
            public AndroidInjector<AboutTeboninFragment> build() {
                if (aboutTeboninFragment == null) {
                    throw new IllegalStateException(AboutTeboninFragment.class.getCanonicalName() + " must be set");
                }
                return new AboutTeboninMembersInjector(this, null);
            }

            @Override
            public void seedInstance(AboutTeboninFragment fragment) {
                Objects.requireNonNull(fragment);
                aboutTeboninFragment = fragment;
            }
        }

        /**
         * userDataProvider is passed in two slots, with preferences as the third input.
         */
        public final class DiagnosisConfirmationMembersInjector
                implements AndroidInjector<DiagnosisConfirmationFragment> {
            public EventStoreFactory viewModelFactory;

            public DiagnosisConfirmationMembersInjector(DiagnosisConfirmationFactory diagnosisConfirmationFactory,
                    MainActivityInjectorProvider unused) {
                viewModelFactory = new EventStoreFactory(userDataProvider, userDataProvider, preferencesModule, 2);
            }

            @Override
            public void inject(DiagnosisConfirmationFragment instance) {
                instance.viewModelProvider = viewModelFactory;
                instance.screenConfigListener = mainActivity;
            }
        }

        /**
         * Seeded with the diagnosis confirmation fragment; build() throws without it.
         */
        public final class DiagnosisConfirmationFactory extends DiagnosisConfirmationFragmentInjector {
            public DiagnosisConfirmationFragment diagnosisConfirmationFragment;

            public DiagnosisConfirmationFactory(MainActivityInjectorProvider unused) {}

            @Override
            public AndroidInjector<DiagnosisConfirmationFragment> build() {
                if (diagnosisConfirmationFragment == null) {
                    throw new IllegalStateException(
                            DiagnosisConfirmationFragment.class.getCanonicalName() + " must be set");
                }
                return new DiagnosisConfirmationMembersInjector(this, null);
            }

            @Override
            public void seedInstance(DiagnosisConfirmationFragment fragment) {
                Objects.requireNonNull(fragment);
                diagnosisConfirmationFragment = fragment;
            }
        }

        /**
         * The diagnosis screen's factory takes the user repository and resources.
         */
        public final class DiagnosisMembersInjector implements AndroidInjector<DiagnosisFragment> {
            public RepositoryFactory viewModelFactory;

            public DiagnosisMembersInjector(DiagnosisFactory diagnosisFactory, MainActivityInjectorProvider unused) {
                viewModelFactory = new RepositoryFactory(userDataProvider, resourceProvider, 2);
            }

            @Override
            public void inject(DiagnosisFragment instance) {
                instance.viewModelProvider = viewModelFactory;
                instance.screenConfigListener = mainActivity;
            }
        }

        /**
         * Factory for the diagnosis screen, created on each get() of diagnosisFactoryProvider.
         */
        public final class DiagnosisFactory extends DiagnosisFragmentInjector {
            public DiagnosisFragment diagnosisFragment;

            public DiagnosisFactory(MainActivityInjectorProvider unused) {}

            @Override
            public AndroidInjector<DiagnosisFragment> build() {
                if (diagnosisFragment == null) {
                    throw new IllegalStateException(DiagnosisFragment.class.getCanonicalName() + " must be set");
                }
                return new DiagnosisMembersInjector(this, null);
            }

            @Override
            public void seedInstance(DiagnosisFragment fragment) {
                Objects.requireNonNull(fragment);
                diagnosisFragment = fragment;
            }
        }

        /**
         * The user data screen's factory depends only on the user repository.
         */
        public final class UserDataMembersInjector implements AndroidInjector<UserDataFragment> {
            public ModuleProvider viewModelFactory;

            public UserDataMembersInjector(UserDataFactory userDataFactory, MainActivityInjectorProvider unused) {
                viewModelFactory = new ModuleProvider(userDataProvider, 9);
            }

            @Override
            public void inject(UserDataFragment instance) {
                instance.viewModelProvider = viewModelFactory;
                instance.screenConfigListener = mainActivity;
            }
        }

        /**
         * Factory for the user data screen; build() throws IllegalStateException when no fragment
         * was seeded.
         */
        public final class UserDataFactory extends UserDataFragmentInjector {
            public UserDataFragment userDataFragment;

            public UserDataFactory(MainActivityInjectorProvider unused) {}

            @Override
            public AndroidInjector<UserDataFragment> build() {
                if (userDataFragment == null) {
                    throw new IllegalStateException(UserDataFragment.class.getCanonicalName() + " must be set");
                }
                return new UserDataMembersInjector(this, null);
            }

            @Override
            public void seedInstance(UserDataFragment fragment) {
                Objects.requireNonNull(fragment);
                userDataFragment = fragment;
            }
        }

        /**
         * Builds a DataServiceFactory with the same inputs as the download screen. It then
         * combines that with preferences, user data, the vertigo repository and the application
         * context.
         */
        public final class WelcomeMembersInjector implements AndroidInjector<WelcomeFragment> {
            public SessionServiceFactory viewModelFactory;

            public WelcomeMembersInjector(WelcomeFactory welcomeFactory, MainActivityInjectorProvider unused) {
                DataServiceFactory dataServiceFactory = new DataServiceFactory(preferencesModule, userDataProvider,
                        networkRepositoryProvider, MultilingualCountriesHelperProvider.INSTANCE, 1);
                viewModelFactory = new SessionServiceFactory(preferencesModule, userDataProvider,
                        vertigoSeverityRepositoryProvider, dataServiceFactory, applicationContextProvider, 2);
            }

            @Override
            public void inject(WelcomeFragment instance) {
                instance.viewModelProvider = viewModelFactory;
                instance.screenConfigListener = mainActivity;
            }
        }

        /**
         * Factory for the welcome screen, rebuilt by each get() of welcomeFactoryProvider.
         */
        public final class WelcomeFactory extends WelcomeFragmentInjector {
            public WelcomeFragment welcomeFragment;

            public WelcomeFactory(MainActivityInjectorProvider unused) {}

            @Override
            public AndroidInjector<WelcomeFragment> build() {
                if (welcomeFragment == null) {
                    throw new IllegalStateException(WelcomeFragment.class.getCanonicalName() + " must be set");
                }
                return new WelcomeMembersInjector(this, null);
            }

            @Override
            public void seedInstance(WelcomeFragment fragment) {
                Objects.requireNonNull(fragment);
                welcomeFragment = fragment;
            }
        }
        /**
         * Each fragment injector provider from here on follows one pattern. It stores this
         * component, and get() uses the qualified component.new form to create a factory bound to
         * it, passing null for the constructor's only parameter.
         */
        public final class ImprintFragmentInjectorProvider implements Provider<ImprintFragmentInjector> {
            public final MainActivityComponent component;

            public ImprintFragmentInjectorProvider(MainActivityComponent component) {
                this.component = component;
            }

            @Override
            public ImprintFragmentInjector get() {
                // A new ImprintFactory per call, so each dispatch starts from an unseeded factory.
                return component.new ImprintFactory(null);
            }
        }

        public final class DataPrivacyFragmentInjectorProvider implements Provider<DataPrivacyFragmentInjector> {
            public final MainActivityComponent component;

            public DataPrivacyFragmentInjectorProvider(MainActivityComponent component) {
                this.component = component;
            }

            @Override
            public DataPrivacyFragmentInjector get() {
                return component.new DataPrivacyFactory(null);
            }
        }

        public final class AgbFragmentInjectorProvider implements Provider<AgbFragmentInjector> {
            public final MainActivityComponent component;

            public AgbFragmentInjectorProvider(MainActivityComponent component) {
                this.component = component;
            }

            @Override
            public AgbFragmentInjector get() {
                return component.new AgbFactory(null);
            }
        }

        public final class AdFragmentInjectorProvider implements Provider<AdFragmentInjector> {
            public final MainActivityComponent component;

            public AdFragmentInjectorProvider(MainActivityComponent component) {
                this.component = component;
            }

            @Override
            public AdFragmentInjector get() {
                return component.new AdFactory(null);
            }
        }

        public final class WarningProfileFragmentInjectorProvider implements Provider<WarningProfileFragmentInjector> {
            public final MainActivityComponent component;

            public WarningProfileFragmentInjectorProvider(MainActivityComponent component) {
                this.component = component;
            }

            @Override
            public WarningProfileFragmentInjector get() {
                return component.new WarningProfileFactory(null);
            }
        }

        /**
         * A new factory on every call; that is also what rebuilds the download screen's ten-input
         * view-model factory per injection.
         */
        public final class DownloadFilesFragmentInjectorProvider implements Provider<DownloadFilesFragmentInjector> {
            public final MainActivityComponent component;

            public DownloadFilesFragmentInjectorProvider(MainActivityComponent component) {
                this.component = component;
            }

            @Override
            public DownloadFilesFragmentInjector get() {
                return component.new DownloadFilesFactory(null);
            }
        }

        public final class DiagnosisChangerFragmentInjectorProvider implements Provider<DiagnosisChangerFragmentInjector> {
            public final MainActivityComponent component;

            public DiagnosisChangerFragmentInjectorProvider(MainActivityComponent component) {
                this.component = component;
            }

            @Override
            public DiagnosisChangerFragmentInjector get() {
                return component.new DiagnosisChangerFactory(null);
            }
        }

        public final class ProfileAndSettingsFragmentInjectorProvider implements Provider<ProfileAndSettingsFragmentInjector> {
            public final MainActivityComponent component;

            public ProfileAndSettingsFragmentInjectorProvider(MainActivityComponent component) {
                this.component = component;
            }

            @Override
            public ProfileAndSettingsFragmentInjector get() {
                return component.new ProfileAndSettingsFactory(null);
            }
        }

        public final class GeneralInstructionsFragmentInjectorProvider implements Provider<GeneralInstructionsFragmentInjector> {
            public final MainActivityComponent component;

            public GeneralInstructionsFragmentInjectorProvider(MainActivityComponent component) {
                this.component = component;
            }

            @Override
            public GeneralInstructionsFragmentInjector get() {
                return component.new GeneralInstructionsFactory(null);
            }
        }

        public final class AgbAndPrivacyFragmentInjectorProvider implements Provider<AgbAndPrivacyFragmentInjector> {
            public final MainActivityComponent component;

            public AgbAndPrivacyFragmentInjectorProvider(MainActivityComponent component) {
                this.component = component;
            }

            @Override
            public AgbAndPrivacyFragmentInjector get() {
                return component.new AgbAndPrivacyFactory(null);
            }
        }

        public final class VertigoSupportFragmentInjectorProvider implements Provider<VertigoSupportFragmentInjector> {
            public final MainActivityComponent component;

            public VertigoSupportFragmentInjectorProvider(MainActivityComponent component) {
                this.component = component;
            }

            @Override
            public VertigoSupportFragmentInjector get() {
                return component.new VertigoSupportFactory(null);
            }
        }

        public final class HelpAndInformationFragmentInjectorProvider implements Provider<HelpAndInformationFragmentInjector> {
            public final MainActivityComponent component;

            public HelpAndInformationFragmentInjectorProvider(MainActivityComponent component) {
                this.component = component;
            }

            @Override
            public HelpAndInformationFragmentInjector get() {
                return component.new HelpAndInformationFactory(null);
            }
        }

        /**
         * Like its siblings, it keeps no cache, so the exercise-flow factory behind it is rebuilt
         * each time.
         */
        public final class ExerciseVertigoSeverityFragmentInjectorProvider implements Provider<ExerciseVertigoSeverityFragmentInjector> {
            public final MainActivityComponent component;

            public ExerciseVertigoSeverityFragmentInjectorProvider(MainActivityComponent component) {
                this.component = component;
            }

            @Override
            public ExerciseVertigoSeverityFragmentInjector get() {
                return component.new ExerciseVertigoSeverityFactory(null);
            }
        }

        public final class NotificationOnboardingFragmentInjectorProvider implements Provider<NotificationOnboardingFragmentInjector> {
            public final MainActivityComponent component;

            public NotificationOnboardingFragmentInjectorProvider(MainActivityComponent component) {
                this.component = component;
            }

            @Override
            public NotificationOnboardingFragmentInjector get() {
                return component.new NotificationOnboardingFactory(null);
            }
        }

        public final class ExerciseOverviewOnboardingFragmentInjectorProvider implements Provider<ExerciseOverviewOnboardingFragmentInjector> {
            public final MainActivityComponent component;

            public ExerciseOverviewOnboardingFragmentInjectorProvider(MainActivityComponent component) {
                this.component = component;
            }

            @Override
            public ExerciseOverviewOnboardingFragmentInjector get() {
                return component.new ExerciseOverviewOnboardingFactory(null);
            }
        }

        public final class ExercisePreparationFragmentInjectorProvider implements Provider<ExercisePreparationFragmentInjector> {
            public final MainActivityComponent component;

            public ExercisePreparationFragmentInjectorProvider(MainActivityComponent component) {
                this.component = component;
            }

            @Override
            public ExercisePreparationFragmentInjector get() {
                return component.new ExercisePreparationFactory(null);
            }
        }

        public final class ExerciseWarningFragmentInjectorProvider implements Provider<ExerciseWarningFragmentInjector> {
            public final MainActivityComponent component;

            public ExerciseWarningFragmentInjectorProvider(MainActivityComponent component) {
                this.component = component;
            }

            @Override
            public ExerciseWarningFragmentInjector get() {
                return component.new ExerciseWarningFactory(null);
            }
        }

        public final class ExerciseOnboardingFragmentInjectorProvider implements Provider<ExerciseOnboardingFragmentInjector> {
            public final MainActivityComponent component;

            public ExerciseOnboardingFragmentInjectorProvider(MainActivityComponent component) {
                this.component = component;
            }

            @Override
            public ExerciseOnboardingFragmentInjector get() {
                return component.new ExerciseOnboardingFactory(null);
            }
        }

        public final class VertigoSeverityOnboardingFragmentInjectorProvider implements Provider<VertigoSeverityOnboardingFragmentInjector> {
            public final MainActivityComponent component;

            public VertigoSeverityOnboardingFragmentInjectorProvider(MainActivityComponent component) {
                this.component = component;
            }

            @Override
            public VertigoSeverityOnboardingFragmentInjector get() {
                return component.new VertigoSeverityOnboardingFactory(null);
            }
        }

        public final class ExerciseFinishedFragmentInjectorProvider implements Provider<ExerciseFinishedFragmentInjector> {
            public final MainActivityComponent component;

            public ExerciseFinishedFragmentInjectorProvider(MainActivityComponent component) {
                this.component = component;
            }

            @Override
            public ExerciseFinishedFragmentInjector get() {
                return component.new ExerciseFinishedFactory(null);
            }
        }

        public final class TextInstructionsFragmentInjectorProvider implements Provider<TextInstructionsFragmentInjector> {
            public final MainActivityComponent component;

            public TextInstructionsFragmentInjectorProvider(MainActivityComponent component) {
                this.component = component;
            }

            @Override
            public TextInstructionsFragmentInjector get() {
                return component.new TextInstructionsFactory(null);
            }
        }

        public final class InstructionVideoFragmentInjectorProvider implements Provider<InstructionVideoFragmentInjector> {
            public final MainActivityComponent component;

            public InstructionVideoFragmentInjectorProvider(MainActivityComponent component) {
                this.component = component;
            }

            @Override
            public InstructionVideoFragmentInjector get() {
                return component.new InstructionVideoFactory(null);
            }
        }

        public final class ExercisePauseFragmentInjectorProvider implements Provider<ExercisePauseFragmentInjector> {
            public final MainActivityComponent component;

            public ExercisePauseFragmentInjectorProvider(MainActivityComponent component) {
                this.component = component;
            }

            @Override
            public ExercisePauseFragmentInjector get() {
                return component.new ExercisePauseFactory(null);
            }
        }

        public final class ExerciseQuestionFragmentInjectorProvider implements Provider<ExerciseQuestionFragmentInjector> {
            public final MainActivityComponent component;

            public ExerciseQuestionFragmentInjectorProvider(MainActivityComponent component) {
                this.component = component;
            }

            @Override
            public ExerciseQuestionFragmentInjector get() {
                return component.new ExerciseQuestionFactory(null);
            }
        }

        public final class PerformExerciseFragmentInjectorProvider implements Provider<PerformExerciseFragmentInjector> {
            public final MainActivityComponent component;

            public PerformExerciseFragmentInjectorProvider(MainActivityComponent component) {
                this.component = component;
            }

            @Override
            public PerformExerciseFragmentInjector get() {
                return component.new PerformExerciseFactory(null);
            }
        }

        /**
         * Provider for the onboarding vertigo rating factory, bound to the same component as the
         * map that holds it.
         */
        public final class OnboardingVertigoSeverityRatingFragmentInjectorProvider
                implements Provider<OnboardingVertigoSeverityRatingFragmentInjector> {
            public final MainActivityComponent component;

            public OnboardingVertigoSeverityRatingFragmentInjectorProvider(MainActivityComponent component) {
                this.component = component;
            }

            @Override
            public OnboardingVertigoSeverityRatingFragmentInjector get() {
                return component.new OnboardingVertigoSeverityRatingFactory(null);
            }
        }

        public final class OverviewFragmentInjectorProvider implements Provider<OverviewFragmentInjector> {
            public final MainActivityComponent component;

            public OverviewFragmentInjectorProvider(MainActivityComponent component) {
                this.component = component;
            }

            @Override
            public OverviewFragmentInjector get() {
                return component.new OverviewFactory(null);
            }
        }

        public final class DiagnosisWarningFragmentInjectorProvider implements Provider<DiagnosisWarningFragmentInjector> {
            public final MainActivityComponent component;

            public DiagnosisWarningFragmentInjectorProvider(MainActivityComponent component) {
                this.component = component;
            }

            @Override
            public DiagnosisWarningFragmentInjector get() {
                return component.new DiagnosisWarningFactory(null);
            }
        }

        public final class OnboardingFragmentInjectorProvider implements Provider<OnboardingFragmentInjector> {
            public final MainActivityComponent component;

            public OnboardingFragmentInjectorProvider(MainActivityComponent component) {
                this.component = component;
            }

            @Override
            public OnboardingFragmentInjector get() {
                return component.new OnboardingFactory(null);
            }
        }

        public final class ReportFragmentInjectorProvider implements Provider<ReportFragmentInjector> {
            public final MainActivityComponent component;

            public ReportFragmentInjectorProvider(MainActivityComponent component) {
                this.component = component;
            }

            @Override
            public ReportFragmentInjector get() {
                return component.new ReportFactory(null);
            }
        }

        public final class ExerciseOverviewFragmentInjectorProvider implements Provider<ExerciseOverviewFragmentInjector> {
            public final MainActivityComponent component;

            public ExerciseOverviewFragmentInjectorProvider(MainActivityComponent component) {
                this.component = component;
            }

            @Override
            public ExerciseOverviewFragmentInjector get() {
                return component.new ExerciseOverviewFactory(null);
            }
        }

        public final class AboutTeboninFragmentInjectorProvider implements Provider<AboutTeboninFragmentInjector> {
            public final MainActivityComponent component;

            public AboutTeboninFragmentInjectorProvider(MainActivityComponent component) {
                this.component = component;
            }

            @Override
            public AboutTeboninFragmentInjector get() {
                return component.new AboutTeboninFactory(null);
            }
        }

        public final class DiagnosisConfirmationFragmentInjectorProvider implements Provider<DiagnosisConfirmationFragmentInjector> {
            public final MainActivityComponent component;

            public DiagnosisConfirmationFragmentInjectorProvider(MainActivityComponent component) {
                this.component = component;
            }

            @Override
            public DiagnosisConfirmationFragmentInjector get() {
                return component.new DiagnosisConfirmationFactory(null);
            }
        }

        public final class DiagnosisFragmentInjectorProvider implements Provider<DiagnosisFragmentInjector> {
            public final MainActivityComponent component;

            public DiagnosisFragmentInjectorProvider(MainActivityComponent component) {
                this.component = component;
            }

            @Override
            public DiagnosisFragmentInjector get() {
                return component.new DiagnosisFactory(null);
            }
        }

        public final class UserDataFragmentInjectorProvider implements Provider<UserDataFragmentInjector> {
            public final MainActivityComponent component;

            public UserDataFragmentInjectorProvider(MainActivityComponent component) {
                this.component = component;
            }

            @Override
            public UserDataFragmentInjector get() {
                return component.new UserDataFactory(null);
            }
        }

        /**
         * The last of the 36 providers. Its map key is WelcomeFragment.class, added in
         * inject(MainActivity).
         */
        public final class WelcomeFragmentInjectorProvider implements Provider<WelcomeFragmentInjector> {
            public final MainActivityComponent component;

            public WelcomeFragmentInjectorProvider(MainActivityComponent component) {
                this.component = component;
            }

            @Override
            public WelcomeFragmentInjector get() {
                return component.new WelcomeFactory(null);
            }
        }
    }

    /**
     * Seeded with the activity by the application's activity injector. build() creates a new
     * MainActivityComponent each time, so every MainActivity instance gets its own fragment map
     * and view-model factory.
     */
    public final class MainActivityFactory extends MainActivityInjector {
        public MainActivity mainActivity;

        public MainActivityFactory(MainActivityInjectorProvider unused) {}

        @Override
        public AndroidInjector<MainActivity> build() {
            if (mainActivity == null) {
                throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
            }
            // A new component per build. It reads mainActivity from this factory, which the check
            // above guarantees is non-null.
            return new MainActivityComponent(this, null);
        }

        @Override
        public void seedInstance(MainActivity activity) {
            Objects.requireNonNull(activity);
            mainActivity = activity;
        }
    }

    /**
     * The activity and receiver injector providers below hand out a new factory of the given
     * component on every get().
     */
    public static final class MainActivityInjectorProvider implements Provider<MainActivityInjector> {
        /**
         * A static nested class, so it needs this explicit field to reach the root and create the
         * inner factory with component.new.
         */
        public final DaggerAppComponent component;

        public MainActivityInjectorProvider(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public MainActivityInjector get() {
            return component.new MainActivityFactory(null);
        }
    }

    /**
     * Registered under BootReceiver.class in the receiver injector map. Each get() returns an
     * unseeded factory.
     */
    public static final class BootReceiverInjectorProvider implements Provider<BootReceiverInjector> {
        public final DaggerAppComponent component;

        public BootReceiverInjectorProvider(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public BootReceiverInjector get() {
            return component.new BootReceiverFactory(null);
        }
    }

    /**
     * Registered under PendingExerciseBroadcastReceiver.class alongside the boot receiver
     * provider.
     */
    public static final class PendingExerciseBroadcastReceiverInjectorProvider
            implements Provider<PendingExerciseBroadcastReceiverInjector> {
        public final DaggerAppComponent component;

        public PendingExerciseBroadcastReceiverInjectorProvider(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public PendingExerciseBroadcastReceiverInjector get() {
            return component.new PendingExerciseReceiverFactory(null);
        }
    }

    /**
     * Entry point for building the component: set the application on the Builder, then call
     * build(). The null fills the Builder constructor's only parameter.
     */
    public static Builder builder() {
        return new Builder(null);
    }

    /**
     * Fills the application's injected fields. The activity injector knows only MainActivity, the
     * receiver injector the two broadcast receivers.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void inject(TeboninApplication application) {
        // The DoubleCheck provider creates the notification manager on its first get(). Anything
        // its factory asks for from the other cached providers is created at that point too.
        application.exerciseNotificationManager = exerciseNotificationManagerProvider.get();
        // The cast requires preferencesModule.get() to return an AppSettings; otherwise this line
        // throws ClassCastException.
        application.flagStore = (AppSettings) preferencesModule.get();
        // Only MainActivity is registered, so any other activity class has no injector in this
        // map.
        ImmutableMap activityInjectors = ImmutableMap.of(MainActivity.class, mainActivityInjectorProvider);
        application.activityInjector = DispatchingAndroidInjector_Factory.newInstance(activityInjectors, ImmutableMap.of());
        // Two entries with distinct keys, one per broadcast receiver class, both backed by the
        // same shared notification manager.
        ImmutableMap receiverInjectors = ImmutableMap.of(BootReceiver.class, bootReceiverInjectorProvider,
                PendingExerciseBroadcastReceiver.class, pendingExerciseBroadcastReceiverInjectorProvider);
        application.broadcastReceiverInjector =
                DispatchingAndroidInjector_Factory.newInstance(receiverInjectors, ImmutableMap.of());
    }

    /**
     * Collects the application and the optional AppModule before the component is constructed.
     */
    public static final class Builder {
        public AppModule appModule;
        public Application application;

        public Builder(MainActivityInjectorProvider unused) {}

        /**
         * Has no null check. A null application is stored here and is only rejected when the
         * component constructor wraps it with InstanceFactory.create.
         */
        public Builder application(Application application) {
            this.application = application;
            return this;
        }

        /**
         * appModule defaults to a new AppModule when none was set.
         */
        public DaggerAppComponent build() {
            // No setter for appModule exists, so the only way to supply one is to assign the
            // public field before calling build().
            if (appModule == null) {
                appModule = new AppModule();
            }
            // Passes the builder itself, and the constructor reads application and appModule from
            // it.
            return new DaggerAppComponent(this, null);
        }
    }
}
