package app.exercise.flow

import app.repository.RepetitionsBoxHolder

/**
 * Paused handles Skip, where repetition counts are written. The reducer and repository are
 * passed only to that handler.
 */
class ExerciseRouteRegistrar(
    private val reducer: TrainingResultSaver,
    private val repository: RepetitionsBoxHolder
) : Registrar<SessionState.Paused> {
    override fun invoke(state: StateBuilder<SessionState.Paused>) {
        state.on<ExerciseEvent.Abort>(AbortExerciseHandler(state))
        state.on<ExerciseEvent.OnTerminateTrainingPlan>(ProgressEventHandler(state))
        state.on<ExerciseEvent.Resume>(RepeatEventHandler(state))
        state.on<ExerciseEvent.Skip>(
            StartExerciseIntentHandler(repository, state, reducer)
        )
    }
}
