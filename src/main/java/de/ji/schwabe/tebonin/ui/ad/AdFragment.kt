package de.ji.schwabe.tebonin.ui.ad

import base.ViewBindingBaseFragment
import app.databinding.AbstractButtonBinding
import com.infoteam.schwindelAppSK.R
import app.screen.ScreenConfig
import app.screen.ToolbarConfig
import sync.SyncManager

class AdFragment :
    ViewBindingBaseFragment<AbstractButtonBinding, SyncManager>() {
    override val layoutId: Int = R.layout.fragment_ad

    override fun getScreenConfig(): ScreenConfig {
        // Builds a new config on each call: primary status bar colour and toolbar action 5.
        return ScreenConfig(
            statusBarColor = R.color.colorPrimary,
            toolbarConfig = ToolbarConfig(toolbarAction = 5))
    }
}
