package app.exercise.flow

import app.common.replaceElement
import com.tinder.StateMachine

class RefreshStateHandler(
    val builder: StateMachine.GraphBuilder<SessionState, ExerciseEvent, SessionOutcome>.StateDefinitionBuilder<SessionState.Continued>,
) : (SessionState.Continued, ExerciseEvent.Restart) -> StateMachine.Graph.State.TransitionTo<SessionState, SessionOutcome> {
    override fun invoke(
        instance: SessionState.Continued,
        event: ExerciseEvent.Restart,
    ): StateMachine.Graph.State.TransitionTo<SessionState, SessionOutcome> =
        with(builder) {
            // This stays in Continued, but the current exercise is copied with numRepetitionsDone set
            // back to zero.
            instance.transitionTo(SessionState.Continued(instance.exerciseStates.replaceElement(instance.currentState.copy(numRepetitionsDone = 0))))
        }
}
