package app.exercise.flow

/**
 * Idle is entered from Skip when no warning is needed. Besides abort, terminate and resume, it
 * accepts Review and Replay.
 */
class ExerciseStateRegistrar(
    private val reducer: TrainingResultSaver
) : Registrar<SessionState.Idle> {
    override fun invoke(state: StateBuilder<SessionState.Idle>) {
        state.on<ExerciseEvent.Abort>(AbortOnStartHandler(state))
        state.on<ExerciseEvent.OnTerminateTrainingPlan>(ProgressOnStartHandler(state))
        state.on<ExerciseEvent.Resume>(RepeatOnStartHandler(state))
        state.on<ExerciseEvent.Review>(ReviewStepHandler(state))
        state.on<ExerciseEvent.Replay>(ReplayStepHandler(state))
    }
}
