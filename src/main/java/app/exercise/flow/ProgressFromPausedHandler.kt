/*
 * Copies the termination reason from the event into the new state, so the reason is set by whoever
 * sends the event, not by this handler.
 */
package app.exercise.flow

import com.tinder.StateMachine

/**
 * OnTerminateTrainingPlan while Continued leads to Terminated with the event's reason and the same exercise
 * states.
 */
class ProgressFromPausedHandler(
    val builder: StateMachine.GraphBuilder<SessionState, ExerciseEvent, SessionOutcome>.StateDefinitionBuilder<SessionState.Continued>,
) : (SessionState.Continued, ExerciseEvent.OnTerminateTrainingPlan) -> StateMachine.Graph.State.TransitionTo<SessionState, SessionOutcome> {
    override fun invoke(
        instance: SessionState.Continued,
        event: ExerciseEvent.OnTerminateTrainingPlan,
    ): StateMachine.Graph.State.TransitionTo<SessionState, SessionOutcome> =
        with(builder) {
            // No side effect is passed, and the same exercise list reference is handed over.
            instance.transitionTo(
                SessionState.Terminated(event.terminationReason, instance.exerciseStates)
            )
        }
}
