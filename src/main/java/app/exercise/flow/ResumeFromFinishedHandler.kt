package app.exercise.flow

/**
 * Resume from Finished returns to Exercising without marking the current exercise completed.
 */
class ResumeFromFinishedHandler(
    private val scope: StateBuilder<SessionState.Finished>
) : Transition<SessionState.Finished, ExerciseEvent.Resume> {
    override fun invoke(
        state: SessionState.Finished,
        event: ExerciseEvent.Resume
    ): TransitionResult = with(scope) {
        state.transitionTo(SessionState.Exercising(state.exerciseStates))
    }
}
