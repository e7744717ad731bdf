package app.exercise.flow

/**
 * OnTerminateTrainingPlan while Idle moves to Terminated with the event's reason and unchanged
 * exercise states.
 */
class ProgressOnStartHandler(
    private val scope: StateBuilder<SessionState.Idle>
) : Transition<SessionState.Idle, ExerciseEvent.OnTerminateTrainingPlan> {
    override fun invoke(
        state: SessionState.Idle,
        event: ExerciseEvent.OnTerminateTrainingPlan
    ): TransitionResult = with(scope) {
        state.transitionTo(
            SessionState.Terminated(event.terminationReason, state.exerciseStates)
        )
    }
}
