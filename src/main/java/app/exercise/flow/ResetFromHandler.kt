package app.exercise.flow

/**
 * Reset while Loaded returns to Exercising, and the exercise states are not altered on the way.
 */
class ResetFromHandler(
    val builder: g8.a_2.b_2<SessionState, ExerciseEvent, SessionOutcome>.a_3<SessionState.Loaded>,
) : (SessionState.Loaded, ExerciseEvent.Reset) -> g8.a_2.a_3.a_4.a_5<SessionState, SessionOutcome> {
    override fun invoke(
        instance: SessionState.Loaded,
        event: ExerciseEvent.Reset,
    ): g8.a_2.a_3.a_4.a_5<SessionState, SessionOutcome> =
        with(builder) {
            instance.b(
                SessionState.Exercising(instance.exerciseStates)
            )
        }
}
