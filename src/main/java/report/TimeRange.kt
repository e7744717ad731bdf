/*
 * Maps an anchor date to inclusive start and end calendars for the week or month that contains it.
 */
package report

import androidx.annotation.StringRes
import app.common.setStartOfDay
import app.common.toCalendar
import com.infoteam.schwindelAppSK.R
import java.util.Calendar
import java.util.Date

enum class TimeRange(
        @StringRes stringRes: Int
) {
    WEEK(R.string.time_range_week), MONTH(R.string.time_range_month);

    fun rangeOf(date: Date): Pair<Calendar, Calendar> {
        return when (this) {
            WEEK -> {
                // Setting DAY_OF_WEEK to firstDayOfWeek stays within the anchor's week, so the
                // first day follows the calendar's locale.
                val from = date.toCalendar().apply {
                    set(Calendar.DAY_OF_WEEK, firstDayOfWeek)
                    setStartOfDay(this)
                }

                val to = date.toCalendar().apply {
                    set(Calendar.DAY_OF_WEEK, firstDayOfWeek)
                    setStartOfDay(this)
                    // One week after the start, minus one second, gives the last second of the
                    // week, e.g. Monday 00:00:00 to Sunday 23:59:59.
                    add(Calendar.WEEK_OF_YEAR, 1)
                    add(Calendar.SECOND, -1)
                }

                Pair(from, to)
            }
            MONTH -> {
                val from = date.toCalendar().apply {
                    set(Calendar.DAY_OF_MONTH, getActualMinimum(Calendar.DAY_OF_MONTH))
                    setStartOfDay(this)
                }
                val to = date.toCalendar().apply {
                    set(Calendar.DAY_OF_MONTH, getActualMinimum(Calendar.DAY_OF_MONTH))
                    setStartOfDay(this)
                    // Example: an anchor in February 2024 gives 1 Feb 00:00:00 to 29 Feb 23:59:59.
                    add(Calendar.MONTH, 1)
                    add(Calendar.SECOND, -1)
                }

                Pair(from, to)
            }
        }
    }
}
