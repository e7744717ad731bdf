package app.exercise.flow

/**
 * Reset from Started goes back to Exercising, and the exercise states are carried over as they
 * are.
 */
class ResetFromWaitHandler(
    val builder: g8.a_2.b_2<SessionState, ExerciseEvent, SessionOutcome>.a_3<SessionState.Started>,
) : (SessionState.Started, ExerciseEvent.Reset) -> g8.a_2.a_3.a_4.a_5<SessionState, SessionOutcome> {
    override fun invoke(
        instance: SessionState.Started,
        event: ExerciseEvent.Reset,
    ): g8.a_2.a_3.a_4.a_5<SessionState, SessionOutcome> =
        with(builder) {
            instance.b(
                SessionState.Exercising(instance.exerciseStates)
            )
        }
}
