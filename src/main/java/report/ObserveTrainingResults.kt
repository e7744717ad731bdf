/*
 * Watches viewModel.timeSelectionFlow and, for each selection, observes the training results
 * between its start and end dates through trainingResultRepository.observeBetween.
 * TrainingResultsFlow tags each emitted list with the selection that produced it.
 * TrainingResultsCollector turns every list into ExerciseResultHistoryData for
 * viewModel.rangeEndColor. It also writes the number of COMPLETED, ABORTED and SKIPPED results as
 * strings into startDateText, endDateText and rangeText.
 */
package report

import app.exercise3.ExerciseOutcome
import de.ji.schwabe.tebonin.model.exercise.TrainingResult
import db.ExerciseResultEntry
import db.ExerciseResultHistoryData
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapLatest

class ObserveTrainingResults(
    private val viewModel: ReportViewModel
) {

    @ExperimentalCoroutinesApi
    suspend operator fun invoke() {

        // flatMapLatest drops the observation of the previous range when the selection changes, so
        // counts and history always belong to the newest selection.
        viewModel.timeSelectionFlow
            .flatMapLatest { timeSelection ->
                TrainingResultsFlow(
                    viewModel.trainingResultRepository.observeBetween(
                        timeSelection.startDate,
                        timeSelection.endDate
                    ),
                    timeSelection
                )
            }
            .collect(TrainingResultsCollector())
    }

    inner class TrainingResultsCollector :
        FlowCollector<Pair<TimeSelection, List<TrainingResult>>> {
        override suspend fun emit(value: Pair<TimeSelection, List<TrainingResult>>) {
            val (timeSelection, list) = value

            // The locale is read again on every emission, so a list that arrives after a locale
            // change is formatted with the new locale.
            val newValue = ExerciseResultHistoryData(
                rangeStart = timeSelection.startDate,
                rangeEnd = timeSelection.endDate,
                timeRange = timeSelection.timeRange,
                entries = list.map { ExerciseResultEntry(it.timeSlot, it.resultState, it.exerciseStartedAt) },
                locale = viewModel.multilingualCountriesHelper.getLocale()
            )

            viewModel.rangeEndColor.set(newValue)

            // Example: outcomes [COMPLETED, SKIPPED, COMPLETED] give COMPLETED with two results
            // and SKIPPED with one. ABORTED has no key, so the emptyList fallback below writes
            // "0". Other outcome values are grouped but never written out.
            val summaryMap: Map<ExerciseOutcome, List<TrainingResult>> = list.groupBy {
                it.resultState
            }

            viewModel.startDateText.set(
                (summaryMap[ExerciseOutcome.COMPLETED] ?: emptyList()).size.toString()
            )
            viewModel.endDateText.set(
                (summaryMap[ExerciseOutcome.ABORTED] ?: emptyList()).size.toString()
            )
            viewModel.rangeText.set(
                (summaryMap[ExerciseOutcome.SKIPPED] ?: emptyList()).size.toString()
            )
        }
    }

    // Pairs every emitted list with the time selection it was queried for.
    private inner class TrainingResultsFlow(
        private val upstream: Flow<List<TrainingResult>>,
        private val timeSelection: TimeSelection
    ) : Flow<Pair<TimeSelection, List<TrainingResult>>> {
        override suspend fun collect(collector: FlowCollector<Pair<TimeSelection, List<TrainingResult>>>) {
            upstream.collect(TrainingResultsMapCollector(collector))
        }

        inner class TrainingResultsMapCollector(
            private val collector: FlowCollector<Pair<TimeSelection, List<TrainingResult>>>
        ) : FlowCollector<List<TrainingResult>> {
            /**
             * Each list is tagged with the timeSelection captured by this TrainingResultsFlow
             * instance.
             */
            override suspend fun emit(value: List<TrainingResult>) {
                collector.emit(timeSelection to value)
            }
        }
    }
}
