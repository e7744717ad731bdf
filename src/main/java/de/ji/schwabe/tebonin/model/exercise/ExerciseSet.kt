/*
 * ObjectBox entity for one exercise session. It stores its time slot, its ordered exercise blocks,
 * and start and last-activity timestamps that default to the moment of construction.
 */
package de.ji.schwabe.tebonin.model.exercise

import app.exercise3.ExerciseBlock
import app.exercise3.TimeSlot
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.util.Calendar
import java.util.Date

@Entity
class ExerciseSet(
    @Id var id: Long = 0,
    val timeSlot: TimeSlot = TimeSlot.FIRST,
    val lastActivity: Date? = Calendar.getInstance().time,
    val startedAt: Date = Calendar.getInstance().time,
    val exerciseBlocks: List<ExerciseBlock> = emptyList(),
)
