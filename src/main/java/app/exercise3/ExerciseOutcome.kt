/*
 * Exercise result whose id is its code; SKIPPED is 2, ABORTED 3.
 */
package app.exercise3

import identity.HasId

enum class ExerciseOutcome(val code: Int) : HasId {
  COMPLETED(1),
  ABORTED(3),
  SKIPPED(2);

  override val id: Int
    get() = code
}
