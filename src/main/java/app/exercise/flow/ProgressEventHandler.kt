package app.exercise.flow

/**
 * TerminateTrainingPlan from Preparing moves to Terminated, carrying the event's reason and the
 * current exercise states.
 */
class ProgressEventHandler(
    private val scope: StateBuilder<SessionState.Preparing>
) : Transition<SessionState.Preparing, ExerciseEvent.TerminateTrainingPlan> {
    override fun invoke(
        state: SessionState.Preparing,
        event: ExerciseEvent.TerminateTrainingPlan
    ): TransitionResult {
        return with(scope) {
            state.transitionTo(
                SessionState.Terminated(event.terminationReason, state.exerciseStates)
            )
        }
    }
}
