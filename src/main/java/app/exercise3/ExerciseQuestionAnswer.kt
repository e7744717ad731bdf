/*
 * Ties an Answer to the Exercise it was given for.
 */
package app.exercise3

data class ExerciseQuestionAnswer(
  val answer: Answer,
  val exercise: Exercise
)
