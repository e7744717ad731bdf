/*
 * Screen for rating vertigo severity during an exercise, bound to a ButtonRowBinding and a
 * VertigoTrainingViewModel.
 */
package de.ji.schwabe.tebonin.ui.exercise.vertigoseverityrating

import app.databinding.ButtonRowBinding
import app.screen.ScreenConfig
import app.screen.ToolbarConfig
import com.infoteam.schwindelAppSK.R
import exercise.ExerciseFragment
import ui.vertigo.VertigoTrainingViewModel

class ExerciseVertigoSeverityFragment : ExerciseFragment<ButtonRowBinding, VertigoTrainingViewModel>()  {
    override fun getLayoutId(): Int = R.layout.fragment_vertigo_severity_rating

    /**
     * Only toolbar action 1 is set; no toolbar or background colour is passed, so ScreenConfig's
     * own defaults apply.
     */
    override fun getScreenConfig(): ScreenConfig = ScreenConfig(
        toolbarConfig = ToolbarConfig(toolbarAction = 1)
    )
}
