/*
 * Tests the repositories over a fresh ObjectBox test store and a shared-preferences settings file,
 * all wired by hand in setUp. The session manager combines user information, training results,
 * severity ratings and a TrainingPlan over the same boxes and settings. The network dependency is
 * a dynamic proxy that throws on every call, so any path that reaches the backend fails. tearDown
 * closes and deletes the store after each test.
 */
package app.repository

import de.ji.schwabe.tebonin.model.ObjectBoxTest
import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.exercise3.Answer
import app.exercise3.Exercise
import app.exercise3.ExerciseBlock
import app.exercise3.ExerciseOutcome
import app.exercise3.TimeSlot
import app.store.SharedPreferencesSettings
import app.training.TrainingPlan
import de.ji.schwabe.tebonin.model.Diagnosis
import de.ji.schwabe.tebonin.model.Diagnosis.BenignVertigo.BeningSide
import de.ji.schwabe.tebonin.model.closeAndDelete
import de.ji.schwabe.tebonin.model.exercise.ExerciseSet
import de.ji.schwabe.tebonin.model.exercise.ExerciseState
import de.ji.schwabe.tebonin.model.exercise.TrainingResult
import de.ji.schwabe.tebonin.model.openTestStore
import de.ji.schwabe.tebonin.repository.VertigoSeverityRecord
import io.objectbox.BoxStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * A plain Application as the Robolectric application means the app's own application class is not
 * created beside the test store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoriesTest : ObjectBoxTest() {
    private lateinit var store: BoxStore
    private lateinit var settings: SharedPreferencesSettings
    private lateinit var users: UserInformationRepository
    private lateinit var results: TrainingResultRepository
    private lateinit var severity: VertigoSeverityRepository
    private lateinit var sessions: ExerciseSessionManager

    @Before
    fun setUp() {
        store = openTestStore()
        val context = RuntimeEnvironment.getApplication()
        // This is the preferences file name that ModelStoreTest checks raw keys in.
        settings = SharedPreferencesSettings(context.getSharedPreferences("tebonin_shared_prefs", Context.MODE_PRIVATE))
        users = UserInformationRepository(store.boxFor(de.ji.schwabe.tebonin.model.UserData::class.java),
            store.boxFor(de.ji.schwabe.tebonin.model.DiagnosisEntity::class.java))
        results = TrainingResultRepository(store.boxFor(TrainingResult::class.java), settings)
        // No backend is reached by these jobs.
        val offline = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NetworkRepository::class.java)) { _, _, _ ->
            throw IllegalStateException("offline")
        } as NetworkRepository
        severity = VertigoSeverityRepository(store.boxFor(VertigoSeverityRecord::class.java), results, offline, settings, users)
        // TrainingPlan gets the same users and results as the manager, so both see one diagnosis
        // and one result history.
        sessions = ExerciseSessionManager(store.boxFor(ExerciseState::class.java), store.boxFor(ExerciseSet::class.java),
            severity, results, users, TrainingPlan(users, results), settings)
    }

    @After
    fun tearDown() = store.closeAndDelete()

    /**
     * Days are subtracted, then hours, from now. daysAgo(0, 4) is four hours ago, which can fall
     * on the previous date shortly after midnight.
     */
    private fun daysAgo(days: Int, hours: Int = 0) =
        Calendar.getInstance().apply { add(Calendar.DATE, -days); add(Calendar.HOUR_OF_DAY, -hours) }.time

    @Test
    fun newSessionIsBuiltForEachDiagnosis() {
        val expected = mapOf(
            Diagnosis.AcuteVertigo to listOf(ExerciseBlock.VISION_DIFFICULTY_ONE_FIRST_BLOCK, ExerciseBlock.STAND_WITH_OPEN_EYES, ExerciseBlock.WALK_STRAIGHT_AHEAD),
            Diagnosis.ChronicVertigo to listOf(ExerciseBlock.VISION_DIFFICULTY_ONE_FIRST_BLOCK, ExerciseBlock.STAND_WITH_OPEN_EYES, ExerciseBlock.WALK_STRAIGHT_AHEAD),
            Diagnosis.BenignVertigo(BeningSide.LEFT) to listOf(ExerciseBlock.EPLEY_MANEUVER_LEFT_EAR),
            Diagnosis.BenignVertigo(BeningSide.RIGHT) to listOf(ExerciseBlock.EPLEY_MANEUVER_RIGHT_EAR),
            // Fewer than five due days: the right ear first.
            Diagnosis.BenignVertigo(BeningSide.LEFT_AND_RIGHT) to listOf(ExerciseBlock.EPLEY_MANEUVER_RIGHT_EAR),
        )
        // The same users repository is reused, so each diagnosis replaces the last one before
        // loadSession builds a new session. The expected states are the first component of each
        // block's exercise pairs, in block order.
        expected.forEach { (diagnosis, blocks) ->
            users.setDiagnosis(diagnosis)
            val session = sessions.loadSession()!!
            assertEquals(blocks, session.exerciseBlocks)
            assertEquals(TimeSlot.FIRST, session.timeSlot)
            assertEquals(blocks.flatMap { it.exercises }.map { it.first }, session.exerciseStates.map { it.exercise })
        }
    }

    @Test
    fun staleSessionIsSavedAsAbortedResult() {
        users.setDiagnosis(Diagnosis.AcuteVertigo)
        // The set was last active four hours ago and started five hours ago. Its one state has
        // both repetitions done and a YES answer.
        sessions.currentSet = ExerciseSet(timeSlot = TimeSlot.SECOND, lastActivity = daysAgo(0, 4),
            startedAt = daysAgo(0, 5), exerciseBlocks = listOf(ExerciseBlock.STAND_WITH_OPEN_EYES))
        sessions.currentStates = listOf(ExerciseState(Exercise.Standing_Open_Eyes to 2).copy(numRepetitionsDone = 2, answer = Answer.YES))

        // completeSession is expected to store the old set as a result, clear the current session
        // and return the next one.
        val next = sessions.completeSession()!!

        val result = results.findCurrent()!!
        assertEquals(ExerciseOutcome.ABORTED, result.resultState)
        assertEquals(listOf(Exercise.Standing_Open_Eyes), result.completedExercises)
        assertEquals(Answer.YES, result.answers.single().answer)
        assertNull(sessions.currentSession)
        // The aborted result counts as one of today's trainings.
        assertEquals(TimeSlot.SECOND, next.timeSlot)
        // Completed with a YES: the standing type moves on to its next block.
        assertEquals(ExerciseBlock.STAND_WITH_CLOSED_EYES, next.exerciseBlocks.first { it.type == ExerciseBlock.STAND_WITH_OPEN_EYES.type })
    }

    @Test
    fun resultsAreCountedPerDayAndPlanIndex() {
        settings.setCurrentTrainingPlanIndex(0)
        results.saveAll(TrainingResult(completionTime = daysAgo(0)), TrainingResult(completionTime = daysAgo(1)),
            TrainingResult(completionTime = daysAgo(0), trainingPlanIndex = 5))
        // Under plan 0, today's count is 1 because the plan-5 result is left out, and there are
        // two distinct days. findRecent counts all 3 regardless of plan. Under plan 5, only its
        // one result, today, is counted.
        assertEquals(1L, results.countOnDay(Date()))
        assertEquals(2, results.countDistinctDays(false))
        assertEquals(3, results.findRecent(10).size)
        settings.setCurrentTrainingPlanIndex(5)
        assertEquals(1L, results.countOnDay(Date()))
        assertEquals(1, results.countDistinctDays(false))
    }

    @Test
    fun defaultReminderTimeThatHasPassedMovesToTomorrow() {
        val zone = TimeZone.getDefault()
        // A zone where 18:00 has passed today, so the third slot's default is due tomorrow.
        TimeZone.setDefault(TimeZone.getAvailableIDs().map { TimeZone.getTimeZone(it) }
            .first { Calendar.getInstance(it).get(Calendar.HOUR_OF_DAY) in 19..22 })
        try {
            users.setDiagnosis(Diagnosis.BenignVertigo(BeningSide.LEFT))
            val scheduler = ReminderScheduler(users, store.boxFor(de.ji.schwabe.tebonin.model.ReminderTime::class.java))
            // For a single-side benign diagnosis, the scheduler lists only the first two slots.
            // The third slot's default time is still asked for below.
            assertEquals(listOf(TimeSlot.FIRST, TimeSlot.SECOND), scheduler.getTimeSlots())
            // The expected time is tomorrow at exactly 18:00:00.000 in the chosen zone. For
            // example, at 20:30 the default is past, so it moves by one day.
            val tomorrow = Calendar.getInstance().apply {
                add(Calendar.DATE, 1); set(Calendar.HOUR_OF_DAY, 18); set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
            }.time
            assertEquals(tomorrow, scheduler.reminderTimeFor(TimeSlot.THIRD)!!.time)
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun severityThresholdsFollowTheCurrentPlan() {
        // Plan 0 holds ratings 6 (three days ago) and 3 (yesterday); plan 1 holds 2 (today).
        severity.box.put(VertigoSeverityRecord(severityLevel = 6, creationDate = daysAgo(3), trainingPlanIndex = 0),
            VertigoSeverityRecord(severityLevel = 3, creationDate = daysAgo(1), trainingPlanIndex = 0),
            VertigoSeverityRecord(severityLevel = 2, creationDate = daysAgo(0), trainingPlanIndex = 1))
        settings.setCurrentTrainingPlanIndex(0)
        // Under plan 0, the threshold is 6, that plan's first and highest rating, and the current
        // severity is 3, its latest. findLatest ignores plans and returns today's 2. Under plan 1,
        // its only rating, 2, is the threshold.
        assertEquals(6, severity.getLowerSeverityThresholdForSuccess())
        assertEquals(3, severity.getCurrentVertigoSeverity()!!.severity)
        assertEquals(2, severity.findLatest()!!.severityLevel)
        settings.setCurrentTrainingPlanIndex(1)
        assertEquals(2, severity.getLowerSeverityThresholdForSuccess())
    }
}
