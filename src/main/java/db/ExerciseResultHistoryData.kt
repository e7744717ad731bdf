package db

import app.exercise3.ExerciseOutcome
import app.exercise3.TimeSlot
import java.util.Date
import java.util.Locale
import report.TimeRange

/**
 * One training result in the history chart: its time slot, its outcome and the day it started.
 */
data class ExerciseResultEntry(val timeSlot: TimeSlot, val resultState: ExerciseOutcome, val date: Date)

/**
 * The training results of one week or month, as the history chart draws them.
 */
data class ExerciseResultHistoryData(
    val rangeStart: Date,
    val rangeEnd: Date,
    val timeRange: TimeRange,
    val entries: List<ExerciseResultEntry>,
    val locale: Locale
) {
    companion object {
        /** What the report shows before its first query answers: this week, no results. */
        @JvmField
        val DEFAULT_COLOR = TimeRange.WEEK.rangeOf(Date()).let { (start, end) ->
            ExerciseResultHistoryData(start.time, end.time, TimeRange.WEEK, emptyList(), Locale.getDefault())
        }
    }
}
