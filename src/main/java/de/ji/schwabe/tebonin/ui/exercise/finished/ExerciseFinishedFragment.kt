/*
 * Shows the exercise finished layout with a primary toolbar and a light magenta background.
 */
package de.ji.schwabe.tebonin.ui.exercise.finished

import app.databinding.BaseCardBinding
import com.infoteam.schwindelAppSK.R
import exercise.ExerciseFragment
import finished.ExerciseFinishedViewModel
import app.screen.ScreenConfig
import app.screen.ToolbarConfig

class ExerciseFinishedFragment :
    ExerciseFragment<BaseCardBinding, ExerciseFinishedViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_exercise_finished

    override fun getScreenConfig(): ScreenConfig {
        // allCompleted is read on every call, giving action 5 when it is true and 1 otherwise. So
        // the result reflects the view model at the moment the config is asked for.
        val action =
            when {
                viewModel.allCompleted.get() -> 5
                else -> 1
            }
        return ScreenConfig(
            toolbarColorRes = R.color.colorPrimary,
            backgroundColorRes = R.color.light_magenta,
            toolbarConfig = ToolbarConfig(toolbarAction = action)
        )
    }
}
