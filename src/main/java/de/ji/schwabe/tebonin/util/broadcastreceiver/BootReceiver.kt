/*
 * Reschedules the exercise reminders whenever this receiver is triggered, by injecting the
 * notification manager and calling its scheduleAll.
 */
package de.ji.schwabe.tebonin.util.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.android.AndroidInjection
import javax.inject.Inject
import app.notification.ExerciseNotificationManager

class BootReceiver : BroadcastReceiver() {

  @Inject
  lateinit var exerciseNotificationManager: ExerciseNotificationManager

  override fun onReceive(context: Context?, intent: Intent?) {
    if (context == null) {
      return
    }

    // Injection has to come first, because the lateinit manager is unset until then.
    AndroidInjection.inject(this, context)
    exerciseNotificationManager.scheduleAll()
  }
}
