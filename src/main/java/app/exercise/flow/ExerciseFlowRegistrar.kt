package app.exercise.flow

import app.exercise3.ExerciseSession
import app.repository.TrainingRepository

/**
 * Registers ten events for the generic SessionState builder. Only Save receives the training
 * repository and session, and only Finish receives the reducer. The other handlers get just the
 * builder.
 */
class ExerciseFlowRegistrar(
    private val reducer: ExerciseReducer,
    private val store: TrainingRepository,
    private val session: ExerciseSession
) : Registrar<SessionState> {
    override fun invoke(
        state: StateBuilder<SessionState>
    ) {
        state.on<ExerciseEvent.Select>(ExerciseFlowSelectHandler(state))
        state.on<ExerciseEvent.Abort>(ExerciseFlowAbortHandler(state))
        state.on<ExerciseEvent.Skip>(ExerciseFlowSkipHandler(state))
        state.on<ExerciseEvent.TerminateTrainingPlan>(ExerciseFlowTerminateHandler(state))
        state.on<ExerciseEvent.Resume>(ExerciseFlowResumeHandler(state))
        state.on<ExerciseEvent.Pause>(ExerciseFlowPauseHandler(state))
        state.on<ExerciseEvent.Save>(ExerciseFlowSaveHandler(store, session, state))
        state.on<ExerciseEvent.Finish>(ExerciseFlowFinishHandler(state, reducer))
        state.on<ExerciseEvent.Exit>(ExerciseFlowExitHandler(state))
        state.on<ExerciseEvent.Reset>(ExerciseFlowResetHandler(state))
    }

}
