package pager

import androidx.databinding.ViewDataBinding
import app.pager.PagerViewModel
import app.screen.ScreenConfig
import app.screen.ToolbarConfig
import com.infoteam.schwindelAppSK.R
import ui.base.BaseFragment

/**
 * Shows the pages of its view model in fragment_tutorial, without toolbar or drawer.
 */
abstract class PagerFragment<VM : PagerViewModel> : BaseFragment<ViewDataBinding, VM>() {

    override fun getLayoutId(): Int = R.layout.fragment_tutorial

    override fun getScreenConfig(): ScreenConfig = ScreenConfig(
        toolbarColorRes = R.color.colorPrimary,
        canOpenDrawer = false,
        toolbarConfig = ToolbarConfig(toolbarState = 2)
    )

    open fun clearViewCache() {
    }
}
