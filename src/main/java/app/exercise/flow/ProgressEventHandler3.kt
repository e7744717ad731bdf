package app.exercise.flow

/**
 * Terminate while Exercising leads to Terminated, taking the reason from the event and keeping the
 * states unchanged.
 */
class ProgressEventHandler3(
    val builder: g8.a_2.b_2<SessionState, ExerciseEvent, SessionOutcome>.a_3<SessionState.Exercising>,
) : (SessionState.Exercising, ExerciseEvent.Terminate) -> g8.a_2.a_3.a_4.a_5<SessionState, SessionOutcome> {
    override fun invoke(
        instance: SessionState.Exercising,
        event: ExerciseEvent.Terminate,
    ): g8.a_2.a_3.a_4.a_5<SessionState, SessionOutcome> =
        with(builder) {
            instance.b(
                SessionState.Terminated(event.terminationReason, instance.exerciseStates)
            )
        }
}
