/*
 * Exercise kinds; only VISION needs no movement.
 */
package app.exercise3

enum class ExerciseType(val requiresMovement: Boolean) {
  VISION(requiresMovement = false),
  STANDING(requiresMovement = true),
  WALKING(requiresMovement = true),
  EAR(requiresMovement = true)
}
