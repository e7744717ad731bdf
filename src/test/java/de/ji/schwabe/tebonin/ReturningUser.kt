package de.ji.schwabe.tebonin

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import app.common.getLanguageIso3
import com.infoteam.schwindelAppSK.R
import app.ui.base.NavActivity
import de.ji.schwabe.tebonin.model.Age
import de.ji.schwabe.tebonin.model.Diagnosis
import de.ji.schwabe.tebonin.model.Gender
import de.ji.schwabe.tebonin.model.UserData
import de.ji.schwabe.tebonin.repository.VertigoSeverityRecord
import io.objectbox.BoxStore
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

/**
 * A user who finished the first run: profile, diagnosis, media of that diagnosis, a first severity
 * rating. The stores are those the app's component opened; the app then opens on the overview.
 */
object ReturningUser {

    fun store(app: TeboninApplication): BoxStore =
        app.exerciseNotificationManager.trainingResultRepository.trainingResultBox.store

    fun seed(app: TeboninApplication, diagnosis: Diagnosis = Diagnosis.AcuteVertigo) {
        val users = app.exerciseNotificationManager.diagnosisStore
        users.userData = UserData(gender = Gender.FEMALE, age = Age.BETWEEN_60_69, didAcceptPrivacyPolicy = true)
        users.setDiagnosis(diagnosis)
        with(app.flagStore) {
            setWasOnboardingShown(true)
            setWasUserPopulated(true)
            setWasInitialDiagnosisUploaded(true)
            setAreRemindersEnabled(true)
            setDiagnosisFlagOfLastDownloadedAudio(diagnosis)
            setDiagnosisFlagOfLastDownloadedVideo(diagnosis)
            setLastDownloadedAudioLocale(app.getLanguageIso3())
            setWasVertigoSeverityOnboardingShown(true)
            setWasNotificationOnboardingShown(true)
        }
        store(app).boxFor(VertigoSeverityRecord::class.java)
            .put(VertigoSeverityRecord(severityLevel = 5, trainingPlanIndex = app.flagStore.getCurrentTrainingPlanIndex()))
    }

    /** The app's process starts again over what is stored: the open store is closed, onCreate runs. */
    fun restart(app: TeboninApplication) {
        store(app).close()
        app.onCreate()
    }

    /** Seeds the returning user, then opens the app as the launcher does; it lands on the overview. */
    fun open(app: TeboninApplication): MainActivity {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        seed(app)
        return start().also { check(destination(it) == R.id.overviewFragment) { "not on the overview" } }
    }

    /** Opens the app as the launcher does and lets the splash pass. */
    fun start(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(Duration.ofSeconds(2))
        return activity
    }

    fun idle(time: Duration = Duration.ZERO) {
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(time) }
    }

    fun destination(activity: MainActivity): Int? =
        (activity as NavActivity<*, *>).navController.currentDestination?.id

    /** The views under [root] that show [text], in layout order. */
    fun find(root: View, text: String): List<TextView> = when {
        root is TextView && root.text.toString() == text -> listOf(root)
        root is ViewGroup -> (0 until root.childCount).flatMap { find(root.getChildAt(it), text) }
        else -> emptyList()
    }

    /** Clicks, on the screen shown (not the toolbar), the view that shows [text] or the nearest clickable one holding it. */
    fun click(activity: MainActivity, text: String) = click(screen(activity), text)

    /** The shown screen's views, without the toolbar and the drawer. */
    fun screen(activity: MainActivity): View = activity.findViewById<View>(R.id.fragment_container)!!

    /** Clicks the drawer's entry [text]. */
    fun menu(activity: MainActivity, text: String) =
        click(activity.findViewById<ViewGroup>(R.id.drawer_layout)!!.getChildAt(1), text)

    fun click(root: View, text: String) {
        val view = find(root, text).firstNotNullOfOrNull { shown ->
            generateSequence<View>(shown) { if (it === root) null else it.parent as? View }.firstOrNull { it.isClickable }
        } ?: error("nothing clickable shows \"$text\"")
        view.performClick()
        idle()
    }

    /** The first view of [type] under [root]. */
    fun <T : View> first(root: View, type: Class<T>): T? = if (type.isInstance(root)) type.cast(root)
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { first(g.getChildAt(it), type) } }

    /** Waits up to 5 s for work of the app's background threads. */
    fun waitFor(done: () -> Boolean) {
        repeat(250) { if (done()) return; Thread.sleep(20) }
    }

    /** Flips the switch in the row that shows [text]. */
    fun toggle(activity: MainActivity, text: String) {
        val row = find(screen(activity), text).single().parent as ViewGroup
        (0 until row.childCount).map { row.getChildAt(it) }.single { it is CompoundButton }.performClick()
        idle()
    }
}
