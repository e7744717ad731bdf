package app.exercise.flow

/**
 * Paused is entered from Open when no warning is needed. Besides abort, terminate and resume, it
 * accepts ExerciseFinished and Complete.
 */
class ExerciseStateRegistrar(
    private val reducer: ExerciseReducer
) : Registrar<SessionState.Paused> {
    override fun invoke(state: StateBuilder<SessionState.Paused>) {
        state.on<ExerciseEvent.Abort>(AbortOnStartHandler(state))
        state.on<ExerciseEvent.TerminateTrainingPlan>(ProgressOnStartHandler(state))
        state.on<ExerciseEvent.Resume>(RepeatOnStartHandler(state))
        state.on<ExerciseEvent.ExerciseFinished>(PausedFinishedHandler(state))
        state.on<ExerciseEvent.Complete>(PausedCompleteHandler(state))
    }
}
