/*
 * Shows the exercise overview layout under a primary-coloured toolbar with a localised title and
 * action 1. The view model is requested through a graph scope keyed by the exercise session flow
 * id, not through this fragment alone.
 */
package de.ji.schwabe.tebonin.ui.exercise.exerciseboard

import ui.base.ViewModelScope
import app.databinding.AbstractViewBinding
import com.infoteam.schwindelAppSK.R
import exercise.ExerciseFragment
import app.overview.items.ExerciseOverviewViewModel
import app.screen.ScreenConfig
import app.screen.ToolbarConfig

class ExerciseOverviewFragment :
    ExerciseFragment<AbstractViewBinding, ExerciseOverviewViewModel>() {

    override val viewModelScope: ViewModelScope = ViewModelScope.GraphScope(
        R.id.exercise_session_flow
    )
    override fun getLayoutId(): Int = R.layout.fragment_exercise_overview

    /**
     * Lazy because getString needs an attached context, which a property initializer does not
     * have. The config is built on the first getScreenConfig call and reused after that.
     */
    private val toolbarStyle: Lazy<ScreenConfig> = lazy {
        val toolbarTitle: String = getString(R.string.overview_toolbar_text)
        ScreenConfig(
            toolbarColorRes = R.color.colorPrimary,
            toolbarConfig = ToolbarConfig(
                title = toolbarTitle,
                toolbarAction = 1
            )
        )
    }

    override fun getScreenConfig(): ScreenConfig {
        return toolbarStyle.value
    }
}
