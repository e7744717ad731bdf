/*
 * Watches viewModel.timeSelectionFlow and, for each selection, runs a query for vertigo severity
 * records whose creationDate lies between the selection's start and end dates, newest first.
 * SeverityRatingsFlow tags every list the query emits with the selection it was built for.
 * SeverityRatingsCollector then turns each tagged list into ComplaintLevelGraphData and stores it
 * in viewModel.rangeStartColor. The tag is needed because the graph takes its date range from the
 * selection, not from the records.
 */
package report

import app.common.toFlow
import de.ji.schwabe.tebonin.repository.VertigoSeverityRecord
import de.ji.schwabe.tebonin.repository.VertigoSeverityRecordEntityInfo
import db.ComplaintEntry
import db.ComplaintLevelGraphData
import io.objectbox.query.QueryBuilder
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapLatest

class ObserveSeverityRatings(
    private val viewModel: ReportViewModel
) {

    /**
     * The annotation is required because flatMapLatest is marked experimental in
     * kotlinx.coroutines.
     */
    @ExperimentalCoroutinesApi
    suspend operator fun invoke() {
        // flatMapLatest cancels the query flow of the previous selection as soon as a new
        // selection arrives, so lists from an old range are not written after the range changes.
        viewModel.timeSelectionFlow
            .flatMapLatest { timeSelection ->
                SeverityRatingsFlow(
                    viewModel.vertigoSeverityRepository.box.query()
                        .between(
                            VertigoSeverityRecordEntityInfo.creationDate,
                            timeSelection.startDate,
                            timeSelection.endDate
                        )
                        .order(VertigoSeverityRecordEntityInfo.creationDate, QueryBuilder.DESCENDING)
                        .build()
                        .toFlow(),
                    timeSelection
                )
            }
            .collect(SeverityRatingsCollector())
    }

    inner class SeverityRatingsCollector :
        FlowCollector<Pair<TimeSelection, List<VertigoSeverityRecord>>> {
        override suspend fun emit(value: Pair<TimeSelection, List<VertigoSeverityRecord>>) {
            val (timeSelection, list) = value

            // The range always comes from the selection, so an empty result still yields graph
            // data with that range and an empty entries list. map keeps the query's order, so
            // entries stay newest first.
            val newValue = ComplaintLevelGraphData(
                startDate = timeSelection.startDate,
                endDate = timeSelection.endDate,
                entries = list.map { ComplaintEntry(it.creationDate, it.severityLevel) }
            )

            viewModel.rangeStartColor.set(newValue)
        }
    }


    // Pairs every emitted list with the time selection it was queried for.
    private inner class SeverityRatingsFlow(
        private val upstream: Flow<List<VertigoSeverityRecord>>,
        private val timeSelection: TimeSelection
    ) : Flow<Pair<TimeSelection, List<VertigoSeverityRecord>>> {
        override suspend fun collect(collector: FlowCollector<Pair<TimeSelection, List<VertigoSeverityRecord>>>) {
            upstream.collect(SeverityRatingsMapCollector(collector))
        }

        inner class SeverityRatingsMapCollector(
            private val collector: FlowCollector<Pair<TimeSelection, List<VertigoSeverityRecord>>>
        ) : FlowCollector<List<VertigoSeverityRecord>> {
            /**
             * timeSelection is the one captured by the enclosing SeverityRatingsFlow, so every
             * list from this upstream is tagged with the selection that built its query.
             */
            override suspend fun emit(value: List<VertigoSeverityRecord>) {
                collector.emit(timeSelection to value)
            }
        }
    }
}
