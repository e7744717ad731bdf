/*
 * Handles Back in Finished by flagging the current exercise as having shown its completion, then
 * ending in Aborted with COMPLETED once all exercises are flagged, or returning to Exercising.
 */
package app.exercise.flow

import app.common.replaceElement
import app.exercise3.ExerciseOutcome

class FinishExerciseHandler(
    private val scope: StateBuilder<SessionState.Finished>
) : Transition<SessionState.Finished, ExerciseEvent.Back> {
    override fun invoke(
        state: SessionState.Finished,
        event: ExerciseEvent.Back
    ): TransitionResult {
        // The flag is set in the list before the check below, so with three exercises and two
        // already flagged, this Back completes the session.
        val exerciseStates = state.exerciseStates.replaceElement(
            state.currentState.copy(didShowExerciseCompletion = true)
        )
        return with(scope) {
            // The session completes once every exercise is done.
            if (exerciseStates.all { it.didShowExerciseCompletion }) {
                state.transitionTo(SessionState.Aborted(exerciseStates, ExerciseOutcome.COMPLETED))
            } else {
                state.transitionTo(SessionState.Exercising(exerciseStates))
            }
        }
    }
}
