package app.exercise.flow

/**
 * Resume while Idle moves to Exercising with the exercise states passed through.
 */
class RepeatOnStartHandler(
    private val scope: StateBuilder<SessionState.Idle>
) : Transition<SessionState.Idle, ExerciseEvent.Resume> {
    override fun invoke(
        state: SessionState.Idle,
        event: ExerciseEvent.Resume
    ): TransitionResult {
        return with(scope) {
            state.transitionTo(SessionState.Exercising(state.exerciseStates))
        }
    }
}
