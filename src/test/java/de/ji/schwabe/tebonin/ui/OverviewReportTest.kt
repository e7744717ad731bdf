/*
 * Shifts the default time zone so the local clock reads about noon, seeds a returning user with a
 * diagnosis and dated training results, starts MainActivity, and checks the overview texts, the
 * legend, the report's counts and paging, the empty state and the PDF export. start writes the
 * profile, diagnosis, flags, a severity record of 4 and the results, then settles. settle idles
 * the main looper and lets background threads post their results. click finds a TextView by its
 * text and climbs to the nearest clickable ancestor. DevicePdfBackend stands in for PdfDocument's
 * native calls and holds the file write until the test counts down its latch.
 */
package de.ji.schwabe.tebonin.ui

import de.ji.schwabe.tebonin.model.ObjectBoxTest
import android.content.Intent
import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import android.os.Looper
import android.view.*
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.common.getLanguageIso3
import app.databinding.ExerciseResultBinding
import app.exercise3.*
import app.exercise3.ExerciseOutcome.*
import com.infoteam.schwindelAppSK.R
import de.ji.schwabe.tebonin.AppStartTest.Companion.texts
import de.ji.schwabe.tebonin.MainActivity
import de.ji.schwabe.tebonin.ReturningUser
import de.ji.schwabe.tebonin.TeboninApplication
import de.ji.schwabe.tebonin.model.*
import de.ji.schwabe.tebonin.model.exercise.TrainingResult
import de.ji.schwabe.tebonin.repository.VertigoSeverityRecord
import de.ji.schwabe.tebonin.view.ExerciseResultHistoryView
import java.io.OutputStream
import java.time.Duration
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import ui.base.BaseFragment

/** A returning user starts on the overview and opens the report; the clock reads about noon. */
@RunWith(RobolectricTestRunner::class)
class OverviewReportTest : ObjectBoxTest() {
    private val zone = TimeZone.getDefault()
    private val app = RuntimeEnvironment.getApplication() as TeboninApplication
    private val manager = app.exerciseNotificationManager
    private lateinit var activity: MainActivity

