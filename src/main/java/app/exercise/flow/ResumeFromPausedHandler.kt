package app.exercise.flow

/**
 * Resume while Continued goes to Completed, with the exercise states passed on unchanged.
 */
class ResumeFromPausedHandler(
    val builder: g8.a_2.b_2<SessionState, ExerciseEvent, SessionOutcome>.a_3<SessionState.Continued>,
) : (SessionState.Continued, ExerciseEvent.Resume) -> g8.a_2.a_3.a_4.a_5<SessionState, SessionOutcome> {
    override fun invoke(
        instance: SessionState.Continued,
        event: ExerciseEvent.Resume,
    ): g8.a_2.a_3.a_4.a_5<SessionState, SessionOutcome> =
        with(builder) { instance.b(SessionState.Completed(instance.exerciseStates)) }
}
