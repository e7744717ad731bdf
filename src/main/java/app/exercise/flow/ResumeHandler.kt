/*
 * Handles Resume in the Continued state by returning to Exercising with the same exercise list.
 * Nothing in the list changes, so the current exercise stays the first one not yet completable.
 */
package app.exercise.flow

import com.tinder.StateMachine
import com.tinder.StateMachine.Graph.State.TransitionTo

class ResumeHandler(private val scope: StateMachine.GraphBuilder<SessionState, ExerciseEvent, SessionOutcome>.StateDefinitionBuilder<SessionState.Continued>) :
    (SessionState.Continued, ExerciseEvent.Resume) -> TransitionTo<SessionState, SessionOutcome> {
    override fun invoke(
        sessionState: SessionState.Continued,
        event: ExerciseEvent.Resume
    ): TransitionTo<SessionState, SessionOutcome> {
        return with(scope) { sessionState.transitionTo(SessionState.Exercising(sessionState.exerciseStates)) }
    }
}
