/*
 * A returning user's profile and settings screen is driven in Robolectric, and each change is
 * checked against where it should land: the app's flag and diagnosis stores, the backend's request
 * log, the shadow alarm manager or the clipboard. The single test works through the screen in
 * order, so later steps act on the state that earlier ones left behind. The application object,
 * its stores and the `server` request log from ServedAppTest are read directly and are not reached
 * through the UI.
 */
package de.ji.schwabe.tebonin.ui

import android.app.AlarmManager
import android.app.TimePickerDialog
import android.content.ClipboardManager
import android.content.DialogInterface
import android.text.Spanned
import android.text.style.ClickableSpan
import app.exercise3.TimeSlot
import com.infoteam.schwindelAppSK.R
import de.ji.schwabe.tebonin.MainActivity
import de.ji.schwabe.tebonin.ReturningUser
import de.ji.schwabe.tebonin.ReturningUser.click
import de.ji.schwabe.tebonin.ReturningUser.destination
import de.ji.schwabe.tebonin.ReturningUser.find
import de.ji.schwabe.tebonin.ReturningUser.menu
import de.ji.schwabe.tebonin.ReturningUser.screen
import de.ji.schwabe.tebonin.ReturningUser.toggle
import de.ji.schwabe.tebonin.ServedAppTest
import de.ji.schwabe.tebonin.TeboninApplication
import de.ji.schwabe.tebonin.model.Age
import de.ji.schwabe.tebonin.model.Gender
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Profile and settings of a returning user, opened through the drawer: each change is stored. */
@RunWith(RobolectricTestRunner::class)
class ProfileSettingsJourneyTest : ServedAppTest() {
    private val app = RuntimeEnvironment.getApplication() as TeboninApplication
    private val users = app.exerciseNotificationManager.diagnosisStore

    /**
     * Counts the profile uploads the server has logged, so the test compares counts taken before
     * and after an action instead of absolute numbers.
     */
    private fun profileUploads() = server.received().count { it.method == "PUT" && it.path == "/me" }

    @Test
    fun profileSettingsAreStored() {
        val a = open()
        menu(a, a.text(R.string.menu_profile_and_settings))
        // The rows show their values: the reminder times and the diagnosis.
        listOf("09:00", "13:00", a.text(R.string.diagnosis_acute_vertigo)).forEach { assertTrue(it, find(screen(a), it).single().isShown) }
        // The flag is read before the toggle and compared with its negation, so the check holds
        // whichever state the switch starts in.
        val reminders = app.flagStore.areRemindersEnabled()
        toggle(a, a.text(R.string.settings_exercise_reminder_text))
        assertEquals(!reminders, app.flagStore.areRemindersEnabled())

        val crashes = app.flagStore.isCrashlyticsEnabled()
        toggle(a, a.text(R.string.settings_share_crashes))
        assertEquals(!crashes, app.flagStore.isCrashlyticsEnabled())

        // This is the baseline: the gender click and the age click should each add one upload, so
        // a baseline of 3 expects 5.
        val uploads = profileUploads()
        click(a, a.text(R.string.gender_male))
        click(a, a.text(R.string.age_70_to_79))
        assertEquals(Gender.MALE, users.userData!!.gender)
        assertEquals(Age.BETWEEN_70_79, users.userData!!.age)
        // The uploads run off the main thread, so each may take a moment to reach the server.
        repeat(200) { if (profileUploads() < uploads + 2) Thread.sleep(25) }
        // Polling stops once the count reaches the target, at most after 200 × 25 ms = 5 s; the
        // equality then also fails if more than two uploads arrived by then.
        assertEquals(uploads + 2, profileUploads())

        toggle(a, a.text(R.string.settings_share_data))
        // The share-data switch is expected to leave the privacy policy unaccepted after this one
        // toggle.
        assertFalse(users.userData!!.didAcceptPrivacyPolicy)

        // A slot's reminder time through the time picker: stored, its alarm set again.
        click(a, a.text(R.string.settings_exercise_reminder_for_first_exercise_text))
        // Clicking the first-exercise reminder row must have opened a TimePickerDialog, or this
        // cast throws.
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(7, 45)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs pending main-looper work so the store, the row text and the alarm reflect the
        // confirmed time before they are read.
        ReturningUser.idle()
        // Reads the stored reminder back as epoch millis, so that clock turns 7:45 into "07:45".
        val stored = app.exerciseNotificationManager.timeSlotScheduler.reminderTimeFor(TimeSlot.FIRST)!!.time.time
        assertEquals("07:45", clock(stored))
        assertTrue(find(screen(a), "07:45").single().isShown)
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        // Only the hour and minute of each trigger time are compared, so an alarm for 07:45 on any
        // day matches.
        assertTrue(alarms.any { clock(it.triggerAtTime) == "07:45" })

        // The row is found by the user id it shows; clicking it must put that id on the clipboard.
        click(a, app.flagStore.getUserId())
        val clipboard = app.getSystemService(ClipboardManager::class.java)!!
        assertEquals(app.flagStore.getUserId(), clipboard.primaryClip!!.getItemAt(0).text.toString())

        // The diagnosis link leads to the warning before the profile.
        val link = find(screen(a), a.getText(R.string.settings_diagnosis_companion_text).toString()).single()
        (link.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(link) }
        ReturningUser.idle()
        // Following the span navigates to the profile warning, and its text must appear exactly
        // once.
        assertEquals(R.id.warningProfileFragment, destination(a))
        assertEquals(1, find(screen(a), a.text(R.string.profile_warning_text)).size)
    }

    private fun open() = ReturningUser.open(app)

    private fun MainActivity.text(id: Int) = getString(id)

    /**
     * Uses the default time zone, which is also used when the stored time and alarm triggers are
     * formatted, so "HH:mm" values compare consistently.
     */
    private fun clock(millis: Long) = SimpleDateFormat("HH:mm", Locale.US).format(Date(millis))
}
