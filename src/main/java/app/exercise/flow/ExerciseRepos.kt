/*
 * Bundles the two repositories TrainingResultSaver uses, for storing results and clearing the
 * exercise set.
 */
package app.exercise.flow

import app.repository.ExerciseSessionManager
import app.repository.TrainingResultRepository

data class ExerciseRepos(
    val trainingResultRepository: TrainingResultRepository,
    val exerciseSetRepository: ExerciseSessionManager
)
