/*
 * Shows the download layout with a primary-coloured toolbar in state 2. It keeps the device screen
 * on from observer setup until the view is destroyed.
 */
package de.ji.schwabe.tebonin.ui.download

import ui.base.BaseFragment
import app.databinding.BaseCardBinding
import com.infoteam.schwindelAppSK.R
import app.download.DownloadFilesViewModel
import app.screen.ScreenConfig
import app.screen.ToolbarConfig

class DownloadFilesFragment :
    BaseFragment<BaseCardBinding, DownloadFilesViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_download

    override fun getScreenConfig(): ScreenConfig {
        return ScreenConfig(
            toolbarColorRes = R.color.colorPrimary,
            toolbarConfig = ToolbarConfig(toolbarState = 2)
        )
    }

    override fun setupViewModelObservers() {
        // Set on the activity window, so the flag outlives this fragment unless onDestroyView
        // clears it. requireActivity throws if the fragment is detached.
        requireActivity().window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onDestroyView() {
        // The null checks skip clearing when no activity is attached. The flag is cleared before
        // the base class tears down the view.
        activity?.window?.clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroyView()
    }
}
