package app.exercise.flow

/**
 * Binds Abort, TerminateTrainingPlan, Resume and Next for the generic SessionState builder. Each
 * handler receives that same builder.
 */
class FlowRegistrar(
    private val reducer: ExerciseReducer,
) : Registrar<SessionState> {
    override fun invoke(
        state: StateBuilder<SessionState>
    ) {
        state.on<ExerciseEvent.Abort>(FlowAbortHandler(state))
        state.on<ExerciseEvent.TerminateTrainingPlan>(FlowTerminateHandler(state))
        state.on<ExerciseEvent.Resume>(FlowResumeHandler(state))
        state.on<ExerciseEvent.Next>(FlowNextHandler(state))
    }

}
