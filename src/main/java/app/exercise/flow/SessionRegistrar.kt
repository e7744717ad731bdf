package app.exercise.flow

/**
 * Adds Dismiss to the Abort, OnTerminateTrainingPlan and Resume handlers for the Started
 * builder.
 */
class SessionRegistrar(
    private val reducer: TrainingResultSaver
) : Registrar<SessionState.Started> {
    override fun invoke(state: StateBuilder<SessionState.Started>) {
        state.on<ExerciseEvent.Abort>(AbortFromWaitHandler(state))
        state.on<ExerciseEvent.OnTerminateTrainingPlan>(ProgressFromWaitHandler(state))
        state.on<ExerciseEvent.Resume>(ResetFromWaitHandler(state))
        state.on<ExerciseEvent.Dismiss>(ClearStateHandler(state))
    }
}
