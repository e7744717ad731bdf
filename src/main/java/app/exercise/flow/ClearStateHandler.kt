package app.exercise.flow

import app.common.replaceElement
import com.tinder.StateMachine

class ClearStateHandler(
    val builder: StateMachine.GraphBuilder<SessionState, ExerciseEvent, SessionOutcome>.StateDefinitionBuilder<SessionState.Started>,
) : (SessionState.Started, ExerciseEvent.Dismiss) -> StateMachine.Graph.State.TransitionTo<SessionState, SessionOutcome> {
    override fun invoke(
        instance: SessionState.Started,
        event: ExerciseEvent.Dismiss,
    ): StateMachine.Graph.State.TransitionTo<SessionState, SessionOutcome> =
        with(builder) {
            // The list passed to Idle holds a copy of the current exercise with
            // didShowWarningScreen set to true.
            instance.transitionTo(SessionState.Idle(instance.exerciseStates.replaceElement(instance.currentState.copy(
                didShowWarningScreen = true
            ))))
        }
}
