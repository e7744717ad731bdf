/*
 * Supplies reminder time slots and times. Slots depend on the cached diagnosis. A slot's time is
 * the stored ReminderTime if one exists, otherwise a default that is built on the fly and not
 * stored.
 */
package app.repository

import app.common.clearSeconds
import app.common.setStartOfDay
import app.exercise3.TimeSlot
import de.ji.schwabe.tebonin.model.Diagnosis
import de.ji.schwabe.tebonin.model.ReminderTime
import io.objectbox.Box
import java.util.Calendar

class ReminderScheduler(
    private val userInformationRepository: UserInformationRepository,
    private val reminderTimeBox: Box<ReminderTime>,
) {

    fun getTimeSlots(): List<TimeSlot> {
        // No cached diagnosis gives an empty list; BenignVertigo gets two slots, every other
        // diagnosis three.
        return userInformationRepository.getCachedDiagnosis()?.let { diagnosis ->
            when (diagnosis) {
                is Diagnosis.BenignVertigo -> listOf(TimeSlot.FIRST, TimeSlot.SECOND)
                else -> listOf(TimeSlot.FIRST, TimeSlot.SECOND, TimeSlot.THIRD)
            }
        } ?: listOf()
    }

    /**
     * Stores the time of a slot. A time read from reminderTimeFor keeps its id, so the slot's
     * stored time is replaced instead of added.
     */
    fun setReminderTime(reminderTime: ReminderTime) {
        reminderTimeBox.put(reminderTime)
    }

    fun reminderTimeFor(timeSlot: TimeSlot): ReminderTime? {
        // Defaults are 9:00, 13:00 and 18:00 today, moved to tomorrow when that moment has passed.
        // Asked at 14:00 for SECOND, 13:00 has passed, so the result is tomorrow at 13:00.
        return reminderTimeBox.all.firstOrNull { it.timeSlot == timeSlot } ?: run {
            val day = Calendar.getInstance()
            day.setStartOfDay()
            day.set(
                Calendar.HOUR_OF_DAY, when(timeSlot) {
                    TimeSlot.FIRST -> 9
                    TimeSlot.SECOND -> 13
                    TimeSlot.THIRD -> 18
                })
            day.set(
                Calendar.MINUTE, when(timeSlot) {
                    TimeSlot.FIRST -> 0
                    TimeSlot.SECOND -> 0
                    TimeSlot.THIRD -> 0
                })

            if (day.time < Calendar.getInstance().time) {
                day.add(Calendar.DATE, 1) // next day
            }
            day.clearSeconds()

            ReminderTime(time = day.time, timeSlot = timeSlot)
        }
    }
}
