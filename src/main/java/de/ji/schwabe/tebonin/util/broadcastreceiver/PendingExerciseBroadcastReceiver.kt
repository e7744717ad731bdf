/*
 * Decides, when a time-slot alarm broadcast arrives, whether to post an exercise reminder. The
 * slot number travels as an intent extra and is resolved to a TimeSlot, which is marked fired
 * before any check. Settings, the pending session, today's finished count and the diagnosis limit
 * decide whether to go on. The slot at that count must also have started today before a session is
 * built and a notification opening MainActivity is posted.
 */
package de.ji.schwabe.tebonin.util.broadcastreceiver

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import com.infoteam.schwindelAppSK.R
import app.common.clearSeconds
import app.common.toCalendar
import de.ji.schwabe.tebonin.MainActivity
import app.exercise3.TimeSlot
import dagger.android.AndroidInjection
import java.util.Calendar
import javax.inject.Inject
import app.notification.ExerciseNotificationManager

class PendingExerciseBroadcastReceiver : BroadcastReceiver() {

  companion object {
    const val KEY_NOTIFICATION_TIME_SLOT = "KEY_NOTIFICATION_TIME_SLOT"

    fun newIntent(context: Context): Intent =
        Intent().setComponent(ComponentName(context, PendingExerciseBroadcastReceiver::class.java))

    /**
     * Using the slot name as the action keeps the intents for different slots distinct under
     * Intent.filterEquals, which ignores extras, so their PendingIntents don't replace each other.
     */
    fun newTimeSlotIntent(context: Context, timeSlot: TimeSlot): Intent =
        Intent()
            .setComponent(ComponentName(context, PendingExerciseBroadcastReceiver::class.java))
            .putExtra(KEY_NOTIFICATION_TIME_SLOT, timeSlot.number)
            .setAction(timeSlot.name)
  }

  @Inject
  lateinit var exerciseNotificationManager: ExerciseNotificationManager

  override fun onReceive(context: Context?, intent: Intent?) {
    if (context == null || intent == null) {
      return
    }
    if (!intent.hasExtra(KEY_NOTIFICATION_TIME_SLOT)) {
      return
    }

    AndroidInjection.inject(this, context)

    // Fire the reminder.
    val timeSlotNum = intent.getIntExtra(KEY_NOTIFICATION_TIME_SLOT, -1)
    // -1 is the fallback that getIntExtra returns for a missing or non-integer extra.
    if (timeSlotNum == -1) {
      return
    }
    val timeSlot = TimeSlot.values().find { it.number == timeSlotNum }
        ?: return

    exerciseNotificationManager.run {
      markFired(timeSlot)

      val startTime = Calendar.getInstance()
      val alreadyDoneSlots = trainingResultRepository.countOnDay(startTime.time)

      // A missing diagnosis sets no limit. Example: with numTimeSlots 3, two results today pass
      // this check and three do not.
      val shouldFire =
          settings.isNotificationsEnabled && // Notifications are enabled in settings
          settings.isTimeSlotsEnabled && // Time slot notifications are enabled in settings
              (sessionStore.currentSession == null) && // There is no pending session
              (alreadyDoneSlots <
              (diagnosisStore.getCachedDiagnosis()?.diagnosisFlag?.numTimeSlots ?: // Number still not reached
              Int.MAX_VALUE))

      // Fire notification, if all conditions hold
      if (shouldFire) {
        // The done count indexes the next slot: two results today select the third TimeSlot, and a
        // count past the last slot ends here.
        val nextSlotAfterDoneSlots = TimeSlot.values().getOrNull(alreadyDoneSlots.toInt())
            ?: // No further time slot on this day
            return@run

        // The slot's time of day on today's date, as the alarm was scheduled.
        val nextSlotAfterDoneSlotsStartTime = startTime
            .let { timeSlotScheduler.reminderTimeFor(nextSlotAfterDoneSlots)!!.time.toCalendar() }
            .also { it.set(startTime.get(Calendar.YEAR), startTime.get(Calendar.MONTH), startTime.get(Calendar.DAY_OF_MONTH)) }
            .also { clearSeconds(it) }
        // Seconds are cleared on the slot time only, so for a 14:00 slot a broadcast at 13:59:50
        // returns, while one at 14:00:20 goes on.
        if (startTime < nextSlotAfterDoneSlotsStartTime) {
          // Too early for the next exercise on this day.
          return@run
        }

        // The new session's duration fills the reminder text.
        val session = sessionStore.buildNewSession()

        val i = Intent(appContext, MainActivity::class.java)
            .putExtra("KEY_STARTED_FROM_REMINDER", true)
        // Request code 123 is fixed. On API 23 and up the PendingIntent is immutable, and older
        // versions update an existing matching one.
        val pi =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
              PendingIntent.getActivity(
                  appContext, 123, i, PendingIntent.FLAG_IMMUTABLE)
            } else {
              PendingIntent.getActivity(appContext, 123, i, PendingIntent.FLAG_UPDATE_CURRENT)
            }
        val n =
            defaultNotificationBuilder
                .apply {
                  setContentIntent(pi)
                  setContentTitle(appContext.getString(R.string.reminder_title))
                  setContentText(appContext.getString(R.string.reminder_msg, session.getDurationMinutes()))
                  setAutoCancel(true)
                }
                .build()

        // Only both flags together suppress it. The fixed ID 252 makes a new reminder replace one
        // that is still shown.
        if (!settings.isSilenced || !settings.isMuted) {
          // Fire the notification unless both silenced and muted
          notificationManager.notify(252, n) // Hardcode ID
        }
      }
    }
  }
}
