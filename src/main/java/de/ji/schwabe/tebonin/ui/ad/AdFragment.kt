/*
 * Shows the ad layout as a fragment. Its screen config colours the toolbar with the primary colour
 * and sets toolbar action 5. A new config is built on each call.
 */
package de.ji.schwabe.tebonin.ui.ad

import ui.base.BaseFragment
import app.databinding.AbstractButtonBinding
import com.infoteam.schwindelAppSK.R
import app.screen.ScreenConfig
import app.screen.ToolbarConfig
import app.ads.AdViewModel

class AdFragment :
    BaseFragment<AbstractButtonBinding, AdViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_ad

    override fun getScreenConfig(): ScreenConfig {
        return ScreenConfig(
            toolbarColorRes = R.color.colorPrimary,
            toolbarConfig = ToolbarConfig(toolbarAction = 5))
    }
}
