/*
 * Session slot numbered 1 to 3; the number doubles as its id.
 */
package app.exercise3

import identity.HasId

enum class TimeSlot(val number: Int) : HasId {
  FIRST(1),
  SECOND(2),
  THIRD(3);

  override val id: Int
    get() = number
}
