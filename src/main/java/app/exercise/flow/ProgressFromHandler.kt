package app.exercise.flow

/**
 * Terminate while Loaded leads to Terminated with the reason from the event and unchanged exercise
 * states.
 */
class ProgressFromHandler(
    val builder: g8.a_2.b_2<SessionState, ExerciseEvent, SessionOutcome>.a_3<SessionState.Loaded>,
) : (SessionState.Loaded, ExerciseEvent.Terminate) -> g8.a_2.a_3.a_4.a_5<SessionState, SessionOutcome> {
    override fun invoke(
        instance: SessionState.Loaded,
        event: ExerciseEvent.Terminate,
    ): g8.a_2.a_3.a_4.a_5<SessionState, SessionOutcome> =
        with(builder) {
            instance.b(
                SessionState.Terminated(event.terminationReason, instance.exerciseStates)
            )
        }
}
