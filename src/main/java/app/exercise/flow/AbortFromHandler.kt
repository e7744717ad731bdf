/*
 * Turns an Abort event received in the Loaded state into a move to Aborted that keeps the exercise
 * states and records the ABORTED outcome.
 */
package app.exercise.flow

import app.exercise3.ExerciseOutcome
import com.tinder.StateMachine

class AbortFromHandler(
    val builder: StateMachine.GraphBuilder<SessionState, ExerciseEvent, SessionOutcome>.StateDefinitionBuilder<SessionState.Loaded>,
) : (SessionState.Loaded, ExerciseEvent.Abort) -> StateMachine.Graph.State.TransitionTo<SessionState, SessionOutcome> {
    override fun invoke(
        instance: SessionState.Loaded,
        event: ExerciseEvent.Abort,
    ): StateMachine.Graph.State.TransitionTo<SessionState, SessionOutcome> =
        with(builder) {
            // transitionTo resolves through with(builder), and no side effect is given.
            instance.transitionTo(
                SessionState.Aborted(instance.exerciseStates, ExerciseOutcome.ABORTED)
            )
        }
}
