/*
 * Supplies the vertigo-support layout and a screen configuration with a primary-coloured toolbar,
 * a title from a string resource and navigation type 1.
 */
package de.ji.schwabe.tebonin.ui.menu.vertigosupport

import com.infoteam.schwindelAppSK.R
import app.databinding.DataBoundViewBinding
import notification.NotificationHelper
import app.screen.ScreenConfig
import app.screen.ToolbarConfig
import ui.base.BaseFragment

class VertigoSupportFragment : BaseFragment<DataBoundViewBinding, NotificationHelper>() {

    override fun getLayoutId(): Int = R.layout.fragment_vertigo_help

    /**
     * Built on first access, when getString can reach the attached context, and reused by every
     * later getScreenConfig call.
     */
    private val style: ScreenConfig by lazy {

        val title = getString(R.string.help_and_information_support_for_vertigo)

        val tb = ToolbarConfig(title, 1)
        ScreenConfig(toolbarColorRes = R.color.colorPrimary, toolbarConfig = tb)
    }

    override fun getScreenConfig(): ScreenConfig = style


}
