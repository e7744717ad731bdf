package app.exercise.flow

/**
 * Adds Retry to the Abort, TerminateTrainingPlan and Resume handlers for the generic SessionState
 * builder.
 */
class SessionRegistrar(
    private val reducer: ExerciseReducer
) : Registrar<SessionState> {
    override fun invoke(state: StateBuilder<SessionState>) {
        state.on<ExerciseEvent.Abort>(SessionAbortHandler(state))
        state.on<ExerciseEvent.TerminateTrainingPlan>(SessionTerminateHandler(state))
        state.on<ExerciseEvent.Resume>(SessionResumeHandler(state))
        state.on<ExerciseEvent.Retry>(SessionRetryHandler(state))
    }
}
