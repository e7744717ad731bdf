/*
 * Stores and queries training results, mostly limited to the current training plan index read from
 * the settings store. Saving fills in a missing plan index before writing. The due-day count first
 * checks the newest current-plan result, and otherwise measures the latest run of results whose
 * gaps are at most the given days. Day counts compare results by year, month and day-of-month keys
 * from formatDay, so several results on one day count once.
 */
package app.repository

import app.common.setEndOfDay
import app.common.setStartOfDay
import app.common.toCalendar
import app.common.toFlow
import app.store.AppSettings
import de.ji.schwabe.tebonin.model.exercise.TrainingResult
import de.ji.schwabe.tebonin.model.exercise.TrainingResultEntityInfo
import io.objectbox.Box
import io.objectbox.kotlin.query
import io.objectbox.query.QueryBuilder
import kotlinx.coroutines.flow.Flow
import java.util.Calendar
import java.util.Date

class TrainingResultRepository(
    val trainingResultBox: Box<TrainingResult>,
    private val flagStore: AppSettings
) : TrainingStatus {

    /**
     * Results without a training plan index are tagged with the current training plan index so that
     * plan-filtered queries find them.
     */
    fun saveAll(vararg data: TrainingResult) {
        // Each result keeps its own plan index when it has one, and the whole batch is written in
        // a single put call.
        data.map { result ->
            result.takeIf { it.hasTrainingPlanIndex() }
                ?: result.copy(trainingPlanIndex = flagStore.getCurrentTrainingPlanIndex())
        }.let { results ->
            trainingResultBox.put(*results.toTypedArray())
        }
    }

    /**
     * Returns 1 or 0, chosen by includeToday, when the newest current-plan result is more than
     * days days old; when it is more recent, or no result exists, control falls through to the
     * streak count below.
     */
    override fun countDueDays(includeToday: Boolean, days: Int): Int =
        findCurrent()?.let { currentResult ->
            Calendar.getInstance().apply {
                time = currentResult.completionTime
                add(Calendar.DAY_OF_MONTH, days)
            }.time.takeIf {
                Calendar.getInstance().time > it
            }?.let {
                if (includeToday) 1 else 0
            }
        } ?: let {
            // All completion times of the current plan are sorted oldest first, because streak
            // splitting compares each date with the one before it.
            val dates = trainingResultBox.query {
                equal(
                    TrainingResultEntityInfo.trainingPlanIndex,
                    flagStore.getCurrentTrainingPlanIndex()
                )
            }.find().map { it.completionTime }.sorted()
            // Split the dates into streaks; a new streak starts after a gap of more than [days] days
            val streaks = mutableListOf<MutableList<Date>>(ArrayList())
            // The list starts with one empty streak, so lastOrNull is never null and the first
            // date never opens a new streak. Example with days = 2: dates on day 1, day 2 and day
            // 6 split into [1, 2] and [6], because day 6 is after day 4.
            for (date in dates) {
                streaks.lastOrNull()?.lastOrNull()?.let { previousDate ->
                    val nextTrainingResultCompletionDate = date
                    val limit = Calendar.getInstance().apply {
                        time = previousDate
                        add(Calendar.DAY_OF_MONTH, days)
                    }.time
                    if (nextTrainingResultCompletionDate > limit) {
                        streaks.add(ArrayList())
                    }
                }
                streaks.lastOrNull()?.add(date)
            }
            // Counts the distinct calendar days in the last streak and adds today when
            // includeToday is set, so today counts once even if it is already in the streak; with
            // no results the count is 0, or 1 with includeToday.
            streaks.lastOrNull()?.let { streak ->
                streak.map { formatDay(Calendar.getInstance().apply { time = it }) }.toMutableSet().apply {
                    if (includeToday) {
                        add(formatDay(Calendar.getInstance()))
                    }
                }.size
            } ?: if (includeToday) 1 else 0
        }

    /**
     * find(1, 1) skips the newest current-plan result and returns the second newest, or null when
     * fewer than two exist.
     */
    override fun findLatest() =
        trainingResultBox.query {
            equal(
                TrainingResultEntityInfo.trainingPlanIndex,
                flagStore.getCurrentTrainingPlanIndex()
            )
            order(TrainingResultEntityInfo.completionTime, QueryBuilder.DESCENDING)
        }.find(1, 1).firstOrNull()


    /**
     * Gives the newest result of the current training plan by completion time, or null if the plan
     * has none.
     */
    override fun findCurrent(): TrainingResult? =
        trainingResultBox.query {
            equal(
                TrainingResultEntityInfo.trainingPlanIndex,
                flagStore.getCurrentTrainingPlanIndex()
            )
            order(TrainingResultEntityInfo.completionTime, QueryBuilder.DESCENDING)
        }.findFirst()

    /**
     * Builds a per-day key from year, zero-based Calendar month and day of month; results on the
     * same local day give equal strings.
     */
    fun formatDay(calendar: Calendar): String =
        "${calendar.get(Calendar.YEAR)},${calendar.get(Calendar.MONTH)},${
            calendar.get(
                Calendar.DAY_OF_MONTH
            )
        }"

    /**
     * Counts the distinct days with any current-plan result; today goes into the set, so it adds
     * nothing if a result already exists today.
     */
    fun countDistinctDays(includeToday: Boolean): Int =
        trainingResultBox.query {
            equal(
                TrainingResultEntityInfo.trainingPlanIndex,
                flagStore.getCurrentTrainingPlanIndex()
            )
        }.find().map { it.completionTime }.map {
            Calendar.getInstance().apply { time = it }.let {
                formatDay(it)
            }
        }.toMutableSet().apply {
            if (includeToday) {
                add(formatDay(Calendar.getInstance()))
            }
        }.size

    /**
     * Unlike the other queries, this one is not filtered by training plan; it returns up to limit
     * results, newest first.
     */
    fun findRecent(limit: Long): List<TrainingResult> =
        trainingResultBox.query {
            order(TrainingResultEntityInfo.completionTime, QueryBuilder.DESCENDING)
        }.find(0, limit)

    /**
     * Counts current-plan results whose completion time lies between the bounds that setStartOfDay
     * and setEndOfDay give for the day of date.
     */
    fun countOnDay(date: Date) =
        trainingResultBox.query {
            equal(TrainingResultEntityInfo.trainingPlanIndex, flagStore.getCurrentTrainingPlanIndex())
            between(TrainingResultEntityInfo.completionTime, date.toCalendar().apply { setStartOfDay(this) }.time,
                date.toCalendar().apply { setEndOfDay(this) }.time)
            order(TrainingResultEntityInfo.completionTime)
        }.count()

    /**
     * Emits results from every plan completed between after and before, in ascending completion
     * order, through the query's toFlow.
     */
    fun observeBetween(after: Date, before: Date): Flow<List<TrainingResult>> =
        trainingResultBox.query {
            between(TrainingResultEntityInfo.completionTime, after, before)
            order(TrainingResultEntityInfo.completionTime)
        }.toFlow()

}
