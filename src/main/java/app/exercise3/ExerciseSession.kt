/*
 * One session's time slot, timestamps, blocks and states.
 */
package app.exercise3

import de.ji.schwabe.tebonin.model.exercise.ExerciseState
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

data class ExerciseSession(
  val timeSlot: TimeSlot,
  val startedAt: Date,
  val lastActivity: Date?,
  val exerciseBlocks:List<ExerciseBlock>,
  val exerciseStates: List<ExerciseState>
){
  /**
   * True if lastActivity is over three hours old; throws when it is null.
   */
  fun isStale(): Boolean {
    val border = Calendar.getInstance()
    border.add(Calendar.HOUR, -3)
    return border.time > lastActivity!!
  }

  /**
   * Seconds are summed over all blocks, then truncated: 119 s gives 1 minute.
   */
  fun getDurationMinutes() = TimeUnit.SECONDS.toMinutes(
    (exerciseBlocks.sumOf { block -> block.exercises.sumOf { (exercise, count) -> (count * exercise.durationSeconds).toInt() } }
        ).toLong())

}
