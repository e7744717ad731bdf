package app.exercise.flow

/**
 * Resume from Preparing moves straight to Exercising with the exercise states unchanged.
 */
class RepeatEventHandler(
    private val scope: StateBuilder<SessionState.Preparing>
) : Transition<SessionState.Preparing, ExerciseEvent.Resume> {
    override fun invoke(
        state: SessionState.Preparing,
        event: ExerciseEvent.Resume
    ): TransitionResult = with(scope) {
        state.transitionTo(SessionState.Exercising(state.exerciseStates))
    }
}
