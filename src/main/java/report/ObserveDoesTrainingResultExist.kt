/*
 * Wraps a query over all stored training results in DoesExistFlow and writes each Boolean it emits
 * into viewModel.dataHolder.
 */
package report

import app.common.toFlow
import app.repository.DoesExistFlow
import kotlinx.coroutines.flow.FlowCollector

class ObserveDoesTrainingResultExist(
    private val viewModel: ReportViewModel
) {

    /**
     * The call suspends until the collection ends, so the caller's coroutine stays busy for that
     * time.
     */
    suspend operator fun invoke() {
        DoesExistFlow(
            viewModel.trainingResultRepository.trainingResultBox.query()
                .build()
                .toFlow()
        )
            .collect(DoesTrainingResultExistCollector())
    }

    inner class DoesTrainingResultExistCollector :
        FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            viewModel.dataHolder.set(value)
        }
    }
}
