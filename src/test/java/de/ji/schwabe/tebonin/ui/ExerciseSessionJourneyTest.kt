/*
 * Drives a returning user's training session through MainActivity in Robolectric, with the main
 * looper's clock standing in for real time. returningUser seeds the stores and flags, sets up the
 * activity and checks that it lands on the overview. runSession then starts the training and loops
 * on the current navigation destination: it clicks that screen's controls, idles the looper and
 * records every destination it meets. completesSession checks that record, the stored ratings, the
 * upload to the served backend, the current training result and the overview chart. The abort test
 * stops on the exercise screen, backdates the session set while the activity is stopped, and
 * resumes it.
 */
package de.ji.schwabe.tebonin.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.common.getLanguageIso3
import androidx.recyclerview.widget.RecyclerView
import app.exercise3.Answer
import app.exercise3.Exercise
import app.exercise3.ExerciseQuestion
import app.exercise3.ExerciseOutcome
import com.infoteam.schwindelAppSK.R
import de.ji.schwabe.tebonin.AppStartTest
import de.ji.schwabe.tebonin.MainActivity
import de.ji.schwabe.tebonin.ReturningUser
import de.ji.schwabe.tebonin.ServedAppTest
import de.ji.schwabe.tebonin.TeboninApplication
import de.ji.schwabe.tebonin.model.Diagnosis
import de.ji.schwabe.tebonin.model.Diagnosis.BenignVertigo.BeningSide
import de.ji.schwabe.tebonin.model.UserData
import de.ji.schwabe.tebonin.model.exercise.ExerciseInstructionRepetitions
import de.ji.schwabe.tebonin.model.exercise.ExerciseSet
import de.ji.schwabe.tebonin.repository.VertigoSeverityRecord
import de.ji.schwabe.tebonin.view.ExerciseResultHistoryView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Date

/** A returning user starts the day's training on the overview and clicks through it; the timer runs on the test's clock. */
@RunWith(RobolectricTestRunner::class)
class ExerciseSessionJourneyTest : ServedAppTest() {
    private val app = RuntimeEnvironment.getApplication() as TeboninApplication
    /**
     * A getter, so each use re-reads the manager that holds the diagnosis store, the training
     * repository and the session store.
     */
    private val stores get() = app.exerciseNotificationManager
    /**
     * Built once for each test instance, but set up only inside returningUser, so every test has
     * to call that first.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    /** Diagnosis, media, a rating (a week old where [ratingDue]), onboarding done; each video seen twice (skip shown). */
    private fun returningUser(diagnosis: Diagnosis, firstTrainingOnboardingShown: Boolean, ratingDue: Boolean = false) {
        stores.diagnosisStore.userData = UserData()
        stores.diagnosisStore.setDiagnosis(diagnosis)
        // The store is reached through the training result box, so the seeded records land in the
        // same ObjectBox store the app reads.
        val store = stores.trainingResultRepository.trainingResultBox.store
        // When a rating is due, the date is 8 × 86,400,000 ms (eight days) back, which is past a
        // week; otherwise it is now.
        val rated = Date(System.currentTimeMillis() - if (ratingDue) 8 * 86_400_000L else 0)
        store.boxFor(VertigoSeverityRecord::class.java).put(VertigoSeverityRecord(severityLevel = 5, creationDate = rated))
        // Two completed repetitions for every exercise; the InstructionFragment branch of
        // runSession depends on this, because it clicks the skip button.
        store.boxFor(ExerciseInstructionRepetitions::class.java)
            .put(Exercise.values().map { ExerciseInstructionRepetitions(exerciseId = it.code, completedRepetitions = 2) })
        // Every onboarding is marked done and the downloaded media match the diagnosis and the
        // current locale; the assertion after startup checks that this is enough to reach the
        // overview.
        app.flagStore.run {
            setWasOnboardingShown(true)
            setDiagnosisFlagOfLastDownloadedAudio(diagnosis)
            setDiagnosisFlagOfLastDownloadedVideo(diagnosis)
            setLastDownloadedAudioLocale(app.getLanguageIso3())
            setWasVertigoSeverityOnboardingShown(true)
            setWasNotificationOnboardingShown(true)
            setWasExerciseOverviewOnboardingShown(true)
            setDidCompleteFirstExerciseFlow(true)
            // The one flag left to the caller; runSession also handles ExerciseOnboardingFragment
            // in case that screen appears.
            setWasFirstTrainingOnboardingShown(firstTrainingOnboardingShown)
        }
        controller.setup()
        // Robolectric's looper is paused, so idleFor moves its clock five seconds forward and runs
        // everything that falls due in that time.
        idle(Duration.ofSeconds(5))
        assertEquals(R.id.overviewFragment, destination())
    }

