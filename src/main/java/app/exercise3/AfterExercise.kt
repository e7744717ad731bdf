/*
 * Tells what follows an exercise: nothing more, or a given repetition.
 */
package app.exercise3

sealed class AfterExercise {
  object Done : AfterExercise()
  data class AfterRepetition(val repetition: Int) : AfterExercise()
}
