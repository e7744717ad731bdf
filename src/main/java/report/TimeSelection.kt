/*
 * Pairs an anchor date with a range and computes the range's start and end dates once, at
 * construction.
 */
package report

import java.util.Date

data class TimeSelection(val date: Date, val timeRange: TimeRange) {
    val startDate: Date
    val endDate: Date

    init {
        val (start, end) = timeRange.rangeOf(date)
        startDate = start.time
        endDate = end.time
    }
}
