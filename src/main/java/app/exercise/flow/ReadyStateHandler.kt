package app.exercise.flow

import com.tinder.StateMachine

/**
 * Stop while Exercising goes to Paused, and the exercise states pass through unchanged.
 */
class ReadyStateHandler(
    val builder: StateMachine.GraphBuilder<SessionState, ExerciseEvent, SessionOutcome>.StateDefinitionBuilder<SessionState.Exercising>,
) : (SessionState.Exercising, ExerciseEvent.Stop) -> StateMachine.Graph.State.TransitionTo<SessionState, SessionOutcome> {
    override fun invoke(
        instance: SessionState.Exercising,
        event: ExerciseEvent.Stop,
    ): StateMachine.Graph.State.TransitionTo<SessionState, SessionOutcome> =
        with(builder) { instance.transitionTo(SessionState.Paused(instance.exerciseStates)) }
}
