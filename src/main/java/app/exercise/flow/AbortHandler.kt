/*
 * Handles an Abort event in the Completed state by moving to Aborted, with the same exercise list
 * and the ABORTED outcome. The transition is built inside the state-definition scope passed to the
 * constructor.
 */
package app.exercise.flow

import app.exercise3.ExerciseOutcome
import com.tinder.StateMachine
import com.tinder.StateMachine.Graph.State.TransitionTo

class AbortHandler(private val scope: StateMachine.GraphBuilder<SessionState, ExerciseEvent, SessionOutcome>.StateDefinitionBuilder<SessionState.Completed>) :
    (SessionState.Completed, ExerciseEvent.Abort) -> TransitionTo<SessionState, SessionOutcome> {
    override fun invoke(
        sessionState: SessionState.Completed,
        event: ExerciseEvent.Abort
    ): TransitionTo<SessionState, SessionOutcome> {
        return with(scope) {
            sessionState.transitionTo(
                SessionState.Aborted(sessionState.exerciseStates, ExerciseOutcome.ABORTED)
            )
        }
    }
}
