package app.exercise.flow

/**
 * Ready while Exercising goes to Paused, and the exercise states pass through unchanged.
 */
class ReadyStateHandler(
    val builder: g8.a_2.b_2<SessionState, ExerciseEvent, SessionOutcome>.a_3<SessionState.Exercising>,
) : (SessionState.Exercising, ExerciseEvent.Ready) -> g8.a_2.a_3.a_4.a_5<SessionState, SessionOutcome> {
    override fun invoke(
        instance: SessionState.Exercising,
        event: ExerciseEvent.Ready,
    ): g8.a_2.a_3.a_4.a_5<SessionState, SessionOutcome> =
        with(builder) { instance.b(SessionState.Paused(instance.exerciseStates)) }
}
