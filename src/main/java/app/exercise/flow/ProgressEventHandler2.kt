package app.exercise.flow

/**
 * TerminateTrainingPlan from Performing moves to Terminated with the event's reason. The exercise
 * states pass through unchanged.
 */
class ProgressEventHandler2(
    private val scope: StateBuilder<SessionState.Performing>
) : Transition<SessionState.Performing, ExerciseEvent.TerminateTrainingPlan> {
    override fun invoke(
        state: SessionState.Performing,
        event: ExerciseEvent.TerminateTrainingPlan
    ): TransitionResult {
        return with(scope) {
            state.transitionTo(
                SessionState.Terminated(event.terminationReason, state.exerciseStates)
            )
        }
    }
}