    /**
     * Runs for every test instance. The offset is 12 minus the UTC hour: at 15 UTC it gives
     * "GMT-03:00", and at 02 UTC it gives "GMT+10:00", so the local hour is 12 with the minutes
     * kept. The possible range of -11 to +12 covers only valid offsets.
     */
    init {
        val utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC"))[Calendar.HOUR_OF_DAY]
        TimeZone.setDefault(TimeZone.getTimeZone("GMT%+03d:00".format(12 - utcHour)))
    }

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    /**
     * Uses the shifted default zone and sets the minute to 0; the seconds of now stay.
     */
    private fun at(daysAgo: Int, hour: Int) = Calendar.getInstance().apply {
        add(Calendar.DATE, -daysAgo); set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, 0)
    }.time

    private fun result(daysAgo: Int, outcome: ExerciseOutcome = COMPLETED, hour: Int = 8) = at(daysAgo, hour).let {
        // Each result has one block, and its start and completion share the same time.
        TrainingResult(exerciseBlocks = listOf(ExerciseBlock.WALK_STRAIGHT_AHEAD), completionTime = it, exerciseStartedAt = it, resultState = outcome)
    }

    private fun start(diagnosis: Diagnosis, vararg results: TrainingResult) {
        // Checked here too, since the stores are used before the activity exists.
        assumeObjectBoxLoads()
        manager.diagnosisStore.userData = UserData()
        manager.diagnosisStore.setDiagnosis(diagnosis)
        with(app.flagStore) {
            setWasOnboardingShown(true)
            setWasFirstTrainingOnboardingShown(true)
            setDiagnosisFlagOfLastDownloadedAudio(diagnosis)
            setDiagnosisFlagOfLastDownloadedVideo(diagnosis)
            setLastDownloadedAudioLocale(app.getLanguageIso3())
        }
        manager.trainingResultRepository.trainingResultBox.store.boxFor(VertigoSeverityRecord::class.java)
            .put(VertigoSeverityRecord(severityLevel = 4))
        manager.trainingResultRepository.saveAll(*results)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(Duration.ofSeconds(2))
    }

    /**
     * Sleeps between the ten idles give background threads time to post their work to the main
     * looper.
     */
    private fun settle(time: Duration = Duration.ZERO) {
        shadowOf(Looper.getMainLooper()).idleFor(time)
        repeat(10) { Thread.sleep(30); shadowOf(Looper.getMainLooper()).idle() }
    }

    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.fragment_nav_host) as NavHostFragment
    private val nav get() = host.navController
    private val root get() = activity.window.decorView
    /**
     * Formats the string with args and looks for it among every text under the decor view.
     */
    private fun shows(id: Int, vararg args: Any) = texts(root).contains(activity.getString(id, *args))

    private fun click(id: Int) = click(activity.getString(id))
    private fun click(text: String) {
        var view: View? = find(root) { it is TextView && it.text.toString() == text }
        // Climbs from the matching text to its first clickable ancestor; the `!!` throws if the
        // text is missing or nothing is clickable.
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        settle()
    }

    /**
     * Depth-first, returning the first match with each parent checked before its children.
     */
    private fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }

    /**
     * True when the current destination or any graph containing it is the session flow, so any
     * screen nested inside that flow counts.
     */
    private fun inSessionFlow() = generateSequence(nav.currentDestination) { it.parent }.any { it.id == R.id.exercise_session_flow }

    @Test
    fun benignDayDoneAfterTrainingKeepsItsTextsAndOpensTheLegend() {
        start(Diagnosis.BenignVertigo(Diagnosis.BenignVertigo.BeningSide.LEFT), result(0), result(0))
        assertEquals(R.id.overviewFragment, nav.currentDestination?.id)
        // Reopens the overview with the completion argument, as after a finished training.
        nav.navigate(R.id.overviewFragment, bundleOf("DID_COMPLETE_EXERCISE" to true))
        settle()
        assertTrue(shows(R.string.overview_exercise_finished_title))
        assertTrue(shows(R.string.benign_vertigo_train_day_completed))
        assertTrue(shows(R.string.next))
        val chart = find(root) { it is ExerciseResultHistoryView } as ExerciseResultHistoryView
        // Two slots, with two entries from the two results seeded today.
        assertEquals(listOf(2, 2), listOf(chart.numTimeSlots, chart.exerciseResultHistoryData.entries.size))
        shadowOf(activity).clickMenuItem(R.id.overview_legend)
        settle()
        assertEquals(R.id.legendFragment, nav.currentDestination?.id)
        assertTrue(listOf(R.string.pdf_completed, R.string.aborted, R.string.skipped, R.string.pdf_upcoming).all { shows(it) })
    }

    @Test
    fun aTrainingPastItsReminderIsLateAndStartsTheSession() {
        // The results are from yesterday at 8 and at 14.
        start(Diagnosis.AcuteVertigo, result(1), result(1, hour = 14))
        // 11:59: an earlier hour but a later minute than now (12:mm) is late all the same.
        manager.timeSlotScheduler.setReminderTime(ReminderTime(time = at(0, 11).apply { minutes = 59 }, timeSlot = TimeSlot.FIRST))
        nav.navigate(R.id.overviewFragment)
        settle()
        // The expected minutes come from a freshly built session and are formatted into the
        // expected text.
        val duration = manager.sessionStore.buildNewSession().getDurationMinutes()
        assertTrue(shows(R.string.overview_next_exercise_text, duration))
        click(R.string.overview_start_training_plan)
        assertTrue(inSessionFlow())
    }

    @Test
    fun chronicReportStartsOnTheMonthCountsOutcomesAndPages() {
        // One less than the day of the month, so result(day) falls on the first. On the 17th, day
        // is 16, and 16 days back is the 1st; day + 3 lands in the previous month.
        val day = Calendar.getInstance()[Calendar.DAY_OF_MONTH] - 1
        start(Diagnosis.ChronicVertigo, result(day), result(day, COMPLETED, 10), result(day, ABORTED, 11),
            result(day, SKIPPED, 12), result(day + 3, ABORTED))
        click(R.string.menu_history)
        // The current month holds two completed results (8:00 and 10:00), one aborted and one
        // skipped. Paging back with the footer leaves only the earlier aborted one.
        assertEquals(listOf("2", "1", "1"), counts())
        assertEquals(1, report().severityGraph.complaintLevelGraphData.entries.size)
        click(report().footerText.text.toString())
        assertEquals(listOf("0", "1", "0"), counts())
    }

    /**
     * Throws ClassCastException unless the primary fragment is a BaseFragment with an
     * ExerciseResultBinding.
     */
    private fun report() = (host.childFragmentManager.primaryNavigationFragment as BaseFragment<*, *>).binding as ExerciseResultBinding

    /** Completed, aborted, skipped. */
    private fun counts() = report().let { listOf(it.valueText, it.subtitleText, it.unitText).map { v -> v.text.toString() } }

    @Test
    fun weekReportOfAnAcuteUserCountsThisWeek() {
        // Today's completed and aborted results count; the one from eight days ago falls outside
        // this week.
        start(Diagnosis.AcuteVertigo, result(0), result(0, ABORTED, 10), result(8))
        click(R.string.menu_history)
        assertEquals(listOf("1", "1", "0"), counts())
    }

    @Test
    fun emptyReportStartsASession() {
        // With no results the report shows its empty state, and its button enters the session
        // flow.
        start(Diagnosis.AcuteVertigo)
        click(R.string.menu_history)
        assertTrue(shows(R.string.report_empty_state_text))
        click(R.string.report_go_to_exercises)
        assertTrue(inSessionFlow())
    }

    @Test
    @Config(shadows = [DevicePdfBackend::class])
    fun pdfExportWritesTheReportFileThenOffersItToShare() {
        start(Diagnosis.ChronicVertigo, result(0))
        click(R.string.menu_history)
        click(R.string.report_export)
        // No activity has started while the write is held, so the share waits for the file.
        assertNull("offered before the file is written", shadowOf(app).nextStartedActivity)
        DevicePdfBackend.writing.countDown()
        // Settles inside the wait until an activity start is queued.
        ReturningUser.waitFor { settle(); shadowOf(app).peekNextStartedActivity() != null }
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val view = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The week is read in the shifted zone, the same one the app uses for the file name.
        val week = Calendar.getInstance()[Calendar.WEEK_OF_YEAR]
        // The name holds the week, then four digits and four underscore-and-two-digit groups,
        // under the app's provider path for reports.
        assertTrue(view.dataString!!.matches(Regex("content://com.infoteam.schwindelAppSK.provider/reports/" +
            "health_report_calendar_week_${week}_state_\\d{4}(_\\d\\d){4}\\.pdf")))
        assertEquals("application/pdf", view.type)
        assertEquals("%PDF 1 page", app.contentResolver.openInputStream(view.data!!)!!.reader().readText())
    }
}

/**
 * The device's PDF engine, which Robolectric lacks: a page draws on a plain canvas, and the
 * document writes a line that names its page count once the test lets it.
 */
@Implements(PdfDocument::class)
class DevicePdfBackend {
    /**
     * Counts the pages finished on this document; nativeWriteTo writes the count.
     */
    private var pages = 0

    @Implementation
    fun nativeCreateDocument(): Long = 1

    @Implementation
    fun nativeFinishPage(document: Long) {
        pages++
    }

    @Implementation
    fun nativeWriteTo(document: Long, out: OutputStream, chunk: ByteArray) {
        // Waits up to five seconds for the test to count down, then writes either way.
        writing.await(5, TimeUnit.SECONDS)
        out.write("%PDF $pages page".toByteArray())
    }

    companion object {
        /**
         * Shared by every document, so the test can release the write from outside.
         */
        val writing = CountDownLatch(1)

        @JvmStatic
        @Implementation
        fun nativeStartPage(document: Long, width: Int, height: Int, left: Int, top: Int, right: Int, bottom: Int): Long =
            ReflectionHelpers.getField(Canvas(), "mNativeCanvasWrapper")
    }
}
