package app.exercise.flow

import com.tinder.StateMachine

/**
 * OnTerminateTrainingPlan from Started leads to Terminated with the event's termination reason and the same
 * exercise states.
 */
class ProgressFromWaitHandler(
    val builder: StateMachine.GraphBuilder<SessionState, ExerciseEvent, SessionOutcome>.StateDefinitionBuilder<SessionState.Started>,
) : (SessionState.Started, ExerciseEvent.OnTerminateTrainingPlan) -> StateMachine.Graph.State.TransitionTo<SessionState, SessionOutcome> {
    override fun invoke(
        instance: SessionState.Started,
        event: ExerciseEvent.OnTerminateTrainingPlan,
    ): StateMachine.Graph.State.TransitionTo<SessionState, SessionOutcome> =
        with(builder) {
            instance.transitionTo(
                SessionState.Terminated(event.terminationReason, instance.exerciseStates)
            )
        }
}
