package app.exercise.flow

/**
 * OnTerminateTrainingPlan from Finished moves to Terminated with the event's reason. The exercise
 * states pass through unchanged.
 */
class TerminateFromFinishedHandler(
    private val scope: StateBuilder<SessionState.Finished>
) : Transition<SessionState.Finished, ExerciseEvent.OnTerminateTrainingPlan> {
    override fun invoke(
        state: SessionState.Finished,
        event: ExerciseEvent.OnTerminateTrainingPlan
    ): TransitionResult {
        return with(scope) {
            state.transitionTo(
                SessionState.Terminated(event.terminationReason, state.exerciseStates)
            )
        }
    }
}
