/*
 * Supplies the help-and-information layout and a screen configuration whose toolbar has a title
 * from a string resource, navigation type 3 and the primary colour.
 */
package de.ji.schwabe.tebonin.ui.menu.helpandinfo

import com.infoteam.schwindelAppSK.R
import app.databinding.DataBoundViewBinding
import exercise.ExerciseListViewModel
import app.screen.ScreenConfig
import app.screen.ToolbarConfig
import ui.base.BaseFragment

class HelpAndInformationFragment : BaseFragment<DataBoundViewBinding, ExerciseListViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_help_and_information

    /**
     * Created on first access and cached, so every getScreenConfig call returns the same instance.
     */
    private val style: ScreenConfig by lazy {

        val title = getString(R.string.help_and_information_toolbar_text)

        val tb = ToolbarConfig(title, 3)
        ScreenConfig(toolbarColorRes = R.color.colorPrimary, toolbarConfig = tb)
    }

    override fun getScreenConfig(): ScreenConfig = style

}
