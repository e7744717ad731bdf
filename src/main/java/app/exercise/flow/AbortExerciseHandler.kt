package app.exercise.flow

import app.exercise3.ExerciseOutcome

/**
 * Abort from Preparing ends in Aborted with ABORTED, keeping the exercise states unchanged.
 */
class AbortExerciseHandler(
    private val scope: StateBuilder<SessionState.Preparing>
) : Transition<SessionState.Preparing, ExerciseEvent.Abort> {
    override fun invoke(
        state: SessionState.Preparing,
        event: ExerciseEvent.Abort
    ): TransitionResult {
        return with(scope) {
            state.transitionTo(SessionState.Aborted(state.exerciseStates, ExerciseOutcome.ABORTED))
        }
    }
}
