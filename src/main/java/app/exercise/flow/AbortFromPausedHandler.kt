/*
 * Maps Abort in the Continued state to Aborted, carrying the exercise states over unchanged and
 * marking the outcome as ABORTED.
 */
package app.exercise.flow

import app.exercise3.ExerciseOutcome
import com.tinder.StateMachine

class AbortFromPausedHandler(
    val builder: StateMachine.GraphBuilder<SessionState, ExerciseEvent, SessionOutcome>.StateDefinitionBuilder<SessionState.Continued>,
) : (SessionState.Continued, ExerciseEvent.Abort) -> StateMachine.Graph.State.TransitionTo<SessionState, SessionOutcome> {
    override fun invoke(
        instance: SessionState.Continued,
        event: ExerciseEvent.Abort,
    ): StateMachine.Graph.State.TransitionTo<SessionState, SessionOutcome> =
        with(builder) {
            // transitionTo gets no side effect, unlike the completed path in
            // CompletionCheckHandler.
            instance.transitionTo(
                SessionState.Aborted(instance.exerciseStates, ExerciseOutcome.ABORTED)
            )
        }
}
