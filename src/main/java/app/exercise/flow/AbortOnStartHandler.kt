package app.exercise.flow

import app.exercise3.ExerciseOutcome

/**
 * Abort while Paused ends in Aborted with ABORTED and the exercise states as they are.
 */
class AbortOnStartHandler(
    private val scope: StateBuilder<SessionState.Paused>
) : Transition<SessionState.Paused, ExerciseEvent.Abort> {
    override fun invoke(
        state: SessionState.Paused,
        event: ExerciseEvent.Abort
    ): TransitionResult = with(scope) {
        state.transitionTo(SessionState.Aborted(state.exerciseStates, ExerciseOutcome.ABORTED))
    }
}
