package app.exercise.flow

import app.store.AppSettings

/**
 * Completed is entered when a question must be answered. Its OnQuestionAnswered handler is the
 * one given the settings.
 */
class TimerRegistrar(
    private val reducer: TrainingResultSaver,
    private val settings: AppSettings
) : Registrar<SessionState.Completed> {
    override fun invoke(
        state: StateBuilder<SessionState.Completed>
    ) {
        state.on<ExerciseEvent.Abort>(AbortHandler(state))
        state.on<ExerciseEvent.OnTerminateTrainingPlan>(TerminationHandler(state))
        state.on<ExerciseEvent.Resume>(ResumeTrainingHandler(state))
        state.on<ExerciseEvent.OnQuestionAnswered>(AnswerFinishHandler(settings, state))
    }

}
