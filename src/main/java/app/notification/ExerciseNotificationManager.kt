/*
 * Creates the reminder channel on Android O and later, then sets one alarm per time slot taken
 * from the scheduler. Each alarm targets a broadcast keyed by its slot number, so setting a slot
 * again replaces its earlier alarm. markFired() sets the slot again after it fires, which keeps a
 * daily cycle going. ReminderSettings reads its switches afresh on every access.
 */
package app.notification

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.exercise3.TimeSlot
import app.repository.ExerciseSessionManager
import app.repository.ReminderScheduler
import app.repository.TrainingResultRepository
import app.repository.UserInformationRepository
import app.resources.ResourceProvider
import app.store.AppSettings
import com.infoteam.schwindelAppSK.R
import de.ji.schwabe.tebonin.util.broadcastreceiver.PendingExerciseBroadcastReceiver
import java.util.Calendar

/**
 * The training reminders: one notification channel and one exact daily alarm per time slot, each
 * delivered to PendingExerciseBroadcastReceiver, which decides whether to post the reminder.
 */
class ExerciseNotificationManager(
    private val alarmManager: AlarmManager?,
    val notificationManager: NotificationManager,
    private val resourceProvider: ResourceProvider,
    val diagnosisStore: UserInformationRepository,
    val timeSlotScheduler: ReminderScheduler,
    val trainingResultRepository: TrainingResultRepository,
    val sessionStore: ExerciseSessionManager,
    appSettings: AppSettings,
    val appContext: Context
) {
    val settings = ReminderSettings(appSettings)

    /**
     * Builds a new builder on each access, so one caller's changes never reach another's.
     */
    val defaultNotificationBuilder: NotificationCompat.Builder
        get() = NotificationCompat.Builder(appContext, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_popup_reminder)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)

    /**
     * Creates the channel, then sets the alarms.
     */
    fun initialize() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    CHANNEL_ID,
                    resourceProvider.getString(R.string.reminder_title),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }
        scheduleAll()
    }

    fun scheduleAll() {
        timeSlotScheduler.getTimeSlots().forEach { scheduleFor(it) }
    }

    /**
     * Sets the slot's alarm to the next time of day of its reminder, today or tomorrow.
     */
    fun scheduleFor(slot: TimeSlot) {
        // A slot without a reminder time gets no alarm, and any alarm set for it earlier stays in
        // place.
        val reminder = timeSlotScheduler.reminderTimeFor(slot) ?: return
        val now = Calendar.getInstance()
        val at = Calendar.getInstance().apply {
            // Today's date replaces the reminder's date while its hour and minute stay. For
            // example, an 08:30 reminder checked at 09:00 is set for 08:30 tomorrow, and checked
            // at 08:00 for 08:30 today. Checked at exactly 08:30:00 it also goes to tomorrow,
            // since an equal time is not after now.
            time = reminder.time
            set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH))
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            if (!after(now)) add(Calendar.DATE, 1)
        }
        // The slot number is the request code, so each slot has its own pending intent, and
        // FLAG_UPDATE_CURRENT refreshes that intent's extras when the slot is set again.
        val intent = PendingIntent.getBroadcast(
            appContext,
            slot.number,
            PendingExerciseBroadcastReceiver.newTimeSlotIntent(appContext, slot),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // Without an alarm manager the method stops here and no alarm is set.
        val alarms = alarmManager ?: return
        // On Android 12 and later without exact-alarm permission, the alarm is inexact and may
        // fire late; otherwise it fires at the set time, also in idle mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarms.canScheduleExactAlarms()) {
            alarms.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at.timeInMillis, intent)
        } else {
            alarms.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at.timeInMillis, intent)
        }
    }

    /**
     * The slot's alarm went off: it is set again for the same time tomorrow.
     */
    fun markFired(slot: TimeSlot) {
        scheduleFor(slot)
    }

    /**
     * What decides whether a due reminder is posted.
     */
    inner class ReminderSettings(private val appSettings: AppSettings) {
        val isNotificationsEnabled: Boolean
            get() = NotificationManagerCompat.from(appContext).areNotificationsEnabled()

        val isTimeSlotsEnabled: Boolean
            get() = appSettings.areRemindersEnabled()

        /** Do not disturb is on. */
        val isSilenced: Boolean
            get() = notificationManager.currentInterruptionFilter > NotificationManager.INTERRUPTION_FILTER_ALL

        /** The reminder channel is switched off. */
        val isMuted: Boolean
            get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                notificationManager.getNotificationChannel(CHANNEL_ID)?.importance == NotificationManager.IMPORTANCE_NONE
    }

    companion object {
        const val CHANNEL_ID = "exercise_reminders"
    }
}
