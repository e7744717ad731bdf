/*
 * Handles Next in the Continued state by moving to Finished with the exercise list unchanged; no
 * flags are set, unlike in NextExerciseHandler, which marks the completion as shown.
 */
package app.exercise.flow

import com.tinder.StateMachine
import com.tinder.StateMachine.Graph.State.TransitionTo

class ResumeFinishedHandler(private val scope: StateMachine.GraphBuilder<SessionState, ExerciseEvent, SessionOutcome>.StateDefinitionBuilder<SessionState.Continued>) :
    (SessionState.Continued, ExerciseEvent.Next) -> TransitionTo<SessionState, SessionOutcome> {
    override fun invoke(
        sessionState: SessionState.Continued,
        event: ExerciseEvent.Next
    ): TransitionTo<SessionState, SessionOutcome> {
        return with(scope) { sessionState.transitionTo(SessionState.Finished(sessionState.exerciseStates)) }
    }
}
