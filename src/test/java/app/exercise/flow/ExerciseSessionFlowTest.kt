/*
 * Integration tests of the exercise session flow over a fresh ObjectBox test store. setUp wires
 * the repositories as real objects, except for a NetworkRepository proxy that throws on every
 * call, so only local storage is exercised. flow() stores the diagnosis and builds the
 * ExerciseFlowFragment, whose state machine receives events. drive() answers each state with the
 * event its screen sends until a condition holds. The tests read back results, the stored session,
 * progress rows, instruction repetitions and termination settings, and two of them attach the
 * perform and rating view models to the flow.
 */
package app.exercise.flow

import de.ji.schwabe.tebonin.model.ObjectBoxTest
import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.di2.ExerciseFlowFragment
import android.os.Looper
import app.exercise.PerformExerciseViewModel
import app.diagnosis.UseCaseRegistry
import app.exercise3.Answer
import app.exoplayer.PlayerController
import app.playlist.PlaylistLookup
import app.exercise3.ExerciseOutcome
import app.exercise3.TerminationReason
import app.helper.MultilingualCountriesHelper
import app.repository.ExerciseProgressRepository
import app.repository.ExerciseSessionManager
import app.repository.NetworkRepository
import app.repository.RepetitionsBoxHolder
import app.repository.TrainingResultRepository
import app.repository.UserInformationRepository
import app.repository.VertigoSeverityRepository
import app.resources.AndroidResourceProvider
import app.store.SharedPreferencesSettings
import app.training.TrainingPlan
import de.ji.schwabe.tebonin.model.Diagnosis
import de.ji.schwabe.tebonin.model.Diagnosis.BenignVertigo.BeningSide
import de.ji.schwabe.tebonin.model.api.ExerciseProgress
import de.ji.schwabe.tebonin.model.closeAndDelete
import de.ji.schwabe.tebonin.model.exercise.ExerciseInstructionRepetitions
import de.ji.schwabe.tebonin.model.exercise.ExerciseSet
import de.ji.schwabe.tebonin.model.exercise.ExerciseState
import de.ji.schwabe.tebonin.model.exercise.TrainingResult
import de.ji.schwabe.tebonin.model.openTestStore
import de.ji.schwabe.tebonin.repository.VertigoSeverityRecord
import io.objectbox.BoxStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.Date
import ui.vertigo.VertigoTrainingViewModel

