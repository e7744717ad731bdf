package app.exercise.flow

import app.common.replaceElement
import com.tinder.StateMachine

/** Goes to [SessionState.Paused] with the severity rating flag of the current exercise cleared. */
class ExerciseStatusHandler(
    val builder: StateMachine.GraphBuilder<SessionState, ExerciseEvent, SessionOutcome>.StateDefinitionBuilder<SessionState.Loaded>,
) : (SessionState.Loaded, ExerciseEvent.Back) -> StateMachine.Graph.State.TransitionTo<SessionState, SessionOutcome> {
    override fun invoke(
        instance: SessionState.Loaded,
        event: ExerciseEvent.Back,
    ): StateMachine.Graph.State.TransitionTo<SessionState, SessionOutcome> =
        with(builder) {
            // Only the severity rating flag changes on the copy of the current exercise. Repetition counts
            // and done flags stay as they were, so a later completion check sees them unchanged.
            instance.transitionTo(
                SessionState.Paused(
                    instance.exerciseStates.replaceElement(
                        instance.currentState.copy(shouldShowSeverityRating = false)
                    )
                )
            )
        }
}
