package app.exercise.flow

/**
 * OnTerminateTrainingPlan from Paused moves to Terminated, carrying the event's reason and the
 * current exercise states.
 */
class ProgressEventHandler(
    private val scope: StateBuilder<SessionState.Paused>
) : Transition<SessionState.Paused, ExerciseEvent.OnTerminateTrainingPlan> {
    override fun invoke(
        state: SessionState.Paused,
        event: ExerciseEvent.OnTerminateTrainingPlan
    ): TransitionResult {
        return with(scope) {
            state.transitionTo(
                SessionState.Terminated(event.terminationReason, state.exerciseStates)
            )
        }
    }
}
