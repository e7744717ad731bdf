/*
 * Stores one finished training session as an ObjectBox entity: its blocks and completed exercises,
 * start and completion times, time slot, outcome and follow-up answers. Both timestamps default to
 * the moment of construction. A plan index of -1 means none was set, which hasTrainingPlanIndex
 * checks.
 */
package de.ji.schwabe.tebonin.model.exercise

import app.exercise3.Answer
import app.exercise3.Exercise
import app.exercise3.ExerciseBlock
import app.exercise3.ExerciseOutcome
import app.exercise3.ExerciseQuestionAnswer
import app.exercise3.TimeSlot
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.util.Calendar
import java.util.Date

typealias TrainingResultId = Long

@Entity
data class TrainingResult(
    @Id
    var id: TrainingResultId = 0,
    val exerciseBlocks: List<ExerciseBlock> = listOf(),
    val completedExercises: List<Exercise> = listOf(),
    val completionTime: Date = Calendar.getInstance().time,
    val exerciseStartedAt: Date = Calendar.getInstance().time,
    val timeSlot: TimeSlot = TimeSlot.FIRST,
    val resultState: ExerciseOutcome = ExerciseOutcome.COMPLETED,
    var answers: List<ExerciseQuestionAnswer> = listOf(),
    val trainingPlanIndex: Long = TRAINING_PLAN_INDEX_NOT_SET_VALUE
) {
    companion object {
        private const val TRAINING_PLAN_INDEX_NOT_SET_VALUE = -1L
    }

    fun hasTrainingPlanIndex() = trainingPlanIndex != TRAINING_PLAN_INDEX_NOT_SET_VALUE

    // True when every exercise of the block that has a follow-up was answered, and all those answers are YES.
    fun areBlockAnswersAllYes(exerciseBlock: ExerciseBlock): Boolean {
        val blockExercises = exerciseBlock.exercises.map { it.first }
        val block2CorrectAnswers = answers.filter {
            it.exercise.blockId == exerciseBlock.id && blockExercises.contains(it.exercise)
        }
        // Answers are counted only against exercises that have a follow-up. In a block of three
        // exercises where two have a nextExercise, this needs exactly two matching answers, both
        // YES. A duplicate answer raises the count above two, so the result is false.
        return block2CorrectAnswers.size == blockExercises.filter { it.nextExercise != null }.size && block2CorrectAnswers.all { it.answer == Answer.YES }
    }

}
