package db

import java.util.Date

/**
 * One vertigo severity rating: its date and its level, 1 (none) to 10 (worst).
 */
data class ComplaintEntry(val date: Date, val level: Int)

/**
 * The severity ratings of one date range, as the severity graph draws them.
 */
data class ComplaintLevelGraphData(
    val startDate: Date,
    val endDate: Date,
    val entries: List<ComplaintEntry>
) {
    companion object {
        @JvmField
        val EMPTY = ComplaintLevelGraphData(Date(0), Date(1), emptyList())

        /** What the report shows before its first query answers. */
        @JvmField
        val DEFAULT_COLOR = EMPTY
    }
}
