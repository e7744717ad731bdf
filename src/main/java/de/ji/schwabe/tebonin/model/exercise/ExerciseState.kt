/*
 * Tracks one exercise's progress as an ObjectBox entity. It records how many repetitions are done
 * out of the target, how far the instruction video has played, which screens have been shown, and
 * the answer to the exercise's question, if there is one. Derived flags combine these fields to
 * decide whether the exercise can be completed.
 */
package de.ji.schwabe.tebonin.model.exercise

import app.exercise3.Answer
import app.exercise3.Exercise
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class ExerciseState(
    @Id var id: Long = 0,
    val exercise: Exercise = Exercise.Torso_Head_Rotation_Horizontal,
    val numRepetitions: Int = 0,
    val numRepetitionsDone: Int = 0,
    val instructionVideoProgressInSec: Int = 0,
    val didCompleteInstruction: Boolean = false,
    val didShowWarningScreen: Boolean = false,
    val didShowExerciseCompletion: Boolean = false,
    val shouldShowSeverityRating: Boolean = false,
    val answer: Answer? = null,
) {

    /**
     * Starts a fresh state from an exercise and its target repetition count, with no progress and
     * no answer.
     */
    constructor(exerciseWithRepetitions: Pair<Exercise, Int>) : this(
        0,
        exerciseWithRepetitions.first,
        exerciseWithRepetitions.second,
        0,
        0,
        false,
        false,
        false,
        false,
        null,
    )

    val isAllRepetitionsDone
        get() = numRepetitionsDone == numRepetitions

    val needsAnswer
        get() = exercise.question != null && answer == null

    val isDidCompleteInstruction get() = didCompleteInstruction
    val isDidShowWarningScreen get() = didShowWarningScreen
    val isDidShowExerciseCompletion get() = didShowExerciseCompletion
    val isShouldShowSeverityRating get() = shouldShowSeverityRating

    val isExerciseCompletionPending
        get() = !didShowExerciseCompletion

    /**
     * For example, 10 of 10 repetitions done, the instruction completed and no open question give
     * true, unless a severity rating is still pending.
     */
    val isCompletable
        get() = !shouldShowSeverityRating && didCompleteInstruction && isAllRepetitionsDone && !needsAnswer

    /**
     * Identity is the exercise alone, so two states for the same exercise but with different
     * progress count as equal, and a hashed collection keeps only one of them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != ExerciseState::class.java) return false
        other as ExerciseState

        return exercise == other.exercise
    }

    override fun hashCode(): Int {
        return exercise.hashCode()
    }

    override fun toString(): String {
        return "ExerciseState(id=$id, exercise=$exercise, numRepetitions=$numRepetitions, numRepetitionsDone=$numRepetitionsDone, instructionVideoProgressInSec=$instructionVideoProgressInSec, didCompleteInstruction=$didCompleteInstruction, " +
                "didShowWarningScreen=$didShowWarningScreen, didShowExerciseCompletion=$didShowExerciseCompletion, " +
                "shouldShowSeverityRating=$shouldShowSeverityRating, answer=$answer)"
    }
}
