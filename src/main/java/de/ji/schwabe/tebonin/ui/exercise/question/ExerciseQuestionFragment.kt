/*
 * Question screen within an exercise, backed by TrainingViewModel.
 */
package de.ji.schwabe.tebonin.ui.exercise.question

import app.databinding.BaseLayoutBinding
import app.screen.ScreenConfig
import app.screen.ToolbarConfig
import app.training.TrainingViewModel
import com.infoteam.schwindelAppSK.R
import exercise.ExerciseFragment

class ExerciseQuestionFragment : ExerciseFragment<BaseLayoutBinding, TrainingViewModel>()  {
    override fun getLayoutId(): Int = R.layout.fragment_exercise_question

    /**
     * Built fresh on each call; unlike the preparation screen it passes no title, only toolbar
     * action 5, on the same primary toolbar and light magenta background.
     */
    override fun getScreenConfig(): ScreenConfig = ScreenConfig(
        toolbarColorRes = R.color.colorPrimary,
        backgroundColorRes = R.color.light_magenta,
        toolbarConfig = ToolbarConfig( toolbarAction = 5),
    )
}
