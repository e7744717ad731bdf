/*
 * Picks the next state after Begin in Exercising; the branches are tested in order, so an earlier
 * one wins when several hold.
 */
package app.exercise.flow

import app.exercise3.ExerciseOutcome
import com.tinder.StateMachine

/**
 * Decides where to go after an exercise step: severity rating, completion of a finished exercise,
 * ending the session with [ExerciseOutcome.COMPLETED] when every exercise is done, or pausing.
 */
class CompletionCheckHandler(
    val builder: StateMachine.GraphBuilder<SessionState, ExerciseEvent, SessionOutcome>.StateDefinitionBuilder<SessionState.Exercising>,
) : (SessionState.Exercising, ExerciseEvent.Begin) -> StateMachine.Graph.State.TransitionTo<SessionState, SessionOutcome> {
    override fun invoke(
        instance: SessionState.Exercising,
        event: ExerciseEvent.Begin,
    ): StateMachine.Graph.State.TransitionTo<SessionState, SessionOutcome> = with(builder) {
        val allDone = instance.exerciseStates.firstOrNull { it.isAllRepetitionsDone && it.needsAnswer }
        // Null means every exercise has all repetitions done.
        val startedExercise = instance.exerciseStates.firstOrNull { !it.isAllRepetitionsDone }
        when {
            // A pending severity rating goes to Loaded even when every exercise is finished.
            instance.currentState.shouldShowSeverityRating -> instance.transitionTo(
                SessionState.Loaded(instance.exerciseStates)
            )

            // Any finished exercise that still needs an answer goes to Completed first.
            allDone != null -> instance.transitionTo(
                SessionState.Completed(instance.exerciseStates)
            )

            // Example: three exercises all done, none needing an answer, no rating pending; the
            // session ends as Aborted with COMPLETED and the Finished side effect.
            startedExercise == null -> instance.transitionTo(
                SessionState.Aborted(
                    instance.exerciseStates,
                    ExerciseOutcome.COMPLETED
                ),
                SessionOutcome.Finished
            )

            else -> instance.transitionTo(SessionState.Paused(instance.exerciseStates))
        }
    }
}
