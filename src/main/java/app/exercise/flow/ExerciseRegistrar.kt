package app.exercise.flow

/**
 * In Finished, Back finishes the current exercise. Abort, TerminateTrainingPlan and Resume
 * behave as they do in Paused.
 */
class ExerciseRegistrar(
    private val reducer: TrainingResultSaver,
) : Registrar<SessionState.Finished> {
    override fun invoke(
        state: StateBuilder<SessionState.Finished>
    ) {
        state.on<ExerciseEvent.Abort>(AbortFromFinishedHandler(state))
        state.on<ExerciseEvent.OnTerminateTrainingPlan>(TerminateFromFinishedHandler(state))
        state.on<ExerciseEvent.Resume>(ResumeFromFinishedHandler(state))
        state.on<ExerciseEvent.Back>(FinishExerciseHandler(state))
    }

}
