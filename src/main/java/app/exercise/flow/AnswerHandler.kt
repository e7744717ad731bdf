/*
 * Stores the answer to the completion question on the current exercise, while the session stays in
 * Continued.
 */
package app.exercise.flow

import app.common.replaceElement
import com.tinder.StateMachine
import com.tinder.StateMachine.Graph.State.TransitionTo

/**
 * Handles the event when a question is answered in the [SessionState.Continued] state.
 */
class AnswerHandler(private val scope: StateMachine.GraphBuilder<SessionState, ExerciseEvent, SessionOutcome>.StateDefinitionBuilder<SessionState.Continued>) :
    (SessionState.Continued, ExerciseEvent.OnQuestionAnswered) -> TransitionTo<SessionState, SessionOutcome> {
    override fun invoke(
        sessionState: SessionState.Continued,
        event: ExerciseEvent.OnQuestionAnswered
    ): TransitionTo<SessionState, SessionOutcome> {
        // Only the answer changes; the repetition counts and flags are kept by copy.
        val newState = sessionState.currentState.copy(
            answer = event.completionQuestionAnswer
        )
        // The target is a new Continued built from the updated list, so the state machine sees the
        // new answer.
        return with(scope) {
            sessionState.transitionTo(
                SessionState.Continued(
                    sessionState.exerciseStates.replaceElement(newState)
                )
            )
        }
    }
}
