package app.pager

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.navigation.NavDirections
import app.intent.IntentViewModel

/**
 * Pages through steps; next on the last page ends the pager with onContinue.
 */
abstract class PagerViewModel : IntentViewModel() {

    @JvmField
    val currentPageIndex = ObservableInt(0)

    /**
     * Subclasses give either their steps or their overview items; the steps default to those.
     */
    open val steps: List<PageState>
        get() = overviewItems

    open val overviewItems: List<PageState.PageWithIndex> = emptyList()

    open val isSkipAllowed: Boolean
        get() = true

    @JvmField
    val skipVisible = ObservableBoolean(isSkipAllowed)

    val pages: List<PageState>
        get() = steps

    val currentPage: PageState?
        get() = steps.getOrNull(currentPageIndex.get())

    val isContentVisible: Boolean
        get() = true

    /**
     * Called by next on the last page.
     */
    fun cancelTimer() {
        onContinue()
    }

    open fun onContinue() {
        openExerciseSession()
    }

    open fun openExerciseSession() {
    }

    fun navigate(directions: NavDirections) {
        postDirections(directions, true, popUp = null)
    }
}
