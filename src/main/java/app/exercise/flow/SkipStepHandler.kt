package app.exercise.flow

/**
 * Skip while Continued goes to Paused, leaving the exercise states as they are.
 */
class SkipStepHandler(
    val builder: g8.a_2.b_2<SessionState, ExerciseEvent, SessionOutcome>.a_3<SessionState.Continued>,
) : (SessionState.Continued, ExerciseEvent.Skip) -> g8.a_2.a_3.a_4.a_5<SessionState, SessionOutcome> {
    override fun invoke(
        instance: SessionState.Continued,
        event: ExerciseEvent.Skip,
    ): g8.a_2.a_3.a_4.a_5<SessionState, SessionOutcome> =
        with(builder) { instance.b(SessionState.Paused(instance.exerciseStates)) }
}
