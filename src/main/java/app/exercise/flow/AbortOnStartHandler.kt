package app.exercise.flow

import app.exercise3.ExerciseOutcome

/**
 * Abort while Idle ends in Aborted with ABORTED and the exercise states as they are.
 */
class AbortOnStartHandler(
    private val scope: StateBuilder<SessionState.Idle>
) : Transition<SessionState.Idle, ExerciseEvent.Abort> {
    override fun invoke(
        state: SessionState.Idle,
        event: ExerciseEvent.Abort
    ): TransitionResult = with(scope) {
        state.transitionTo(SessionState.Aborted(state.exerciseStates, ExerciseOutcome.ABORTED))
    }
}
