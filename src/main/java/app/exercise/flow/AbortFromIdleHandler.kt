/*
 * Handles Abort while in Exercising by moving to Aborted with the same exercise states and the
 * ABORTED outcome, without any side effect.
 */
package app.exercise.flow

import app.exercise3.ExerciseOutcome
import com.tinder.StateMachine

class AbortFromIdleHandler(
    val builder: StateMachine.GraphBuilder<SessionState, ExerciseEvent, SessionOutcome>.StateDefinitionBuilder<SessionState.Exercising>,
) : (SessionState.Exercising, ExerciseEvent.Abort) -> StateMachine.Graph.State.TransitionTo<SessionState, SessionOutcome> {
    /**
     * with(builder) brings the builder's transitionTo extension into scope.
     */
    override fun invoke(
        instance: SessionState.Exercising,
        event: ExerciseEvent.Abort,
    ): StateMachine.Graph.State.TransitionTo<SessionState, SessionOutcome> =
        with(builder) { instance.transitionTo(SessionState.Aborted(instance.exerciseStates, ExerciseOutcome.ABORTED)) }
}
