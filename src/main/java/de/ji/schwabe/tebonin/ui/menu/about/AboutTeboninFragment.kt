/*
 * About screen bound to an AbstractButtonBinding and an AdViewModel, with a toolbar titled from a
 * string resource.
 */
package de.ji.schwabe.tebonin.ui.menu.about

import app.databinding.AbstractButtonBinding
import app.ads.AdViewModel
import app.screen.ScreenConfig
import app.screen.ToolbarConfig
import com.infoteam.schwindelAppSK.R
import ui.base.BaseFragment

class AboutTeboninFragment : BaseFragment<AbstractButtonBinding, AdViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_about_tebonin

    /**
     * Holds the whole ScreenConfig despite its name; lazy, so getString runs on the first
     * getScreenConfig() call, when the fragment is attached, and the same instance is reused
     * afterwards.
     */
    private val toolbarConfig by lazy {
        ScreenConfig(
            toolbarColorRes = R.color.colorPrimary,
            toolbarConfig = ToolbarConfig(getString(R.string.about_tebonin_toolbar_text), toolbarAction = 1)
        )
    }

    override fun getScreenConfig(): ScreenConfig = toolbarConfig
}
