/*
 * Shows the profile-and-settings layout under a titled toolbar of navigation type 3, and hands out
 * an intent handler through getIntentListener. When that handler's shareUserId is called, it puts
 * the given device ID on the system clipboard as a plain-text clip.
 */
package de.ji.schwabe.tebonin.ui.menu.profilesettings

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.infoteam.schwindelAppSK.R
import app.databinding.SettingsFragmentBinding
import app.profilesettings.ProfileSettingsIntentHandler
import app.profilesettings.ProfileSettingsViewModel
import app.screen.ScreenConfig
import app.screen.ToolbarConfig
import ui.base.BaseIntentFragment

class ProfileAndSettingsFragment :
    BaseIntentFragment<SettingsFragmentBinding, ProfileSettingsIntentHandler, ProfileSettingsViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_profile_and_settings

    private val style: ScreenConfig by lazy {

        val title = getString(R.string.profile_and_Settings_toolbar_title)

        val tb = ToolbarConfig(title, 3)
        ScreenConfig(toolbarColorRes = R.color.colorPrimary, toolbarConfig = tb)
    }

    override fun getScreenConfig(): ScreenConfig = style

    /**
     * A single handler instance, so getIntentListener always returns the same object.
     */
    private val deviceIdCopier = object: ProfileSettingsIntentHandler {
        override fun shareUserId(deviceId: String) {

            // requireActivity throws if the fragment is not attached. The cast is to a nullable
            // type, so a null service result skips the copy below.
            val clipboardService = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clipData = ClipData.newPlainText("LABEL", deviceId)
            clipboardService?.setPrimaryClip(clipData)
        }
    }

    override fun getIntentListener(): ProfileSettingsIntentHandler = deviceIdCopier
}