    private fun idle(time: Duration = Duration.ZERO) = shadowOf(Looper.getMainLooper()).idleFor(time)
    private val host get() = controller.get().supportFragmentManager.findFragmentById(R.id.fragment_nav_host) as NavHostFragment
    private fun destination(): Int? = host.navController.currentDestination?.id
    /**
     * The primary navigation fragment of the host; the `!!` throws if no screen is showing.
     */
    private fun screen(): View = host.childFragmentManager.primaryNavigationFragment!!.requireView()

    /**
     * Fails on a TextView with blank text; any other view passes the check. It idles after the
     * click so the navigation the click causes has taken effect.
     */
    private fun click(id: Int) = screen().findViewById<View>(id)!!
        .also { assertTrue("a blank control: $it", (it as? TextView)?.text?.isNotBlank() ?: true) }.performClick().also { idle() }

    /**
     * Lists the view and all of its descendants, depth-first, with each parent before its
     * children.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Accepts either start label, so the same call works whichever one the overview shows; `first`
     * throws if neither label is on screen.
     */
    private fun clickText(vararg texts: Int): Boolean =
        views(screen()).first { it is TextView && it.text.toString() in texts.map(app::getString) }.performClick()

    /** Clicks from the overview through the session; returns the screens met. */
    private fun runSession(stopAt: Int? = null): List<Int?> {
        // A destination is recorded on every pass, so a screen that waits across passes appears
        // several times in a row.
        val seen = mutableListOf<Int?>()
        clickText(R.string.overview_start_training_plan, R.string.start_next_training).also { idle() }
        // The 400-pass cap stops the loop even if a screen never leaves.
        while (seen.size < 400) {
            val here = destination()
            seen += here
            // Checked after recording and before any click, so the returned list ends with stopAt
            // and that screen is left untouched.
            if (here == stopAt) break
            // Any destination not listed here, the overview included, ends the loop; this is how a
            // finished session stops.
            when (here) {
                R.id.ExerciseOnboardingFragment -> click(R.id.fragment_exercise_onboarding_v4)
                R.id.ExerciseOverviewFragment -> {
                    // The rows name their exercises.
                    val labels = Exercise.values().map { app.getString(it.labelRes) }
                    assertTrue(views(screen()).any { it is TextView && it.text.toString() in labels })
                    screen().findViewById<ViewGroup>(R.id.startExercise)!!.getChildAt(0).performClick()
                }
                R.id.VertigoSeverityFragmentBeforeExercise -> {
                    val list = screen().findViewById<RecyclerView>(R.id.fragment_vertigo_severity_rating_v5)!!
                    ((list.findViewHolderForAdapterPosition(2)!!.itemView as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0).performClick()
                    click(R.id.fragment_vertigo_severity_rating_v6)
                }
                R.id.InstructionFragment -> {
                    // Until textinterpretationFragment has been recorded, only the first control
                    // is clicked, and completesSession requires that screen to be reached. On
                    // later visits the three controls are clicked in order, with an idle after
                    // each.
                    if (R.id.textinterpretationFragment !in seen) click(R.id.fragment_instruction_video_v4)
                    else listOf(R.id.fragment_instruction_video_v5, R.id.start_over_button, R.id.skip_button).forEach(::click)
                }
                R.id.textinterpretationFragment -> {
                    assertTrue(views(screen()).any { it is TextView && it.text.isNotBlank() })
                    // A back press leaves the text screen, so the next pass sees the instruction
                    // screen again and takes its second branch.
                    controller.get().onBackPressedDispatcher.onBackPressed()
                }
                R.id.ExerciseWarningFragment -> click(R.id.fragment_exercise_warning_v2)
                R.id.ExercisePreparationFragment -> click(R.id.fragment_exercise_preparation_v1)
                R.id.PerformExerciseFragment -> {
                    // The start control is clicked only when the previous pass was on another
                    // screen. On later passes only 20 seconds pass on the looper clock, so the
                    // timer runs until the screen moves on.
                    if (seen.getOrNull(seen.size - 2) != here) click(R.id.fragment_perform_exercise_v8)
                    idle(Duration.ofSeconds(20))
                }
                R.id.ExerciseQuestionFragment -> {
                    // The question shows with both answers; Next waits for one, and NO is chosen.
                    val questions = ExerciseQuestion.values().map { app.getString(it.textRes) }
                    assertTrue(views(screen()).any { it is TextView && it.isShown && it.text.toString() in questions })
                    val answers = screen().findViewById<ViewGroup>(R.id.fragment_exercise_question_v6)!!
                    // Before any answer is chosen, the second answer is visible and enabled while
                    // the control below is disabled.
                    assertTrue(answers.isShown && answers.getChildAt(1).isEnabled)
                    assertFalse(screen().findViewById<View>(R.id.fragment_exercise_question_v10)!!.isEnabled)
                    // The second child is taken as NO; completesSession later checks that every
                    // stored answer is NO.
                    answers.getChildAt(1).performClick()
                    assertTrue(AppStartTest.standsApart(answers.getChildAt(1), listOf(answers.getChildAt(0), answers.getChildAt(1))))
                    repeat(2) { click(R.id.fragment_exercise_question_v10) }
                }
                // After the finished screen comes the ad; its click returns to the overview, which
                // ends the loop.
                R.id.ExerciseFinishedFragment -> click(R.id.fragment_exercise_finished_v4)
                R.id.adFragment -> click(R.id.fragment_ad_v3)
                else -> break
            }
            // Idled once per pass so that navigations posted by the click have run before
            // destination() is read again.
            idle()
        }
        return seen
    }

    private fun completesSession(diagnosis: Diagnosis, firstTrainingOnboardingShown: Boolean, ratingDue: Boolean) {
        returningUser(diagnosis, firstTrainingOnboardingShown, ratingDue)
        val seen = runSession()

        assertTrue(seen.toString(), seen.containsAll(listOf(R.id.ExerciseOverviewFragment, R.id.textinterpretationFragment,
            R.id.ExercisePreparationFragment, R.id.PerformExerciseFragment, R.id.ExerciseQuestionFragment, R.id.ExerciseWarningFragment)))
        // A due rating is asked before the first exercise, then stored and sent.
        assertEquals(ratingDue, R.id.VertigoSeverityFragmentBeforeExercise in seen)
        val ratings = stores.trainingResultRepository.trainingResultBox.store.boxFor(VertigoSeverityRecord::class.java)
        // The seeded level 5 is always present; the level 3 from the card at list position 2 is
        // added only when a rating was due, and it comes after the 5.
        assertEquals(if (ratingDue) listOf(5, 3) else listOf(5), ratings.all.map { it.severityLevel })
        // A check of everything the served backend has received; ReturningUser.waitFor polls it
        // and the assertion then confirms it.
        val sent = { server.received().any { it.path == "/vertigo_scores" && it.body == "{\"score\":3}" } }
        if (ratingDue) ReturningUser.waitFor(sent).also { assertTrue(sent()) }
        val result = stores.trainingResultRepository.findCurrent()!!
        assertEquals(ExerciseOutcome.COMPLETED, result.resultState)
        // The stored answers match, in order, the completed exercises that carry a question.
        assertEquals(result.completedExercises.filter { it.question != null }, result.answers.map { it.exercise })
        assertTrue(result.answers.isNotEmpty() && result.answers.all { it.answer == Answer.NO })
        // Back on the overview (after the ad), the chart shows the slot done.
        assertEquals(R.id.overviewFragment, destination())
        // Exactly one training result is stored, and the chart shows one entry for that result's
        // slot.
        assertEquals(1, stores.trainingResultRepository.trainingResultBox.count())
        val chart = screen().findViewById<ExerciseResultHistoryView>(R.id.fragment_overview_v1)!!
        assertEquals(listOf(result.timeSlot to ExerciseOutcome.COMPLETED),
            chart.exerciseResultHistoryData.entries.map { it.timeSlot to it.resultState })
    }

    @Test
    fun benignSessionRunsToTheEnd() = completesSession(Diagnosis.BenignVertigo(BeningSide.LEFT), false, ratingDue = false)

    @Test
    fun nonBenignSessionRunsToTheEnd() = completesSession(Diagnosis.AcuteVertigo, true, ratingDue = true)

    @Test
    fun sessionLeftForHoursIsAbortedOnReturn() {
        returningUser(Diagnosis.ChronicVertigo, true)
        // The loop breaks on the first arrival, so the exercise screen is showing but its start
        // control was never clicked.
        assertEquals(R.id.PerformExerciseFragment, runSession(stopAt = R.id.PerformExerciseFragment).last())
        controller.pause().stop()
        val set = stores.sessionStore.currentSet!!
        // A copy of the set whose third constructor value is 4 × 3,600,000 ms (four hours) in the
        // past; id, slot, start and blocks are kept.
        stores.sessionStore.currentSet = ExerciseSet(set.id, set.timeSlot, Date(System.currentTimeMillis() - 4 * 3_600_000L), set.startedAt, set.exerciseBlocks)

        // Starting and resuming again is the return; the app then records the result as ABORTED
        // and shows the ad.
        controller.start().resume()
        idle()

        assertEquals(ExerciseOutcome.ABORTED, stores.trainingResultRepository.findCurrent()!!.resultState)
        assertEquals(R.id.adFragment, destination())
    }
}
