package app.exercise.flow

/**
 * Resume while Paused moves to Exercising with the exercise states passed through.
 */
class RepeatOnStartHandler(
    private val scope: StateBuilder<SessionState.Paused>
) : Transition<SessionState.Paused, ExerciseEvent.Resume> {
    override fun invoke(
        state: SessionState.Paused,
        event: ExerciseEvent.Resume
    ): TransitionResult {
        return with(scope) {
            state.transitionTo(SessionState.Exercising(state.exerciseStates))
        }
    }
}
