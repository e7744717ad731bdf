package app.exercise.flow

import app.exercise3.ExerciseOutcome

/**
 * Abort from Paused ends in Aborted with ABORTED, keeping the exercise states unchanged.
 */
class AbortExerciseHandler(
    private val scope: StateBuilder<SessionState.Paused>
) : Transition<SessionState.Paused, ExerciseEvent.Abort> {
    override fun invoke(
        state: SessionState.Paused,
        event: ExerciseEvent.Abort
    ): TransitionResult {
        return with(scope) {
            state.transitionTo(SessionState.Aborted(state.exerciseStates, ExerciseOutcome.ABORTED))
        }
    }
}
