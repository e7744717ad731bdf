package app.exercise.flow

import com.tinder.StateMachine

/**
 * Resume from Started goes back to Exercising, and the exercise states are carried over as they
 * are.
 */
class ResetFromWaitHandler(
    val builder: StateMachine.GraphBuilder<SessionState, ExerciseEvent, SessionOutcome>.StateDefinitionBuilder<SessionState.Started>,
) : (SessionState.Started, ExerciseEvent.Resume) -> StateMachine.Graph.State.TransitionTo<SessionState, SessionOutcome> {
    override fun invoke(
        instance: SessionState.Started,
        event: ExerciseEvent.Resume,
    ): StateMachine.Graph.State.TransitionTo<SessionState, SessionOutcome> =
        with(builder) {
            instance.transitionTo(
                SessionState.Exercising(instance.exerciseStates)
            )
        }
}
