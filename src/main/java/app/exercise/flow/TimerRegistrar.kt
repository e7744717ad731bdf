package app.exercise.flow

import app.store.AppSettings

/**
 * Started is entered when a warning must be shown. Its Pause handler is the one given the
 * settings.
 */
class TimerRegistrar(
    private val reducer: ExerciseReducer,
    private val settings: AppSettings
) : Registrar<SessionState.Started> {
    override fun invoke(
        state: StateBuilder<SessionState.Started>
    ) {
        state.on<ExerciseEvent.Abort>(TimerAbortHandler(state))
        state.on<ExerciseEvent.TerminateTrainingPlan>(TimerTerminateHandler(state))
        state.on<ExerciseEvent.Resume>(TimerResumeHandler(state))
        state.on<ExerciseEvent.Pause>(TimerPauseHandler(settings, state))
    }

}
