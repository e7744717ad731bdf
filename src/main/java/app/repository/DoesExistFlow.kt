/*
 * Maps each list emitted upstream to whether it is non-empty, so every upstream emission reaches
 * the wrapped downstream collector as exactly one Boolean.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DoesExistFlow(val upstream: Flow<List<Any>>) : Flow<Boolean> {

    private class DoesExistCollector(val downstream: FlowCollector<Boolean>) : FlowCollector<List<Any>> {
        override suspend fun emit(value: List<Any>) {
            downstream.emit(value.isNotEmpty())
        }
    }

    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect(DoesExistCollector(collector))

}
