package app.exercise.flow

/**
 * Review from Idle goes to Continued with the same exercise states.
 */
class ReviewStepHandler(
    val builder: g8.a_2.b_2<SessionState, ExerciseEvent, SessionOutcome>.a_3<SessionState.Idle>,
) : (SessionState.Idle, ExerciseEvent.Review) -> g8.a_2.a_3.a_4.a_5<SessionState, SessionOutcome> {
    override fun invoke(
        instance: SessionState.Idle,
        event: ExerciseEvent.Review,
    ): g8.a_2.a_3.a_4.a_5<SessionState, SessionOutcome> =
        with(builder) { instance.b(SessionState.Continued(instance.exerciseStates)) }
}
