package app.exercise.flow

import app.common.replaceElement

/** Goes to [SessionState.Paused] with the warning screen flag of the current exercise cleared. */
class ExerciseStatusHandler(
    val builder: g8.a_2.b_2<SessionState, ExerciseEvent, SessionOutcome>.a_3<SessionState.Loaded>,
) : (SessionState.Loaded, ExerciseEvent.UpdateStatus) -> g8.a_2.a_3.a_4.a_5<SessionState, SessionOutcome> {
    override fun invoke(
        instance: SessionState.Loaded,
        event: ExerciseEvent.UpdateStatus,
    ): g8.a_2.a_3.a_4.a_5<SessionState, SessionOutcome> =
        with(builder) {
            // Only the warning flag changes on the copy of the current exercise. Repetition counts
            // and done flags stay as they were, so a later completion check sees them unchanged.
            instance.b(
                SessionState.Paused(
                    instance.exerciseStates.replaceElement(
                        instance.currentState.copy(isDidShowWarningScreen = false)
                    )
                )
            )
        }
}
