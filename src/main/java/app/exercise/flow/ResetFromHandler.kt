package app.exercise.flow

import com.tinder.StateMachine

/**
 * Resume while Loaded returns to Exercising, and the exercise states are not altered on the way.
 */
class ResetFromHandler(
    val builder: StateMachine.GraphBuilder<SessionState, ExerciseEvent, SessionOutcome>.StateDefinitionBuilder<SessionState.Loaded>,
) : (SessionState.Loaded, ExerciseEvent.Resume) -> StateMachine.Graph.State.TransitionTo<SessionState, SessionOutcome> {
    override fun invoke(
        instance: SessionState.Loaded,
        event: ExerciseEvent.Resume,
    ): StateMachine.Graph.State.TransitionTo<SessionState, SessionOutcome> =
        with(builder) {
            instance.transitionTo(
                SessionState.Exercising(instance.exerciseStates)
            )
        }
}
