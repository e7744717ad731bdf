/*
 * Drives the training reminders through the whole app under Robolectric. Setup pins the default
 * zone so local time is around noon and allows exact alarms. It then seeds a returning user and
 * reruns the application's onCreate, after which the alarms are expected to be set. Tests read the
 * scheduled alarms from the shadow AlarmManager, fire the first slot's PendingIntent and inspect
 * the shadow NotificationManager. restoreZone puts back the zone captured when the test instance
 * was built.
 */
package app.notification

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import app.exercise3.TimeSlot
import com.infoteam.schwindelAppSK.R
import de.ji.schwabe.tebonin.MainActivity
import de.ji.schwabe.tebonin.ReturningUser
import de.ji.schwabe.tebonin.TeboninApplication
import de.ji.schwabe.tebonin.model.ObjectBoxTest
import de.ji.schwabe.tebonin.model.exercise.TrainingResult
import de.ji.schwabe.tebonin.util.broadcastreceiver.PendingExerciseBroadcastReceiver.Companion.KEY_NOTIFICATION_TIME_SLOT
import java.util.Calendar
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

/** The training reminders of a returning user, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class ReminderTest : ObjectBoxTest() {
    private val app = RuntimeEnvironment.getApplication() as TeboninApplication
    private val alarmManager = app.getSystemService(AlarmManager::class.java)!!
    /**
     * This is a getter, so each read returns the alarms scheduled at that moment rather than a
     * list taken at construction.
     */
    private val alarms get() = shadowOf(alarmManager).scheduledAlarms
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)!!)

    /**
     * Captured at construction, before returningUser changes the default, so restoreZone can put
     * it back.
     */
    private val zone = TimeZone.getDefault()

    @Before
    fun returningUser() {
        // Noon here: the first slot's default reminder time, 09:00, has passed today.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT%+d".format(12 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY))))
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        ReturningUser.seed(app)
        // The seed writes through the running component, then restart closes that store and reruns
        // onCreate over the stored data, as a new process would.
        ReturningUser.restart(app)
    }

    /** The slots the alarms are set for, and the hour each goes off at. */
    private fun slotHours() = alarms.associate {
        // The key is each alarm's slot extra (0 when absent) and the value its trigger hour in the
        // pinned zone. Two alarms for one slot would collapse into a single entry.
        shadowOf(it.operation).savedIntent.getIntExtra(KEY_NOTIFICATION_TIME_SLOT, 0) to
            Calendar.getInstance().apply { timeInMillis = it.triggerAtTime }.get(Calendar.HOUR_OF_DAY)
    }

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    /** The first slot's default reminder, 09:00, is due; its alarm goes off now. */
    private fun firstSlotDue() {
        // first throws if no alarm carries slot 1. The idle that follows lets the receiver's work
        // run on the main looper.
        alarms.first { shadowOf(it.operation).savedIntent.getIntExtra(KEY_NOTIFICATION_TIME_SLOT, 0) == 1 }.operation!!.send()
        ReturningUser.idle()
    }

    @Test
    fun startSetsAnAlarmPerSlotAndBootSetsThemAgain() {
        // Only hours are compared, so slot 1 still shows 9 even though 09:00 has already passed
        // today.
        assertEquals(mapOf(1 to 9, 2 to 13, 3 to 18), slotHours())
        alarms.forEach { alarmManager.cancel(it.operation!!) }
        assertTrue(alarms.isEmpty())

        // setPackage makes the broadcast explicit to this app, so its own boot handling sets the
        // three alarms again.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        ReturningUser.idle()
        assertEquals(mapOf(1 to 9, 2 to 13, 3 to 18), slotHours())
    }

    @Test
    fun dueAlarmPostsTheReminderAndItsTapOpensTheOverview() {
        firstSlotDue()
        val reminder = notifications.getNotification(252)
        assertNotNull(reminder)
        assertEquals(app.getString(R.string.reminder_title), shadowOf(reminder).contentTitle)

        // The tap intent is read from the shadow of the notification's content PendingIntent and
        // started in a fresh MainActivity, which must end on the overview.
        val tap = shadowOf(reminder.contentIntent).savedIntent
        val activity = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        ReturningUser.idle()
        assertEquals(R.id.overviewFragment, ReturningUser.destination(activity))
    }

    @Test
    fun doneDayPostsNoReminder() {
        val manager = app.exerciseNotificationManager
        // Three results with default fields are saved before the alarm fires, and the test expects
        // them to mark the day as done.
        manager.trainingResultRepository.saveAll(TrainingResult(), TrainingResult(), TrainingResult())
        firstSlotDue()
        assertNull(notifications.getNotification(252))
        // The fired slot's alarm is set again.
        assertEquals(3, alarms.size)
    }
}
