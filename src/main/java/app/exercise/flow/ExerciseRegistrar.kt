package app.exercise.flow

/**
 * In Performing, Back finishes the current exercise. Abort, TerminateTrainingPlan and Resume
 * behave as they do in Preparing.
 */
class ExerciseRegistrar(
    private val reducer: ExerciseReducer,
) : Registrar<SessionState.Performing> {
    override fun invoke(
        state: StateBuilder<SessionState.Performing>
    ) {
        state.on<ExerciseEvent.Abort>(AbortExerciseHandler2(state))
        state.on<ExerciseEvent.TerminateTrainingPlan>(ProgressEventHandler2(state))
        state.on<ExerciseEvent.Resume>(RepeatEventHandler2(state))
        state.on<ExerciseEvent.Back>(FinishExerciseHandler(state))
    }

}
