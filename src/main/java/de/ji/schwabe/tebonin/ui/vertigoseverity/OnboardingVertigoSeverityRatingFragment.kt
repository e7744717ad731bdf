/*
 * Supplies the vertigo severity rating layout and a screen configuration without a drawer to the
 * base fragment, which is typed with the button row binding and the severity rating view model.
 */
package de.ji.schwabe.tebonin.ui.vertigoseverity

import ui.base.BaseFragment
import com.infoteam.schwindelAppSK.R
import app.databinding.ButtonRowBinding
import app.screen.ScreenConfig
import app.screen.ToolbarConfig
import severity.VertigoSeverityRatingViewModel

class OnboardingVertigoSeverityRatingFragment : BaseFragment<ButtonRowBinding, VertigoSeverityRatingViewModel>() {
    private val layoutId = R.layout.fragment_vertigo_severity_rating
    override fun getLayoutId(): Int = layoutId
    override fun getScreenConfig(): ScreenConfig {
        // A new config is built on each call; with no colour argument, ScreenConfig's default
        // colour applies.
        return ScreenConfig(
            canOpenDrawer = false,
            toolbarConfig = ToolbarConfig(toolbarAction = 5)
        )
    }
}
