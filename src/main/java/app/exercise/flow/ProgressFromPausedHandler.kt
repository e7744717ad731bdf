package app.exercise.flow

/**
 * Terminate while Continued leads to Terminated with the event's reason and the same exercise
 * states.
 */
class ProgressFromPausedHandler(
    val builder: g8.a_2.b_2<SessionState, ExerciseEvent, SessionOutcome>.a_3<SessionState.Continued>,
) : (SessionState.Continued, ExerciseEvent.Terminate) -> g8.a_2.a_3.a_4.a_5<SessionState, SessionOutcome> {
    override fun invoke(
        instance: SessionState.Continued,
        event: ExerciseEvent.Terminate,
    ): g8.a_2.a_3.a_4.a_5<SessionState, SessionOutcome> =
        with(builder) {
            instance.b(
                SessionState.Terminated(event.terminationReason, instance.exerciseStates)
            )
        }
}
