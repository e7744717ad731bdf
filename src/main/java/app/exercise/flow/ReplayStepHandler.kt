/*
 * Replay while Idle moves the session to Started over the same exercise states.
 */
package app.exercise.flow

import com.tinder.StateMachine

class ReplayStepHandler(
    val builder: StateMachine.GraphBuilder<SessionState, ExerciseEvent, SessionOutcome>.StateDefinitionBuilder<SessionState.Idle>,
) : (SessionState.Idle, ExerciseEvent.Replay) -> StateMachine.Graph.State.TransitionTo<SessionState, SessionOutcome> {
    /**
     * Nothing in the list changes, and no side effect is passed to transitionTo.
     */
    override fun invoke(
        instance: SessionState.Idle,
        event: ExerciseEvent.Replay,
    ): StateMachine.Graph.State.TransitionTo<SessionState, SessionOutcome> =
        with(builder) { instance.transitionTo(SessionState.Started(instance.exerciseStates)) }
}
