/*
 * Supplies the user data screen's layout id and one fixed screen configuration to the base
 * fragment, which is typed with the button binding and the user data view model.
 */
package de.ji.schwabe.tebonin.ui.userdata

import ui.base.BaseFragment
import com.infoteam.schwindelAppSK.R
import app.databinding.AbstractButtonBinding
import app.screen.ScreenConfig
import app.screen.ToolbarConfig
import app.navargs.UserDataViewModel

class UserDataFragment : BaseFragment<AbstractButtonBinding, UserDataViewModel>() {
    private val layoutId = R.layout.fragment_user_data
    /**
     * Despite its name, this field holds the whole ScreenConfig, built once per fragment instance,
     * and getScreenConfig returns this same object on every call.
     */
    private val toolbarConfig = ScreenConfig(
        R.color.light_magenta, canOpenDrawer = false,
        toolbarConfig = ToolbarConfig(
            toolbarAction = 5
        )
    )

    override fun getLayoutId(): Int = layoutId
    override fun getScreenConfig(): ScreenConfig = toolbarConfig
}
