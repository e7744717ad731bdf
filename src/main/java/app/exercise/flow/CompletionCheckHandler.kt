package app.exercise.flow

import app.exercise3.ExerciseOutcome

/**
 * Decides where to go after an exercise step: severity rating, completion of a finished exercise,
 * ending the session with [ExerciseOutcome.COMPLETED] when every exercise is done, or pausing.
 */
class CompletionCheckHandler(
    val builder: g8.a_2.b_2<SessionState, ExerciseEvent, SessionOutcome>.a_3<SessionState.Exercising>,
) : (SessionState.Exercising, ExerciseEvent.CheckCompletion) -> g8.a_2.a_3.a_4.a_5<SessionState, SessionOutcome> {
    override fun invoke(
        instance: SessionState.Exercising,
        event: ExerciseEvent.CheckCompletion,
    ): g8.a_2.a_3.a_4.a_5<SessionState, SessionOutcome> = with(builder) {
        // This is the first exercise with all repetitions done that still needs an answer, or null
        // when there is none.
        val allDone = instance.exerciseStates.firstOrNull { it.isAllRepetitionsDone && it.needsAnswer }
        // This is null only when every exercise has all repetitions done, which includes an empty
        // list.
        val startedExercise = instance.exerciseStates.firstOrNull { !it.isAllRepetitionsDone }
        when {
            // The branches are checked in order, so a pending severity rating wins over
            // completion.
            instance.currentState.isShouldShowSeverityRating -> instance.b(
                SessionState.Loaded(instance.exerciseStates)
            )

            allDone != null -> instance.b(
                SessionState.Completed(instance.exerciseStates)
            )

            // When every exercise is done and none awaits an answer, the result pairs Aborted with
            // COMPLETED and SessionOutcome.Finished.
            startedExercise == null -> g8.a_2.a_3.a_4.a_5<SessionState, SessionOutcome>(
                SessionState.Aborted(
                    instance.exerciseStates,
                    ExerciseOutcome.COMPLETED
                ),
                SessionOutcome.Finished
            )

            else -> instance.b(SessionState.Paused(instance.exerciseStates))
        }
    }
}
