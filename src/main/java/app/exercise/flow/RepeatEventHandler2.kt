package app.exercise.flow

/**
 * Resume from Performing returns to Exercising without marking the current exercise completed.
 */
class RepeatEventHandler2(
    private val scope: StateBuilder<SessionState.Performing>
) : Transition<SessionState.Performing, ExerciseEvent.Resume> {
    override fun invoke(
        state: SessionState.Performing,
        event: ExerciseEvent.Resume
    ): TransitionResult = with(scope) {
        state.transitionTo(SessionState.Exercising(state.exerciseStates))
    }
}
