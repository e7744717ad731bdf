/*
 * Maps each list from an upstream flow of ExerciseInstructionRepetitions to one Boolean.
 * Collecting SkipButtonFlow collects the upstream through SkipButtonCollector, which emits one
 * value per list.
 */
package app.repository

import de.ji.schwabe.tebonin.model.exercise.ExerciseInstructionRepetitions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SkipButtonFlow(private val upstream: Flow<List<ExerciseInstructionRepetitions>>) :
    Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SkipButtonFlow.SkipButtonCollector(collector))
    }

    class SkipButtonCollector(private val collector: FlowCollector<Boolean>) :
        FlowCollector<List<ExerciseInstructionRepetitions>> {
        override suspend fun emit(value: List<ExerciseInstructionRepetitions>) {
            val exerciseInstructionRepetitions = value.firstOrNull()
            // Only the first element counts. An empty list gives false, and true needs exactly two
            // completed repetitions.
            val shouldShowSkipButton = exerciseInstructionRepetitions != null
                    && exerciseInstructionRepetitions.completedRepetitions == 2
            collector.emit(shouldShowSkipButton)
        }
    }
}
