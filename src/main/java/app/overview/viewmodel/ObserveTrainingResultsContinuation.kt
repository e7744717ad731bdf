/*
 * Keeps the weekly training history and today's slot flag current. A one-minute tick is mapped to
 * the current date and passes only when the day of month changes. Each new day sets selectedDate
 * and restarts the repository query for the week around that date. Every result list from that
 * query recomputes hasRemainingSlots and historyData.
 */
package app.overview.viewmodel

import app.common.isSameDay
import app.common.tickEvery
import db.ExerciseResultEntry
import db.ExerciseResultHistoryData
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import report.TimeRange
import java.util.Calendar
import java.util.concurrent.TimeUnit

suspend fun OverviewViewModel.observeTrainingResults() {
    tickEvery(TimeUnit.MINUTES, 1L)
        .map {
            Calendar.getInstance()
        }
        // only react when the day of month changes
        .distinctUntilChangedBy {
            // Only compares consecutive ticks, so the first tick always passes.
            it.get(Calendar.DAY_OF_MONTH)
        }
        .flatMapLatest { cal ->
            val date = cal.time.also(selectedDate::setValue)
            val currentTimestamp = date
            val (start, end) = TimeRange.WEEK.rangeOf(currentTimestamp)
            val startTime = start.time
            val endTime = end.time

            trainingResultRepository.observeBetween(startTime, endTime)
                .map { resultList -> startTime to endTime to resultList }
        }.collect { (startEndTimestamps, resultList) ->
            val today = Calendar.getInstance().time

            // Counts today's results for the current plan index. For example, 2 results against 3
            // time slots leave a slot, and with no diagnosis value the Int.MAX_VALUE limit always
            // leaves one.
            val hasSlotToday = resultList.count {
                it.trainingPlanIndex == appSettings.getCurrentTrainingPlanIndex() && it.exerciseStartedAt.isSameDay(today)
            } < (diagnosisValue.value?.diagnosisFlag?.numTimeSlots ?: Int.MAX_VALUE)

            hasRemainingSlots.set(hasSlotToday)

            val data = ExerciseResultHistoryData(
                rangeStart = startEndTimestamps.first,
                rangeEnd = startEndTimestamps.second,
                timeRange = TimeRange.WEEK,
                entries = resultList.map { result ->
                    ExerciseResultEntry(
                        timeSlot = result.timeSlot,
                        resultState = result.resultState,
                        date = result.exerciseStartedAt
                    )
                },
                locale = localeSource.getLocale()
            )

            historyData.set(data)
        }
}
