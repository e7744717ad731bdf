/*
 * Binds ScreenUiImpl to a BaseFragment whose activity must be a NavActivity. Popping first passes
 * o to the view model's pending callback and clears it. Menu invalidation syncs setHasOptionsMenu
 * with the toolbar config, reapplies the screen config, then refreshes the activity menu.
 */
package app.screen

import app.ui.base.NavActivity
import ui.base.BaseFragment

open class FragmentScreenUi(
    val host: BaseFragment<*, *>
) : ScreenUiImpl({ host.requireActivity() as NavActivity<*, *> }) {

    override fun popBackStack(callbackResult: Int?, b: Boolean, o: Any?) {
        val model = host.viewModel
        model.callback?.invoke(o)
        model.callback = null
        super.popBackStack(callbackResult, b, o)
    }

    override fun invalidateOptionsMenu() {
        val bFrag = host
        val menu = bFrag.getScreenConfig().toolbarConfig.hasMenu
        bFrag.setHasOptionsMenu(menu)
        bFrag.screenConfigListener.applyConfig(bFrag.getScreenConfig())
        host.activity?.invalidateOptionsMenu()
    }
}
