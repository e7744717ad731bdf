/*
 * Handles OnTerminateTrainingPlan in the Completed state by moving to Terminated, which keeps the
 * exercise list unchanged and stores the termination reason carried by the event.
 */
package app.exercise.flow

import com.tinder.StateMachine
import com.tinder.StateMachine.Graph.State.TransitionTo

class TerminationHandler(private val scope: StateMachine.GraphBuilder<SessionState, ExerciseEvent, SessionOutcome>.StateDefinitionBuilder<SessionState.Completed>) :
    (SessionState.Completed, ExerciseEvent.OnTerminateTrainingPlan) -> TransitionTo<SessionState, SessionOutcome> {
    override fun invoke(
        sessionState: SessionState.Completed,
        event: ExerciseEvent.OnTerminateTrainingPlan
    ): TransitionTo<SessionState, SessionOutcome> {
        return with(scope) {
            sessionState.transitionTo(
                SessionState.Terminated(event.terminationReason, sessionState.exerciseStates)
            )
        }
    }
}
