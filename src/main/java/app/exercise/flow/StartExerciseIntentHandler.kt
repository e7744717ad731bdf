package app.exercise.flow

import app.common.replaceElement
import app.repository.ExerciseProgressRepository
import de.ji.schwabe.tebonin.model.exercise.ExerciseInstructionRepetitions
import de.ji.schwabe.tebonin.model.exercise.ExerciseInstructionRepetitionsEntityInfo

class StartExerciseIntentHandler(
    private val repository: ExerciseProgressRepository,
    private val scope: StateBuilder<SessionState.Preparing>,
    private val reducer: ExerciseReducer
) : Transition<SessionState.Preparing, ExerciseEvent.Open> {
    override fun invoke(
        state: SessionState.Preparing,
        event: ExerciseEvent.Open
    ): TransitionResult {
        // Only the current exercise is marked started. The other exercise states pass through as
        // they are.
        val fresh = state.exerciseState().copy(isStarted = true)
        val ex = state.exerciseState().exercise
        // Looks up the repetition record by exercise code. A missing record is created here and is
        // saved only by the increment below.
        val cidQuery = repository.exerciseProgressBox.query().apply {
            equal(ExerciseInstructionRepetitionsEntityInfo.exerciseId, ex.code)
        }.build().findFirst() ?: ExerciseInstructionRepetitions(
            exerciseId = ex.code
        )

        // The stored repetition count stops growing once it reaches two.
        if (cidQuery.completedRepetitions < 2) {
            // Counts this opening before the transition is built. Once the count reaches two,
            // later opens write nothing.
            cidQuery.completedRepetitions++
            repository.exerciseProgressBox.put(cidQuery)
        }
        // Started is chosen only when the plan requires a warning and no exercise state has shown
        // it yet. Otherwise the session goes to Paused.
        val optIn = state.exerciseState().exercise.plan.isWarningRequired &&
            state.exerciseStates.none { it.isDidShowWarningScreen }
        return with(scope) {
            if (optIn) {
                state.transitionTo(SessionState.Started(state.exerciseStates.replaceElement(fresh)))
            } else {
                state.transitionTo(SessionState.Paused(state.exerciseStates.replaceElement(fresh)))
            }
        }
    }
}
