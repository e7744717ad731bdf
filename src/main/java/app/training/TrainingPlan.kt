package app.training

import app.exercise3.ExerciseBlock
import app.exercise3.ExerciseType
import app.repository.DiagnosisRepository
import app.repository.TrainingStatus
import de.ji.schwabe.tebonin.model.Diagnosis
import de.ji.schwabe.tebonin.model.exercise.TrainingResult

/**
 * Picks the exercise block of each type for the next session from the stored diagnosis and the
 * last training result.
 */
class TrainingPlan(
    private val diagnosisRepository: DiagnosisRepository,
    val trainingStatus: TrainingStatus,
) {

    val diagnosis: Diagnosis
        get() = diagnosisRepository.getDiagnosis()

    /**
     * After a reset, or with no result yet, the type starts again at [initialBlock]. Otherwise the
     * last result's block of this type is repeated, unless all its exercises were completed and all
     * its answers were YES; then [nextBlock] gives the following one.
     */
    fun selectExerciseBlock(
        type: ExerciseType,
        initialBlock: ExerciseBlock,
        lastResult: TrainingResult?,
        isReset: Boolean,
        nextBlock: (ExerciseBlock) -> ExerciseBlock,
    ): ExerciseBlock {
        if (isReset || lastResult == null) return initialBlock
        val lastBlock = lastResult.exerciseBlocks.firstOrNull { it.type == type } ?: return initialBlock
        val isCompleted = lastResult.completedExercises.containsAll(lastBlock.exercises.map { it.first })
        return if (isCompleted && lastResult.areBlockAnswersAllYes(lastBlock)) nextBlock(lastBlock) else lastBlock
    }

    fun nextVisionBlock(block: ExerciseBlock): ExerciseBlock = nextBlockOfType(block)

    fun nextStandingBlock(block: ExerciseBlock): ExerciseBlock = nextBlockOfType(block)

    fun nextWalkingBlock(block: ExerciseBlock): ExerciseBlock = nextBlockOfType(block)

    /**
     * The block listed after [block] among the blocks of its type; the hardest block stays.
     */
    private fun nextBlockOfType(block: ExerciseBlock): ExerciseBlock {
        val blocks = ExerciseBlock.values().filter { it.type == block.type }
        return blocks.getOrNull(blocks.indexOf(block) + 1) ?: block
    }
}
