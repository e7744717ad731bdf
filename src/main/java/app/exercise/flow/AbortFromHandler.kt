package app.exercise.flow

import app.exercise3.ExerciseOutcome

/**
 * Abort while Loaded leads to Aborted with ExerciseOutcome.ABORTED and the exercise states
 * unchanged.
 */
class AbortFromHandler(
    val builder: g8.a_2.b_2<SessionState, ExerciseEvent, SessionOutcome>.a_3<SessionState.Loaded>,
) : (SessionState.Loaded, ExerciseEvent.Abort) -> g8.a_2.a_3.a_4.a_5<SessionState, SessionOutcome> {
    override fun invoke(
        instance: SessionState.Loaded,
        event: ExerciseEvent.Abort,
    ): g8.a_2.a_3.a_4.a_5<SessionState, SessionOutcome> =
        with(builder) {
            instance.b(
                SessionState.Aborted(instance.exerciseStates, ExerciseOutcome.ABORTED)
            )
        }
}
