package app.exercise.flow

import app.exercise3.ExerciseSession
import app.repository.ExerciseProgressRepository

/**
 * Registers ten events for the Continued builder. Only Complete receives the progress
 * repository and session, and only OnExerciseFinished receives the reducer. The other handlers get just the
 * builder.
 */
class ExerciseFlowRegistrar(
    private val reducer: TrainingResultSaver,
    private val store: ExerciseProgressRepository,
    private val session: ExerciseSession
) : Registrar<SessionState.Continued> {
    override fun invoke(
        state: StateBuilder<SessionState.Continued>
    ) {
        state.on<ExerciseEvent.Next>(ResumeFinishedHandler(state))
        state.on<ExerciseEvent.Abort>(AbortFromPausedHandler(state))
        state.on<ExerciseEvent.Skip>(SkipStepHandler(state))
        state.on<ExerciseEvent.OnTerminateTrainingPlan>(ProgressFromPausedHandler(state))
        state.on<ExerciseEvent.Resume>(ResumeHandler(state))
        state.on<ExerciseEvent.OnQuestionAnswered>(AnswerHandler(state))
        state.on<ExerciseEvent.Complete>(ExerciseCompletionHandler(store, session, state))
        state.on<ExerciseEvent.OnExerciseFinished>(NextExerciseHandler(state, reducer))
        state.on<ExerciseEvent.Exit>(ResumeFromPausedHandler(state))
        state.on<ExerciseEvent.Restart>(RefreshStateHandler(state))
    }

}
