/*
 * Sends Abort received in the Started state to Aborted, keeping the exercise states as they are
 * with the ABORTED outcome.
 */
package app.exercise.flow

import app.exercise3.ExerciseOutcome
import com.tinder.StateMachine

class AbortFromWaitHandler(
    val builder: StateMachine.GraphBuilder<SessionState, ExerciseEvent, SessionOutcome>.StateDefinitionBuilder<SessionState.Started>,
) : (SessionState.Started, ExerciseEvent.Abort) -> StateMachine.Graph.State.TransitionTo<SessionState, SessionOutcome> {
    override fun invoke(
        instance: SessionState.Started,
        event: ExerciseEvent.Abort,
    ): StateMachine.Graph.State.TransitionTo<SessionState, SessionOutcome> =
        with(builder) {
            // The list is passed on as is, with no side effect attached.
            instance.transitionTo(
                SessionState.Aborted(instance.exerciseStates, ExerciseOutcome.ABORTED)
            )
        }
}
