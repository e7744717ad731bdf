/*
 * Builds one exercise's row for the overview list from its ExerciseState and the session's active
 * state. It derives flags from the state's progress counters, such as selection and done. It also
 * builds a list of text rows: an instruction row, then one row per repetition, each with its
 * duration text and progress flags. The first four text rows are exposed as separate fields for
 * binding, and the total duration feeds the view model's sums.
 */
package app.overview.items

import app.binding.TextData
import app.intent.ListenerHost
import com.infoteam.schwindelAppSK.R
import de.ji.schwabe.tebonin.model.exercise.ExerciseState
import java.util.concurrent.TimeUnit

class ExerciseOverviewItem(
    val first: Boolean,
    val last: Boolean,
    val numberOfExercise: String,
    activeExerciseState: ExerciseState,
    val exerciseState: ExerciseState
) : ListenerHost() {

    /**
     * True for a completable state or for the active one.
     */
    val selected = exerciseState.isCompletable || (exerciseState == activeExerciseState)
    /**
     * The row's title: the exercise's name.
     */
    val repetitionDuration = exerciseState.exercise.labelRes
    val current = selected
    val activeExercise = exerciseState == activeExerciseState
    val repetitionCount = exerciseState.numRepetitions
    /**
     * A state whose repetitions are all done still counts as not done while its completion is
     * pending.
     */
    val done = exerciseState.isAllRepetitionsDone && !exerciseState.isExerciseCompletionPending
    val restDuration = exerciseState.exercise.settings.restDuration
    val longExercise = exerciseState.exercise.settings.isLongExercise
    val durationSeconds = exerciseState.exercise.instructionSeconds
    /**
     * The instruction row always comes first, so repetition i sits at index i + 1.
     */
    val repetitionItems: List<ExerciseTextItem> =
        mutableListOf(
            ExerciseTextItem(
                TextData(R.string.exercise_instruction),
                activeExercise && selected && !exerciseState.isDidCompleteInstruction,
                formatDuration(durationSeconds),
                false,
                true,
                selected,
                exerciseState.isDidCompleteInstruction
            )
        ).also { list ->
            for (i in 0..<exerciseState.numRepetitions) {
                // The 1-based repetition number shown in the label.
                val addRestIntermediate = i + 1
                val isLast = addRestIntermediate == exerciseState.numRepetitions
                list.add(
                    ExerciseTextItem(
                        TextData(R.string.exercise_repetition, addRestIntermediate),
                        activeExercise && selected
                                && exerciseState.isDidCompleteInstruction && exerciseState.numRepetitionsDone == i,
                        formatDuration(exerciseState.exercise.repetitionSeconds),
                        isLast,
                        last || !isLast,
                        selected && exerciseState.isDidCompleteInstruction && (exerciseState.numRepetitionsDone + 1) > i,
                        selected && exerciseState.isDidCompleteInstruction && exerciseState.numRepetitionsDone > i
                    )
                )
            }
        }
    /**
     * For example, 3 repetitions of 60 s plus 30 s of instruction give 210 s.
     */
    val totalDuration =
        (exerciseState.numRepetitions * exerciseState.exercise.repetitionSeconds) + durationSeconds
    /**
     * Truncates, so 210 s becomes 3.
     */
    val totalMinutes = TimeUnit.SECONDS.toMinutes(totalDuration).toInt()

    /**
     * Index 0 is the instruction row, and getOrNull yields null when fewer rows exist.
     */
    val firstRepetition = repetitionItems.getOrNull(0)
    val secondRepetition = repetitionItems.getOrNull(1)
    val thirdRepetition = repetitionItems.getOrNull(2)
    val fourthRepetition = repetitionItems.getOrNull(3)

    /**
     * For example, 125 gives "2:05".
     */
    fun formatDuration(seconds: Long): String {
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        return "$minutes:${remainingSeconds.toString().padStart(2, '0')}"
    }
}
