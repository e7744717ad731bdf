/*
 * Walks a new user from the launch of MainActivity through onboarding, profile, diagnosis,
 * download, severity rating and notification onboarding to the overview, with a served backend
 * receiving the uploads. start installs a main-thread handler that collects uncaught exceptions,
 * allows exact alarms, sets up the activity and idles 1.6 seconds. The walk calls start again
 * after finishing the activity, to check where each restart lands. until polls the main looper
 * with short sleeps so background threads can finish, and reach, click and dialogButton all build
 * on it. The flag store and the ObjectBox store from ReturningUser.store keep state across those
 * restarts and are where the results are checked.
 */
package de.ji.schwabe.tebonin.ui

import android.app.AlarmManager
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.common.getLanguageIso3
import com.infoteam.schwindelAppSK.R
import de.ji.schwabe.tebonin.AppStartTest
import de.ji.schwabe.tebonin.MainActivity
import de.ji.schwabe.tebonin.ReturningUser
import de.ji.schwabe.tebonin.ServedAppTest
import de.ji.schwabe.tebonin.TeboninApplication
import de.ji.schwabe.tebonin.model.Age
import de.ji.schwabe.tebonin.model.Diagnosis
import de.ji.schwabe.tebonin.model.DiagnosisEntity
import de.ji.schwabe.tebonin.model.DiagnosisFlag
import de.ji.schwabe.tebonin.model.Gender
import de.ji.schwabe.tebonin.model.UserData
import de.ji.schwabe.tebonin.repository.VertigoSeverityRecord
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/** A first run from MainActivity's start to the overview, clicked through as a user does. */
@RunWith(RobolectricTestRunner::class)
class FirstRunJourneyTest : ServedAppTest() {
    private val app = RuntimeEnvironment.getApplication() as TeboninApplication
    private val flags = app.flagStore
    private val store = ReturningUser.store(app)
    /**
     * Assigned by start; each restart replaces it with the new activity.
     */
    private lateinit var activity: MainActivity
    /** What the app threw uncaught on its main thread: on a device, a crash. */
    private val crashes = mutableListOf<Throwable>()

    /**
     * Removes the handler so that a later test on this thread does not collect into this test's
     * list.
     */
    @After
    fun keepNoHandler() = Thread.currentThread().setUncaughtExceptionHandler(null)

