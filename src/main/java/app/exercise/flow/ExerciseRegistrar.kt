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
        state.on<ExerciseEvent.Abort>(AbortExerciseHandler2(state))
        state.on<ExerciseEvent.OnTerminateTrainingPlan>(ProgressEventHandler2(state))
        state.on<ExerciseEvent.Resume>(RepeatEventHandler2(state))
        state.on<ExerciseEvent.Back>(FinishExerciseHandler(state))
    }

}
