package app.exercise.flow

import app.common.replaceElement
import app.exercise3.ExerciseOutcome

class FinishExerciseHandler(
    private val scope: StateBuilder<SessionState.Performing>
) : Transition<SessionState.Performing, ExerciseEvent.Back> {
    override fun invoke(
        state: SessionState.Performing,
        event: ExerciseEvent.Back
    ): TransitionResult {
        // The current exercise is marked done before the check, so finishing the last one
        // satisfies it.
        val exerciseStates = state.exerciseStates.replaceElement(
            state.exerciseState().copy(isCompleted = true)
        )
        return with(scope) {
            // The session completes once every exercise is done.
            if (exerciseStates.all { it.isCompleted }) {
                // The end state is Aborted carrying COMPLETED. The transition listener passes that
                // outcome on to reducer.finish.
                state.transitionTo(SessionState.Aborted(exerciseStates, ExerciseOutcome.COMPLETED))
            } else {
                state.transitionTo(SessionState.Exercising(exerciseStates))
            }
        }
    }
}