    private fun start() {
        // Installed before setup, so an exception during startup is recorded rather than lost; the
        // test later asserts that the list is empty.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        // Exact alarms are allowed, so the reminders checked at the end of the walk can be
        // scheduled.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
    }

    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.fragment_nav_host) as NavHostFragment

    /** Idles the main looper, letting background work run, until [done] holds. */
    private fun until(what: String, done: () -> Boolean) {
        // At most 400 rounds with a 25 ms sleep each, about ten seconds of sleeping. The failure
        // message names the resource entry of the current destination.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("never: $what (at ${host.navController.currentDestination?.id?.let(activity.resources::getResourceEntryName)})")
    }

    /**
     * Also waits until the top child fragment has a view, so that view() works right after.
     */
    private fun reach(destination: Int) = until(activity.resources.getResourceEntryName(destination)) {
        host.navController.currentDestination?.id == destination && host.childFragmentManager.fragments.lastOrNull()?.view != null
    }

    /**
     * Looks in the host's last child fragment; the `!!` throws if the id is absent. T is taken
     * from the caller.
     */
    private fun <T : View> view(id: Int): T = host.childFragmentManager.fragments.last().requireView().findViewById(id)!!

    private fun click(view: View) {
        if (view is TextView) assertTrue("a blank control: $view", view.text.isNotBlank())
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Waits until the newest dialog is an AlertDialog that is showing and contains the title text,
     * then returns the requested button.
     */
    private fun dialogButton(title: Int, button: Int): View {
        val dialog = { ShadowDialog.getLatestDialog() as? AlertDialog }
        until("dialog ${activity.getString(title)}") {
            dialog()?.let { it.isShowing && AppStartTest.texts(it.window!!.decorView).contains(activity.getString(title)) } == true
        }
        return dialog()!!.getButton(button)
    }

    @Test
    fun firstRunFromWelcomeToOverview() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // The active network reports Wi-Fi transport before the app starts, so the app sees a
        // Wi-Fi connection.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        start()
        reach(R.id.onboardingFragment)
        repeat(4) { click(view(R.id.fragment_tutorial_v8)) }
        reach(R.id.userDataFragment)
        assertTrue(flags.wasOnboardingShown())
        // Left before a diagnosis is chosen, the app starts again where it was.
        activity.finish()
        // Started again after finish(); the app must reopen on the profile screen and must have
        // thrown nothing.
        start()
        reach(R.id.userDataFragment)
        assertEquals(listOf<Throwable>(), crashes)

        // Each option of gender and age reads on its own, and the chosen one shows as chosen.
        for ((group, chosen) in listOf(R.id.fragment_user_data_v1 to 0, R.id.fragment_user_data_v4 to 2)) {
            // The options are the group's direct children. Index 0 of the first group and index 2
            // of the second are saved as FEMALE and BETWEEN_60_69, as the store check further down
            // shows.
            val options = view<ViewGroup>(group).let { g -> (0 until g.childCount).map(g::getChildAt) }
            click(options[chosen])
            assertTrue(AppStartTest.standsApart(options[chosen], options))
        }
        click(view(R.id.fragment_user_data_v10))
        click(view(R.id.fragment_user_data_v12))
        reach(R.id.diagnosisWarningFragment)
        click(view(R.id.fragment_diagnosis_warning_v1))
        reach(R.id.diagnosisFragment)
        val benign = view<View>(R.id.fragment_diagnosis_v3)
        // A lambda, so the side option is looked up again on each call; its container is hidden
        // once a side is chosen and returns when benign is chosen again.
        val leftSide = { (view<ViewGroup>(R.id.fragment_diagnosis_v4).getChildAt(0) as ViewGroup).getChildAt(0) }
        click(benign)
        click(leftSide())
        // Choosing a side ends the side choice and shows benign, with the side, selected.
        assertTrue(benign.isSelected && view<View>(R.id.fragment_diagnosis_v4).visibility == View.GONE)
        assertTrue(AppStartTest.texts(benign).single().endsWith(activity.getString(R.string.diagnosis_benign_vertigo_left)))
        // Choosing another diagnosis deselects benign; afterwards benign and left are chosen again
        // before the confirming click.
        click(view(R.id.fragment_diagnosis_v2))
        assertTrue(view<View>(R.id.fragment_diagnosis_v2).isSelected && !benign.isSelected)
        assertTrue(AppStartTest.standsApart(view(R.id.fragment_diagnosis_v2),
            listOf(R.id.fragment_diagnosis_v1, R.id.fragment_diagnosis_v2, R.id.fragment_diagnosis_v3).map { view(it) }))
        click(benign)
        click(leftSide())
        click(view(R.id.fragment_diagnosis_v8))
        reach(R.id.diagnosisConfirmationFragment)
        // One saved profile, with the privacy policy accepted, and one saved diagnosis flag.
        assertEquals(listOf(Triple(Gender.FEMALE, Age.BETWEEN_60_69, true)),
            store.boxFor(UserData::class.java).all.map { Triple(it.gender, it.age, it.didAcceptPrivacyPolicy) })
        assertEquals(listOf(DiagnosisFlag.BENIGN_VERTIGO_LEFT), store.boxFor(DiagnosisEntity::class.java).all.map { it.diagnosisFlag })

        click(view(R.id.fragment_diagnosis_confirmation_v3))
        reach(R.id.downloadFilesFragment)
        // Cancelled, the download is offered again; pressing it starts it.
        val sizeDialog = dialogButton(R.string.download_dialog_total_mb_info_title, DialogInterface.BUTTON_NEGATIVE).rootView
        assertTrue(AppStartTest.texts(sizeDialog).any { it.matches(Regex(".* [0-9.]+ MB .*")) })
        click(dialogButton(R.string.download_dialog_total_mb_info_title, DialogInterface.BUTTON_NEGATIVE))
        // After the cancel, the download button is shown again.
        assertEquals(View.VISIBLE, view<View>(R.id.fragment_download_v6).visibility)
        click(view(R.id.fragment_download_v6))
        // Placeholder media cannot pass the integrity check: the app refuses them.
        click(dialogButton(R.string.integrity_dialog_title, DialogInterface.BUTTON_NEGATIVE))

        // From the flags a finished download of audio and video leaves, the app is opened again.
        val diagnosis = Diagnosis.BenignVertigo(Diagnosis.BenignVertigo.BeningSide.LEFT)
        // These are set by hand instead, so the next start treats audio and video as downloaded
        // for this diagnosis and locale.
        flags.setLastDownloadedAudioLocale(app.getLanguageIso3())
        flags.setDiagnosisFlagOfLastDownloadedAudio(diagnosis)
        flags.setDiagnosisFlagOfLastDownloadedVideo(diagnosis)
        activity.finish()
        start()
        reach(R.id.vertigoSeverityOnboardingFragment)
        // The start uploads the profile and the diagnosis that the download screen left unsent.
        until("uploads") { flags.wasUserDataUploaded() && flags.wasInitialDiagnosisUploaded() }
        assertTrue(server.received().any { it.method == "PUT" && it.path == "/me" })
        assertTrue(server.received().any { it.path == "/diagnoses" && it.body.contains("benignPositionalVertigo_left") })
        repeat(2) { click(view(R.id.fragment_tutorial_v8)) }
        reach(R.id.onboardingVertigoSeverityRatingFragment)
        assertTrue(flags.wasVertigoSeverityOnboardingShown())
        val list = view<RecyclerView>(R.id.fragment_vertigo_severity_rating_v5)
        // Waits for all ten items and for position 2 to be bound before it is clicked.
        until("rating items") { list.adapter?.itemCount == 10 && list.findViewHolderForAdapterPosition(2) != null }
        val card = (list.findViewHolderForAdapterPosition(2)!!.itemView as ViewGroup).getChildAt(0) as ViewGroup
        click(card.getChildAt(0))
        // The card's number reads on the card's colour.
        val number = (((card.getChildAt(0) as ViewGroup).getChildAt(1) as ViewGroup).getChildAt(1) as TextView)
        assertEquals("3", number.text.toString())
        assertTrue(AppStartTest.readable(number.currentTextColor, card.backgroundTintList!!.defaultColor))
        click(view(R.id.fragment_vertigo_severity_rating_v6))
        reach(R.id.notificationOnboardingFragment)
        until("score uploaded") { server.received().any { it.path == "/vertigo_scores" && it.body == "{\"score\":3}" } }
        // No severity record was seeded here, so the 3 just chosen is the only one.
        assertEquals(listOf(3), store.boxFor(VertigoSeverityRecord::class.java).all.map { it.severityLevel })

        // Before the notification onboarding's control is clicked, its flag is unset and no alarm
        // is scheduled.
        assertFalse(flags.wasNotificationOnboardingShown())
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java)!!)
        assertTrue(alarms.scheduledAlarms.isEmpty())
        click(view(R.id.fragment_tutorial_v8))
        reach(R.id.overviewFragment)
        assertTrue(flags.wasNotificationOnboardingShown())
        // The day's reminders of benign vertigo's two slots are set without a restart.
        assertEquals(2, alarms.scheduledAlarms.size)
    }

    @Test
    fun returningUserLandsOnTheOverview() {
        // Seeds a chronic-vertigo user, so the first start goes straight to the overview.
        ReturningUser.seed(app, Diagnosis.ChronicVertigo)
        start()
        reach(R.id.overviewFragment)
    }
}
