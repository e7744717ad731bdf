package app.exercise.flow

import app.common.replaceElement

class RefreshStateHandler(
    val builder: g8.a_2.b_2<SessionState, ExerciseEvent, SessionOutcome>.a_3<SessionState.Continued>,
) : (SessionState.Continued, ExerciseEvent.Refresh) -> g8.a_2.a_3.a_4.a_5<SessionState, SessionOutcome> {
    override fun invoke(
        instance: SessionState.Continued,
        event: ExerciseEvent.Refresh,
    ): g8.a_2.a_3.a_4.a_5<SessionState, SessionOutcome> =
        with(builder) {
            // This stays in Continued, but the current exercise is copied with repetitionCount set
            // back to zero.
            instance.b(SessionState.Continued(instance.exerciseStates.replaceElement(instance.currentState.copy(repetitionCount = 0))))
        }
}
