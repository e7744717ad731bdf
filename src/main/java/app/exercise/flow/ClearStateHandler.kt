package app.exercise.flow

import app.common.replaceElement

class ClearStateHandler(
    val builder: g8.a_2.b_2<SessionState, ExerciseEvent, SessionOutcome>.a_3<SessionState.Started>,
) : (SessionState.Started, ExerciseEvent.Clear) -> g8.a_2.a_3.a_4.a_5<SessionState, SessionOutcome> {
    override fun invoke(
        instance: SessionState.Started,
        event: ExerciseEvent.Clear,
    ): g8.a_2.a_3.a_4.a_5<SessionState, SessionOutcome> =
        with(builder) {
            // The list passed to Idle holds a copy of the current exercise with
            // isAllRepetitionsDone set to true.
            instance.b(SessionState.Idle(instance.exerciseStates.replaceElement(instance.currentState.copy(
                isAllRepetitionsDone = true
            ))))
        }
}
