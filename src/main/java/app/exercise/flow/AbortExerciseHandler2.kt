package app.exercise.flow

import app.exercise3.ExerciseOutcome

/**
 * Abort from Performing ends in Aborted with ABORTED, unlike Back, which can end with COMPLETED.
 */
class AbortExerciseHandler2(
    private val scope: StateBuilder<SessionState.Performing>
) : Transition<SessionState.Performing, ExerciseEvent.Abort> {
    override fun invoke(
        state: SessionState.Performing,
        event: ExerciseEvent.Abort
    ): TransitionResult {
        return with(scope) {
            state.transitionTo(SessionState.Aborted(state.exerciseStates, ExerciseOutcome.ABORTED))
        }
    }
}
