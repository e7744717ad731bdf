package app.exercise.flow

import app.exercise3.ExerciseOutcome
import app.exercise3.ExerciseSession
import app.store.AppSettings
import com.tinder.StateMachine
import de.ji.schwabe.tebonin.model.exercise.ExerciseSet
import java.util.Calendar

/**
 * Runs after every transition. Aborted and Terminated states go to reducer.saveTrainingResult, and every other
 * valid state overwrites the running set and states in the progress store.
 */
class StartExerciseHandler(
    private val reducer: TrainingResultSaver,
    private val exercise: ExerciseRepos,
    private val plan: AppSettings,
    private val session: ExerciseSession
) : (StateMachine.Transition<SessionState, ExerciseEvent, SessionOutcome>) -> Unit {
    override fun invoke(
        transition: StateMachine.Transition<SessionState, ExerciseEvent, SessionOutcome>
    ) {
        // Invalid transitions leave the store and settings untouched.
        val validTransition = transition as? StateMachine.Transition.Valid<SessionState, ExerciseEvent, SessionOutcome>
            ?: return
        when (val sessionState = validTransition.toState) {
            is SessionState.Aborted -> reducer.saveTrainingResult(
                exercise,
                session,
                sessionState,
                sessionState.outcome
            )

            is SessionState.Terminated -> {
                // A terminated plan is finished as COMPLETED, and its reason is stored only after
                // saveTrainingResult has run.
                reducer.saveTrainingResult(exercise, session, sessionState, ExerciseOutcome.COMPLETED)
                plan.setTrainingTerminationReason(sessionState.terminationReason)
            }

            else -> {
                // Any other state keeps the running set and its exercise states in the store.
                val store = exercise.exerciseSetRepository
                // The set is rebuilt on every such transition, so lastActivity records the latest
                // transition, while startedAt keeps the session start.
                store.currentSet = ExerciseSet(
                    timeSlot = session.timeSlot,
                    lastActivity = Calendar.getInstance().time,
                    startedAt = session.startedAt,
                    exerciseBlocks = session.exerciseBlocks
                )
                store.currentStates = sessionState.exerciseStates
            }
        }
    }
}
