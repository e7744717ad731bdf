package app.exercise.flow

import app.common.replaceElement
import app.repository.RepetitionsBoxHolder
import de.ji.schwabe.tebonin.model.exercise.ExerciseInstructionRepetitions
import de.ji.schwabe.tebonin.model.exercise.ExerciseInstructionRepetitionsEntityInfo

class StartExerciseIntentHandler(
    private val repository: RepetitionsBoxHolder,
    private val scope: StateBuilder<SessionState.Paused>,
    private val reducer: TrainingResultSaver
) : Transition<SessionState.Paused, ExerciseEvent.Skip> {
    override fun invoke(
        state: SessionState.Paused,
        event: ExerciseEvent.Skip
    ): TransitionResult {
        // Only the current exercise is marked started. The other exercise states pass through as
        // they are.
        val fresh = state.currentState.copy(didCompleteInstruction = true)
        val ex = state.currentState.exercise
        // Looks up the repetition record by exercise code. A missing record is created here and is
        // saved only by the increment below.
        val cidQuery = repository.exerciseInstructionRepetitionsBox.query().apply {
            equal(ExerciseInstructionRepetitionsEntityInfo.exerciseId, ex.code.toLong())
        }.build().findFirst() ?: ExerciseInstructionRepetitions(
            exerciseId = ex.code
        )

        // The stored repetition count stops growing once it reaches two.
        if (cidQuery.completedRepetitions < 2) {
            // Counts this opening before the transition is built. Once the count reaches two,
            // later opens write nothing.
            cidQuery.completedRepetitions++
            repository.exerciseInstructionRepetitionsBox.put(cidQuery)
        }
        // Started is chosen only when the plan requires a warning and no exercise state has shown
        // it yet. Otherwise the session goes to Idle.
        val optIn = state.currentState.exercise.type.requiresMovement &&
            state.exerciseStates.none { it.didShowWarningScreen }
        return with(scope) {
            if (optIn) {
                state.transitionTo(SessionState.Started(state.exerciseStates.replaceElement(fresh)))
            } else {
                state.transitionTo(SessionState.Idle(state.exerciseStates.replaceElement(fresh)))
            }
        }
    }
}
