/*
 * Screen for the terms and privacy pages, bound to an AbstractButtonBinding and an
 * AgbAndPrivacyViewModel; its toolbar uses the agb_title string and toolbar action 1.
 */
package de.ji.schwabe.tebonin.ui.menu.agbandprivacy

import app.databinding.AbstractButtonBinding
import app.legal.AgbAndPrivacyViewModel
import app.screen.ScreenConfig
import app.screen.ToolbarConfig
import com.infoteam.schwindelAppSK.R
import ui.base.BaseFragment

class AgbAndPrivacyFragment : BaseFragment<AbstractButtonBinding, AgbAndPrivacyViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_agb_and_privacy

    /**
     * Created lazily on the first getScreenConfig() call and then returned unchanged, so the title
     * string is resolved once per fragment instance.
     */
    private val toolbarConfig by lazy {
        ScreenConfig(
            toolbarColorRes = R.color.colorPrimary,
            toolbarConfig = ToolbarConfig(getString(R.string.agb_title), toolbarAction = 1)
        )
    }

    override fun getScreenConfig(): ScreenConfig = toolbarConfig
}
