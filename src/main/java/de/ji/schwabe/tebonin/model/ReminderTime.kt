/*
 * ObjectBox entity linking a clock time to a TimeSlot. The time defaults to the moment of
 * construction.
 */
package de.ji.schwabe.tebonin.model

import androidx.annotation.Keep
import app.exercise3.TimeSlot
import io.objectbox.annotation.Entity
import java.util.Calendar
import java.util.Date

@Entity
@Keep
data class ReminderTime(
    var id: Long = 0,
    val time: Date = Calendar.getInstance().time,
    val timeSlot: TimeSlot = TimeSlot.FIRST
)
