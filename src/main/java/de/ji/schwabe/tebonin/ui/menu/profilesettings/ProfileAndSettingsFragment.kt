package de.ji.schwabe.tebonin.ui.menu.profilesettings

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.infoteam.schwindelAppSK.R
import profilesettings.DeviceIdCopier
import app.screen.ScreenConfig
import app.screen.ToolbarConfig
import ui.base.BaseIntentFragment

class ProfileAndSettingsFragment : BaseIntentFragment() {

    override val layoutId = R.layout.fragment_profile_and_settings

    override val screenConfig by lazy {

        val title = getString(R.string.profile_and_Settings_toolbar_title)

        val tb = ToolbarConfig(title, 3)
        ScreenConfig(statusBarColorRes = R.color.colorPrimary, toolbar = tb)
    }

    private val deviceIdCopier = object: DeviceIdCopier {
        override fun copyDeviceId(deviceId: String) {

            // requireActivity throws if the fragment is detached; the nullable cast means a
            // missing clipboard service silently skips the copy.
            val clipboardService = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clipData = ClipData.newPlainText("LABEL", deviceId)
            clipboardService?.setPrimaryClip(clipData)
        }
    }

    override fun getIntentListener() = deviceIdCopier
}
