/*
 * Lists every event the exercise session state machine can receive; the handlers match them by
 * type and read any data they carry.
 */
package app.exercise.flow

import app.exercise3.Answer
import app.exercise3.Exercise
import app.exercise3.TerminationReason

sealed class ExerciseEvent {
    object Begin : ExerciseEvent()

    object Resume : ExerciseEvent()

    object Open : ExerciseEvent()

    /**
     * In AnswerFinishHandler, shouldShowInstructionsAgain sends a Completed session to Paused,
     * unless the first exercise flow is not yet done.
     */
    data class OnQuestionAnswered(
        val completionQuestionAnswer: Answer,
        val shouldShowInstructionsAgain: Boolean
    ) : ExerciseEvent()

    object Skip : ExerciseEvent()

    object Restart : ExerciseEvent()

    object Next : ExerciseEvent()

    object Retry : ExerciseEvent()

    object Continue : ExerciseEvent()

    object Dismiss : ExerciseEvent()

    data class OnTerminateTrainingPlan(val terminationReason: TerminationReason) : ExerciseEvent()

    object Complete : ExerciseEvent()
    object Back : ExerciseEvent()
    object Exit : ExerciseEvent()
    object Abort : ExerciseEvent()
    object Review : ExerciseEvent()
    object Replay : ExerciseEvent()

    class Reset : ExerciseEvent()

    class Stop : ExerciseEvent()

    /**
     * NextExerciseHandler finds the matching exercise state by equality with completedExercise.
     */
    data class OnExerciseFinished(val completedExercise: Exercise) : ExerciseEvent()
}
