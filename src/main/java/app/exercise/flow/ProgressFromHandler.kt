package app.exercise.flow

import com.tinder.StateMachine

/**
 * OnTerminateTrainingPlan while Loaded leads to Terminated with the reason from the event and unchanged exercise
 * states.
 */
class ProgressFromHandler(
    val builder: StateMachine.GraphBuilder<SessionState, ExerciseEvent, SessionOutcome>.StateDefinitionBuilder<SessionState.Loaded>,
) : (SessionState.Loaded, ExerciseEvent.OnTerminateTrainingPlan) -> StateMachine.Graph.State.TransitionTo<SessionState, SessionOutcome> {
    override fun invoke(
        instance: SessionState.Loaded,
        event: ExerciseEvent.OnTerminateTrainingPlan,
    ): StateMachine.Graph.State.TransitionTo<SessionState, SessionOutcome> =
        with(builder) {
            instance.transitionTo(
                SessionState.Terminated(event.terminationReason, instance.exerciseStates)
            )
        }
}
