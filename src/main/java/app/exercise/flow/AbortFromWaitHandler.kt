package app.exercise.flow

import app.exercise3.ExerciseOutcome

/**
 * Abort from Started leads to Aborted with ExerciseOutcome.ABORTED, and the exercise states are
 * passed on unchanged.
 */
class AbortFromWaitHandler(
    val builder: g8.a_2.b_2<SessionState, ExerciseEvent, SessionOutcome>.a_3<SessionState.Started>,
) : (SessionState.Started, ExerciseEvent.Abort) -> g8.a_2.a_3.a_4.a_5<SessionState, SessionOutcome> {
    override fun invoke(
        instance: SessionState.Started,
        event: ExerciseEvent.Abort,
    ): g8.a_2.a_3.a_4.a_5<SessionState, SessionOutcome> =
        with(builder) {
            instance.b(
                SessionState.Aborted(instance.exerciseStates, ExerciseOutcome.ABORTED)
            )
        }
}
