package app.exercise.flow

import app.exercise3.ExerciseOutcome

/**
 * Abort from Finished ends in Aborted with ABORTED, unlike Back, which can end with COMPLETED.
 */
class AbortFromFinishedHandler(
    private val scope: StateBuilder<SessionState.Finished>
) : Transition<SessionState.Finished, ExerciseEvent.Abort> {
    override fun invoke(
        state: SessionState.Finished,
        event: ExerciseEvent.Abort
    ): TransitionResult {
        return with(scope) {
            state.transitionTo(SessionState.Aborted(state.exerciseStates, ExerciseOutcome.ABORTED))
        }
    }
}
