/*
 * Rebuilds the overview list on every render, with one numbered item per exercise state in the
 * SessionState. It then publishes the exercise count, the total time split into minutes and
 * leftover seconds, and the current index into observable ints for binding. The diff callback
 * never matches items, so each update replaces every row.
 */
package app.overview.items

import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.DiffUtil
import app.exercise.flow.SessionState
import app.store.AppSettings
import com.infoteam.schwindelAppSK.R
import exercise.ExerciseViewModel
import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass
import java.util.concurrent.TimeUnit

class ExerciseOverviewViewModel(val flagStore: AppSettings) : ExerciseViewModel() {

    val items = DiffObservableList<ExerciseOverviewItem>(ExerciseItemDiffCallback())
    val exerciseCount = ObservableInt()
    val totalMinutes = ObservableInt()
    val remainingSeconds = ObservableInt()
    val currentIndex = ObservableInt()
    /**
     * Read once at construction and not refreshed on render.
     */
    val flagEnabled = flagStore.wasExerciseOverviewOnboardingShown()

    override fun render(exerciseSessionState: SessionState) {
        val states =
            exerciseSessionState.exerciseStates

        items.update(
            states.mapIndexed { index, it ->
                ExerciseOverviewItem(
                    index == 0,
                    index == states.size - 1,
                    (index + 1).toString() + ".",
                    exerciseSessionState.currentState,
                    it
                )
            }
        )
        exerciseCount.set(items.size)
        // For example, items of 210 s and 160 s sum to 370 s, which gives 6 minutes here and 10
        // seconds on the next line.
        totalMinutes.set(TimeUnit.SECONDS.toMinutes(items.sumOf { it.totalDuration.toInt() }.toLong()).toInt())
        remainingSeconds.set((items.sumOf { it.totalDuration.toInt() } % 60L).toInt())
        // indexOf gives -1 when the current state is absent, and takeIf maps that case to 0.
        currentIndex.set(states.indexOf(exerciseSessionState.currentState).takeIf { it > 0 } ?: 0)
    }

    val itemBinding = OnItemBindClass<ExerciseOverviewItem>().apply {
        // 23 is the layout's binding variable id for the item
        map(ExerciseOverviewItem::class.java, 23, R.layout.item_exercise_overview)
    }

    /**
     * Always reports the back press as handled, after calling postEnabled.
     */
    override fun isInterceptingBack(): Boolean {
        postEnabled()
        return true
    }

    class ExerciseItemDiffCallback : DiffUtil.ItemCallback<ExerciseOverviewItem>() {

        /**
         * Since this always returns false, DiffUtil never calls areContentsTheSame and treats each
         * row as removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: ExerciseOverviewItem, newItem: ExerciseOverviewItem): Boolean
            = false

        override fun areContentsTheSame(oldItem: ExerciseOverviewItem, newItem: ExerciseOverviewItem): Boolean
            = oldItem.exerciseState == newItem.exerciseState
    }
}
