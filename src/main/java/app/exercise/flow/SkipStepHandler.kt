/*
 * Skip while Continued moves to Paused and keeps the exercise states as they are.
 */
package app.exercise.flow

import com.tinder.StateMachine

class SkipStepHandler(
    val builder: StateMachine.GraphBuilder<SessionState, ExerciseEvent, SessionOutcome>.StateDefinitionBuilder<SessionState.Continued>,
) : (SessionState.Continued, ExerciseEvent.Skip) -> StateMachine.Graph.State.TransitionTo<SessionState, SessionOutcome> {
    /**
     * Unlike Restart in Continued, this leaves repetition counts untouched and attaches no side
     * effect.
     */
    override fun invoke(
        instance: SessionState.Continued,
        event: ExerciseEvent.Skip,
    ): StateMachine.Graph.State.TransitionTo<SessionState, SessionOutcome> =
        with(builder) { instance.transitionTo(SessionState.Paused(instance.exerciseStates)) }
}
