package app.exercise.flow

import com.tinder.StateMachine

/**
 * Resume while Exercising builds a new Exercising over the same list, so the exercise states
 * themselves are not reset.
 */
class ResetFromIdleHandler(
    val builder: StateMachine.GraphBuilder<SessionState, ExerciseEvent, SessionOutcome>.StateDefinitionBuilder<SessionState.Exercising>,
) : (SessionState.Exercising, ExerciseEvent.Resume) -> StateMachine.Graph.State.TransitionTo<SessionState, SessionOutcome> {
    override fun invoke(
        instance: SessionState.Exercising,
        event: ExerciseEvent.Resume,
    ): StateMachine.Graph.State.TransitionTo<SessionState, SessionOutcome> =
        with(builder) {
            instance.transitionTo(
                SessionState.Exercising(instance.exerciseStates)
            )
        }
}
