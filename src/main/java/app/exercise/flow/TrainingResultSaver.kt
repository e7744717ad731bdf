/*
 * Clears the session manager's exercise set, then builds one TrainingResult and hands it to the
 * training result repository. The result uses the session and the exercise list of the state
 * passed in. The start time, blocks and time slot come from the session, and the completion time
 * is the moment of the call.
 */
package app.exercise.flow

import app.exercise3.ExerciseOutcome
import app.exercise3.ExerciseQuestionAnswer
import app.exercise3.ExerciseSession
import de.ji.schwabe.tebonin.model.exercise.TrainingResult
import java.util.Calendar

class TrainingResultSaver() {
    fun saveTrainingResult(
        repos: ExerciseRepos,
        session: ExerciseSession,
        state: SessionState,
        outcome: ExerciseOutcome
    ) {
        repos.exerciseSetRepository.setExerciseSet(null)

        val exerciseBlocks = session.exerciseBlocks
        val currentTime = Calendar.getInstance().time
        val startDate = session.startedAt
        val timeSlot = session.timeSlot

        // Only exercises with an answer contribute; mapNotNull drops those without one.
        val answers = state.exerciseStates.mapNotNull { exerciseState ->
            if (exerciseState.answer != null) {
                ExerciseQuestionAnswer(
                    answer = exerciseState.answer!!,
                    exercise = exerciseState.exercise
                )
            } else {
                null
            }
        }

        repos.trainingResultRepository.saveAll(
            TrainingResult(
                exerciseStartedAt = startDate,
                completionTime = currentTime,
                exerciseBlocks = exerciseBlocks,
                timeSlot = timeSlot,
                resultState = outcome,
                completedExercises = state.exerciseStates.filter {
                    // Only exercises with all repetitions done count as completed, whatever the
                    // outcome.
                    it.isAllRepetitionsDone
                }.map { it.exercise },
                answers = answers
            )
        )
    }
}
