package app.exercise.flow

/**
 * TerminateTrainingPlan while Paused moves to Terminated with the event's reason and unchanged
 * exercise states.
 */
class ProgressOnStartHandler(
    private val scope: StateBuilder<SessionState.Paused>
) : Transition<SessionState.Paused, ExerciseEvent.TerminateTrainingPlan> {
    override fun invoke(
        state: SessionState.Paused,
        event: ExerciseEvent.TerminateTrainingPlan
    ): TransitionResult = with(scope) {
        state.transitionTo(
            SessionState.Terminated(event.terminationReason, state.exerciseStates)
        )
    }
}
