package app.exercise.flow

/**
 * Replay from Idle goes to Started, carrying the exercise states over unchanged.
 */
class ReplayStepHandler(
    val builder: g8.a_2.b_2<SessionState, ExerciseEvent, SessionOutcome>.a_3<SessionState.Idle>,
) : (SessionState.Idle, ExerciseEvent.Replay) -> g8.a_2.a_3.a_4.a_5<SessionState, SessionOutcome> {
    override fun invoke(
        instance: SessionState.Idle,
        event: ExerciseEvent.Replay,
    ): g8.a_2.a_3.a_4.a_5<SessionState, SessionOutcome> =
        with(builder) { instance.b(SessionState.Started(instance.exerciseStates)) }
}
