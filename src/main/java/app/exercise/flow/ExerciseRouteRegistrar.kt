package app.exercise.flow

import app.repository.ExerciseProgressRepository

/**
 * Preparing handles Open, where repetition counts are written. The reducer and repository are
 * passed only to that handler.
 */
class ExerciseRouteRegistrar(
    private val reducer: ExerciseReducer,
    private val repository: ExerciseProgressRepository
) : Registrar<SessionState.Preparing> {
    override fun invoke(state: StateBuilder<SessionState.Preparing>) {
        state.on<ExerciseEvent.Abort>(AbortExerciseHandler(state))
        state.on<ExerciseEvent.TerminateTrainingPlan>(ProgressEventHandler(state))
        state.on<ExerciseEvent.Resume>(RepeatEventHandler(state))
        state.on<ExerciseEvent.Open>(
            StartExerciseIntentHandler(repository, state, reducer)
        )
    }
}
