/*
 * Builds a new ExerciseNotificationManager on each get(), reading each of the nine raw providers
 * once, in constructor order, and casting its value to the type at that position. The manager it
 * returns has no channel and no alarms yet; those appear only once initialize() is called on it.
 */
package app.notification;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;

import app.repository.ExerciseSessionManager;
import app.repository.ReminderScheduler;
import app.repository.TrainingResultRepository;
import app.repository.UserInformationRepository;
import app.resources.ResourceProvider;
import app.store.AppSettings;

import javax.inject.Provider;

/**
 * Builds the reminder engine, reading every provider on each get().
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ExerciseTrackerFactory implements Provider<ExerciseNotificationManager> {
    // The alarm manager provider may yield null, since the manager accepts a missing AlarmManager
    // and then sets no alarms. A null from the notification manager provider is instead rejected
    // by the Kotlin constructor.
    public final Provider alarmManagerProvider;
    public final Provider notificationManagerProvider;
    public final Provider resourceProviderProvider;
    public final Provider userInformationRepositoryProvider;
    public final Provider reminderSchedulerProvider;
    public final Provider trainingResultRepositoryProvider;
    public final Provider exerciseSessionManagerProvider;
    public final Provider flagStoreProvider;
    public final Provider contextProvider;

    // All parameters share the raw Provider type, so passing two in swapped order compiles and
    // fails only as a ClassCastException in get().
    public ExerciseTrackerFactory(Provider alarmManagerProvider, Provider notificationManagerProvider, Provider resourceProviderProvider, Provider userInformationRepositoryProvider, Provider reminderSchedulerProvider, Provider trainingResultRepositoryProvider, Provider exerciseSessionManagerProvider, Provider flagStoreProvider, Provider contextProvider) {
        this.alarmManagerProvider = alarmManagerProvider;
        this.notificationManagerProvider = notificationManagerProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.userInformationRepositoryProvider = userInformationRepositoryProvider;
        this.reminderSchedulerProvider = reminderSchedulerProvider;
        this.trainingResultRepositoryProvider = trainingResultRepositoryProvider;
        this.exerciseSessionManagerProvider = exerciseSessionManagerProvider;
        this.flagStoreProvider = flagStoreProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public ExerciseNotificationManager get() {
        // The flag store's value becomes the AppSettings behind ReminderSettings. The context
        // provider's value is used for the notification builders, the notifications-enabled check
        // and the pending intents.
        return new ExerciseNotificationManager(
                (AlarmManager) alarmManagerProvider.get(),
                (NotificationManager) notificationManagerProvider.get(),
                (ResourceProvider) resourceProviderProvider.get(),
                (UserInformationRepository) userInformationRepositoryProvider.get(),
                (ReminderScheduler) reminderSchedulerProvider.get(),
                (TrainingResultRepository) trainingResultRepositoryProvider.get(),
                (ExerciseSessionManager) exerciseSessionManagerProvider.get(),
                (AppSettings) flagStoreProvider.get(),
                (Context) contextProvider.get());
    }
}
