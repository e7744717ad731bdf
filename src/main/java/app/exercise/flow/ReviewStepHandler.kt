/*
 * Review while Idle moves to Continued and passes the exercise states on unchanged.
 */
package app.exercise.flow

import com.tinder.StateMachine

class ReviewStepHandler(
    val builder: StateMachine.GraphBuilder<SessionState, ExerciseEvent, SessionOutcome>.StateDefinitionBuilder<SessionState.Idle>,
) : (SessionState.Idle, ExerciseEvent.Review) -> StateMachine.Graph.State.TransitionTo<SessionState, SessionOutcome> {
    /**
     * The state changes without a side effect; from Continued, Skip or Exit lead on to Paused or
     * Completed.
     */
    override fun invoke(
        instance: SessionState.Idle,
        event: ExerciseEvent.Review,
    ): StateMachine.Graph.State.TransitionTo<SessionState, SessionOutcome> =
        with(builder) { instance.transitionTo(SessionState.Continued(instance.exerciseStates)) }
}
