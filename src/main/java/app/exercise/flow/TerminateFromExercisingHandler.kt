package app.exercise.flow

import com.tinder.StateMachine

/**
 * OnTerminateTrainingPlan while Exercising leads to Terminated, taking the reason from the event and keeping the
 * states unchanged.
 */
class TerminateFromExercisingHandler(
    val builder: StateMachine.GraphBuilder<SessionState, ExerciseEvent, SessionOutcome>.StateDefinitionBuilder<SessionState.Exercising>,
) : (SessionState.Exercising, ExerciseEvent.OnTerminateTrainingPlan) -> StateMachine.Graph.State.TransitionTo<SessionState, SessionOutcome> {
    override fun invoke(
        instance: SessionState.Exercising,
        event: ExerciseEvent.OnTerminateTrainingPlan,
    ): StateMachine.Graph.State.TransitionTo<SessionState, SessionOutcome> =
        with(builder) {
            instance.transitionTo(
                SessionState.Terminated(event.terminationReason, instance.exerciseStates)
            )
        }
}