/**
 * Drives sessions through the flow view model with the events the screens send, and reads back
 * what the transition listener stored.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExerciseSessionFlowTest : ObjectBoxTest() {
    private lateinit var store: BoxStore
    private lateinit var settings: SharedPreferencesSettings
    private lateinit var users: UserInformationRepository
    private lateinit var results: TrainingResultRepository
    private lateinit var sessions: ExerciseSessionManager
    private lateinit var progress: ExerciseProgressRepository
    private lateinit var severity: VertigoSeverityRepository

    @Before
    fun setUp() {
        store = openTestStore()
        val context = RuntimeEnvironment.getApplication()
        settings = SharedPreferencesSettings(context.getSharedPreferences("flow_test", Context.MODE_PRIVATE))
        // Set before any flow is built, so every flow reads the first exercise flow as already
        // completed.
        settings.setDidCompleteFirstExerciseFlow(true)
        users = UserInformationRepository(store.boxFor(de.ji.schwabe.tebonin.model.UserData::class.java),
            store.boxFor(de.ji.schwabe.tebonin.model.DiagnosisEntity::class.java))
        results = TrainingResultRepository(store.boxFor(TrainingResult::class.java), settings)
        // Every method of this proxy throws, so any path that reaches the network fails instead of
        // making a call. Both the severity and progress repositories get it.
        val offline = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NetworkRepository::class.java)) { _, _, _ ->
            throw IllegalStateException("offline")
        } as NetworkRepository
        severity = VertigoSeverityRepository(store.boxFor(VertigoSeverityRecord::class.java), results, offline, settings, users)
        sessions = ExerciseSessionManager(store.boxFor(ExerciseState::class.java), store.boxFor(ExerciseSet::class.java),
            severity, results, users, TrainingPlan(users, results), settings)
        progress = ExerciseProgressRepository(store.boxFor(ExerciseProgress::class.java), users, offline, settings)
    }

    @After
    fun tearDown() = store.closeAndDelete()

    private fun flow(diagnosis: Diagnosis): ExerciseFlowFragment {
        // Stored before construction, so the new flow is built for this diagnosis.
        users.setDiagnosis(diagnosis)
        return ExerciseFlowFragment(TrainingResultSaver(), sessions, results,
            AndroidResourceProvider(RuntimeEnvironment.getApplication()), settings, progress,
            RepetitionsBoxHolder(store.boxFor(ExerciseInstructionRepetitions::class.java)), MultilingualCountriesHelper())
    }

    /**
     * Answers each screen the way its view model does until [until] holds; returns the screens met.
     */
    private fun drive(vm: ExerciseFlowFragment, until: (SessionState) -> Boolean): List<Class<*>> {
        // Records the class of each state met, one entry per event sent in the loop.
        val seen = mutableListOf<Class<*>>()
        // One Begin is sent before the loop, so a flow that meets the condition at once still
        // receives an event.
        vm.onStateChanged(ExerciseEvent.Begin)
        // The cap of 500 stops a flow that never meets the condition from looping forever; the
        // caller's assertions then fail.
        while (!until(vm.stateMachine.state) && seen.size < 500) {
            val state = vm.stateMachine.state
            seen += state.javaClass
            // Each state gets the event its screen would send; any state not listed fails the test
            // with an error naming it.
            vm.onStateChanged(when (state) {
                is SessionState.Exercising -> ExerciseEvent.Begin
                is SessionState.Loaded, is SessionState.Finished -> ExerciseEvent.Back
                is SessionState.Paused -> ExerciseEvent.Skip
                is SessionState.Started -> ExerciseEvent.Dismiss
                is SessionState.Idle -> ExerciseEvent.Review
                is SessionState.Continued -> if (state.currentState.isAllRepetitionsDone)
                    // When every repetition is done, the exercise is reported as finished;
                    // otherwise Complete counts one more repetition.
                    ExerciseEvent.OnExerciseFinished(state.currentState.exercise) else ExerciseEvent.Complete
                is SessionState.Completed -> ExerciseEvent.OnQuestionAnswered(Answer.YES, false)
                else -> error("no event for $state")
            })
        }
        return seen
    }

    @Test
    fun completedSessionStoresResultAnswersAndProgress() {
        // The same check runs for each of the three diagnoses. Progress rows are cleared first, so
        // single() sees only this run's row.
        listOf(Diagnosis.AcuteVertigo, Diagnosis.ChronicVertigo, Diagnosis.BenignVertigo(BeningSide.LEFT)).forEach { diagnosis ->
            store.boxFor(ExerciseProgress::class.java).removeAll()
            val vm = flow(diagnosis)
            // Captured before driving, to compare with what the saved result records.
            val exercises = vm.stateMachine.state.exerciseStates.map { it.exercise }

            val seen = drive(vm) { it is SessionState.Aborted }

            val end = vm.stateMachine.state as SessionState.Aborted
            // Aborted is the end state both for a full run and for an abort, and the outcome tells
            // them apart; here it is COMPLETED.
            assertEquals(ExerciseOutcome.COMPLETED, end.outcome)
            assertTrue(seen.containsAll(listOf(SessionState.Paused::class.java, SessionState.Idle::class.java,
                SessionState.Continued::class.java, SessionState.Completed::class.java)))
            val result = results.findCurrent()!!
            assertEquals(ExerciseOutcome.COMPLETED, result.resultState)
            assertEquals(exercises, result.completedExercises)
            // Answers exist only for exercises that carry a question, in session order.
            assertEquals(exercises.filter { it.question != null }, result.answers.map { it.exercise })
            assertNull(sessions.currentSession)
            // One progress row for today, counting every exercise of the session.
            val row = store.boxFor(ExerciseProgress::class.java).all.single()
            assertEquals(listOf(exercises.size, exercises.size), listOf(row.numExercisesDone, row.numExercisesToDo))
            assertEquals(diagnosis.diagnosisFlag, row.diagnosis)
        }
    }

    @Test
    fun runningSessionIsStoredAndAbortSavesAbortedResult() {
        val vm = flow(Diagnosis.ChronicVertigo)
        // Stops at the first Continued state; one Complete then counts one repetition of the first
        // exercise.
        drive(vm) { it is SessionState.Continued }
        vm.onStateChanged(ExerciseEvent.Complete)
        // The running session is already persisted while the flow is still open.
        val stored = sessions.currentSession!!
        assertEquals(1, stored.exerciseStates.first().numRepetitionsDone)
        assertTrue(stored.exerciseStates.first().didCompleteInstruction)
        // The skip was counted for the instruction video of the first exercise.
        assertEquals(1, store.boxFor(ExerciseInstructionRepetitions::class.java).all.single().completedRepetitions)

        vm.onStateChanged(ExerciseEvent.Abort)

        assertEquals(ExerciseOutcome.ABORTED, (vm.stateMachine.state as SessionState.Aborted).outcome)
        assertEquals(ExerciseOutcome.ABORTED, results.findCurrent()!!.resultState)
        assertNull(sessions.currentSession)
    }

    @Test
    fun terminationSavesCompletedResultAndReason() {
        val vm = flow(Diagnosis.BenignVertigo(BeningSide.RIGHT))
        // Stops at the question, where the termination event is sent instead of an answer.
        drive(vm) { it is SessionState.Completed }

        vm.onStateChanged(ExerciseEvent.OnTerminateTrainingPlan(TerminationReason.TRAINING_SUCCESSFUL))

        assertTrue(vm.stateMachine.state is SessionState.Terminated)
        assertEquals(ExerciseOutcome.COMPLETED, results.findCurrent()!!.resultState)
        assertEquals(TerminationReason.TRAINING_SUCCESSFUL, settings.getTrainingTerminationReason())
    }

    @Test
    fun unhandledEventKeepsStateAndBackResumesExercising() {
        val vm = flow(Diagnosis.AcuteVertigo)
        // The initial Exercising state does not handle Complete, so the state stays the same and
        // no session is stored yet.
        vm.onStateChanged(ExerciseEvent.Complete)
        assertTrue(vm.stateMachine.state is SessionState.Exercising)
        assertNull(sessions.currentSession)

        drive(vm) { it is SessionState.Idle }
        // isInterceptingBack returns true and also moves the flow from Idle back to Exercising.
        assertTrue(vm.isInterceptingBack())
        assertTrue(vm.stateMachine.state is SessionState.Exercising)
        assertNotNull(sessions.currentSession)
    }

    @Test
    fun severityRatingIsShownOnceBeforeTheExercise() {
        val vm = flow(Diagnosis.AcuteVertigo)
        val first = vm.stateMachine.state.exerciseStates.first()
        // Marks only the first exercise as needing a severity rating, then saves a set built from
        // the loaded session, so a second flow starts from these states.
        sessions.currentStates = vm.stateMachine.state.exerciseStates.map {
            if (it == first) it.copy(shouldShowSeverityRating = true) else it
        }
        sessions.currentSet = ExerciseSet(exerciseBlocks = sessions.loadSession()!!.exerciseBlocks)
        val rated = flow(Diagnosis.AcuteVertigo)

        rated.onStateChanged(ExerciseEvent.Begin)
        // With the rating flag set, Begin stops at Loaded. After Back the flow is Paused and the
        // flag is cleared, so the rating is not asked again.
        assertTrue(rated.stateMachine.state is SessionState.Loaded)
        rated.onStateChanged(ExerciseEvent.Back)

        assertTrue(rated.stateMachine.state is SessionState.Paused)
        assertFalse(rated.stateMachine.state.currentState.shouldShowSeverityRating)
    }

    @Test
    fun performRunCountsEveryRepetitionThenAsksTheQuestion() {
        val vm = flow(Diagnosis.ChronicVertigo)
        drive(vm) { it is SessionState.Continued }
        // This player proxy returns null for every call, so nothing plays, and advancing the main
        // looper's clock is what moves the run forward.
        val player = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PlayerController::class.java)) { _, _, _ -> null }
        val perform = PerformExerciseViewModel(player as PlayerController, PlaylistLookup(), users)
        perform.exerciseFlowViewModel = vm
        perform.render(vm.stateMachine.state)

        // After 30 seconds of looper time, elapsed time has advanced but no repetition has been
        // counted yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertEquals(0, sessions.currentSession!!.exerciseStates.first().numRepetitionsDone)
        assertTrue(perform.elapsedSeconds.get() > 0)

        // After four more minutes, all three repetitions are counted and the flow has moved on to
        // the question.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4))
        assertEquals(3, (vm.stateMachine.state as SessionState.Completed).currentState.numRepetitionsDone)
    }

    @Test
    fun severityRatingAfterEnoughTrainingDaysEndsThePlan() {
        val vm = flow(Diagnosis.BenignVertigo(BeningSide.LEFT))
        (1..5).forEach { results.saveAll(TrainingResult(completionTime = Date(System.currentTimeMillis() - it * 86_400_000L))) }
        // One record at time 0 with level 6 and one with the default creation date at level 2.
        severity.box.put(VertigoSeverityRecord(severityLevel = 6, creationDate = Date(0)), VertigoSeverityRecord(severityLevel = 2))
        val rating = VertigoTrainingViewModel(AndroidResourceProvider(RuntimeEnvironment.getApplication()), severity, users, results, UseCaseRegistry(users))
        rating.exerciseFlowViewModel = vm

        // With these training days and severity records, closing the rating ends the plan as
        // successful.
        rating.exerciseState.onClose()

        assertTrue(vm.stateMachine.state is SessionState.Terminated)
        assertEquals(TerminationReason.TRAINING_SUCCESSFUL, settings.getTrainingTerminationReason())
    }
}
