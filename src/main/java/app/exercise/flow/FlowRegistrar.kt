package app.exercise.flow

/**
 * Binds Abort, OnTerminateTrainingPlan, Resume and Back for the Loaded builder. Each
 * handler receives that same builder.
 */
class FlowRegistrar(
    private val reducer: TrainingResultSaver,
) : Registrar<SessionState.Loaded> {
    override fun invoke(
        state: StateBuilder<SessionState.Loaded>
    ) {
        state.on<ExerciseEvent.Abort>(AbortFromHandler(state))
        state.on<ExerciseEvent.OnTerminateTrainingPlan>(ProgressFromHandler(state))
        state.on<ExerciseEvent.Resume>(ResetFromHandler(state))
        state.on<ExerciseEvent.Back>(ExerciseStatusHandler(state))
    }

}
