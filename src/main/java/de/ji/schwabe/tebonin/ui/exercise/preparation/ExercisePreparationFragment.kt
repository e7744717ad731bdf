/*
 * Preparation screen shown before an exercise, bound to a BaseCardBinding and an
 * InstructionViewModel.
 */
package de.ji.schwabe.tebonin.ui.exercise.preparation

import app.databinding.BaseCardBinding
import app.instruction2.InstructionViewModel
import app.screen.ScreenConfig
import app.screen.ToolbarConfig
import com.infoteam.schwindelAppSK.R
import exercise.ExerciseFragment

class ExercisePreparationFragment : ExerciseFragment<BaseCardBinding, InstructionViewModel>()  {
    override fun getLayoutId(): Int = R.layout.fragment_exercise_preparation

    /**
     * A new ScreenConfig is built on every call: a primary-coloured toolbar titled with the
     * instructions string, over a light magenta background.
     */
    override fun getScreenConfig(): ScreenConfig = ScreenConfig(
        toolbarColorRes = R.color.colorPrimary,
        backgroundColorRes = R.color.light_magenta,
        toolbarConfig = ToolbarConfig( getString(R.string.instructions)),
    )
}
