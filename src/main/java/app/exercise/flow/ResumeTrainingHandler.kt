/*
 * Handles Resume in the Completed state by going back to Exercising with the exercise list
 * unchanged. No copy is made, so the answer fields and repetition counts stay as they were.
 */
package app.exercise.flow

import com.tinder.StateMachine
import com.tinder.StateMachine.Graph.State.TransitionTo

class ResumeTrainingHandler(private val scope: StateMachine.GraphBuilder<SessionState, ExerciseEvent, SessionOutcome>.StateDefinitionBuilder<SessionState.Completed>) :
    (SessionState.Completed, ExerciseEvent.Resume) -> TransitionTo<SessionState, SessionOutcome> {
    override fun invoke(
        sessionState: SessionState.Completed,
        event: ExerciseEvent.Resume
    ): TransitionTo<SessionState, SessionOutcome> {
        return with(scope) { sessionState.transitionTo(SessionState.Exercising(sessionState.exerciseStates)) }
    }
}
