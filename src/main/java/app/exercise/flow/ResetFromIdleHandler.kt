package app.exercise.flow

/**
 * Reset while Exercising builds a new Exercising over the same list, so the exercise states
 * themselves are not reset.
 */
class ResetFromIdleHandler(
    val builder: g8.a_2.b_2<SessionState, ExerciseEvent, SessionOutcome>.a_3<SessionState.Exercising>,
) : (SessionState.Exercising, ExerciseEvent.Reset) -> g8.a_2.a_3.a_4.a_5<SessionState, SessionOutcome> {
    override fun invoke(
        instance: SessionState.Exercising,
        event: ExerciseEvent.Reset,
    ): g8.a_2.a_3.a_4.a_5<SessionState, SessionOutcome> =
        with(builder) {
            instance.b(
                SessionState.Exercising(instance.exerciseStates)
            )
        }
}
