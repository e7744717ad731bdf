/*
 * Supplies the profile-warning layout and a primary-coloured toolbar with an empty title and
 * toolbar state 2.
 */
package de.ji.schwabe.tebonin.ui.menu.profilesettings.warning

import com.infoteam.schwindelAppSK.R
import app.databinding.DataBoundViewBinding
import app.screen.ScreenConfig
import app.screen.ToolbarConfig
import app.settings.SettingsViewModel
import ui.base.BaseFragment

class WarningProfileFragment : BaseFragment<DataBoundViewBinding, SettingsViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_profile_warning


    private val style: ScreenConfig by lazy {
        // The title is an empty literal, so unlike the other menu screens no string resource is
        // looked up here.
        val tb = ToolbarConfig("", toolbarState = 2)
        ScreenConfig(toolbarColorRes = R.color.colorPrimary, toolbarConfig = tb)
    }

    override fun getScreenConfig(): ScreenConfig = style


}
