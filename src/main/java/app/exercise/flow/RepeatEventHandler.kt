package app.exercise.flow

/**
 * Resume from Paused moves straight to Exercising with the exercise states unchanged.
 */
class RepeatEventHandler(
    private val scope: StateBuilder<SessionState.Paused>
) : Transition<SessionState.Paused, ExerciseEvent.Resume> {
    override fun invoke(
        state: SessionState.Paused,
        event: ExerciseEvent.Resume
    ): TransitionResult = with(scope) {
        state.transitionTo(SessionState.Exercising(state.exerciseStates))
    }
}
