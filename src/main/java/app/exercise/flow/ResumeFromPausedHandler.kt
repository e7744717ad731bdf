/*
 * Lets a session in Continued reach Completed directly through Exit, the same target
 * CompletionCheckHandler picks when a finished exercise still needs an answer.
 */
package app.exercise.flow

import com.tinder.StateMachine

/**
 * Exit while Continued goes to Completed, with the exercise states passed on unchanged.
 */
class ResumeFromPausedHandler(
    val builder: StateMachine.GraphBuilder<SessionState, ExerciseEvent, SessionOutcome>.StateDefinitionBuilder<SessionState.Continued>,
) : (SessionState.Continued, ExerciseEvent.Exit) -> StateMachine.Graph.State.TransitionTo<SessionState, SessionOutcome> {
    /**
     * transitionTo gets no side effect here, so leaving Continued emits none.
     */
    override fun invoke(
        instance: SessionState.Continued,
        event: ExerciseEvent.Exit,
    ): StateMachine.Graph.State.TransitionTo<SessionState, SessionOutcome> =
        with(builder) { instance.transitionTo(SessionState.Completed(instance.exerciseStates)) }
}
