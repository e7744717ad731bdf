package app.exercise.flow

import com.tinder.StateMachine

class SessionGraphBuilder(private val trainingResultSaver: TrainingResultSaver) :
    (StateMachine.GraphBuilder<SessionState, ExerciseEvent, SessionOutcome>.StateDefinitionBuilder<SessionState.Exercising>) -> Unit {
    /**
     * Registers handlers for these events in the Exercising state this builder defines. Each handler
     * gets this builder so that its transitions are built in this scope.
     */
    override fun invoke(state: StateMachine.GraphBuilder<SessionState, ExerciseEvent, SessionOutcome>.StateDefinitionBuilder<SessionState.Exercising>) {
        with(state) {

            on(any<ExerciseEvent.Stop>(), ReadyStateHandler(this))

            on(any<ExerciseEvent.Abort>(), AbortFromIdleHandler(this))

            on(
                any<ExerciseEvent.OnTerminateTrainingPlan>(),
                TerminateFromExercisingHandler(this)
            )

            on(
                any<ExerciseEvent.Resume>(),
                ResetFromIdleHandler(this)
            )

            on(
                any<ExerciseEvent.Begin>(),
                CompletionCheckHandler(this)
            )
        }
    }
}
