package app.exercise.flow

/**
 * Terminate from Started leads to Terminated with the event's termination reason and the same
 * exercise states.
 */
class ProgressFromWaitHandler(
    val builder: g8.a_2.b_2<SessionState, ExerciseEvent, SessionOutcome>.a_3<SessionState.Started>,
) : (SessionState.Started, ExerciseEvent.Terminate) -> g8.a_2.a_3.a_4.a_5<SessionState, SessionOutcome> {
    override fun invoke(
        instance: SessionState.Started,
        event: ExerciseEvent.Terminate,
    ): g8.a_2.a_3.a_4.a_5<SessionState, SessionOutcome> =
        with(builder) {
            instance.b(
                SessionState.Terminated(event.terminationReason, instance.exerciseStates)
            )
        }
}
