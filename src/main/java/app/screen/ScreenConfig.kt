/*
 * Per-screen look: toolbar and background color resources, drawer flag and toolbar settings.
 */
package app.screen

import com.infoteam.schwindelAppSK.R

data class ScreenConfig(
    val toolbarColorRes: Int = R.color.white,
    val backgroundColorRes: Int = R.color.white,
    val canOpenDrawer: Boolean = true,
    val toolbarConfig: ToolbarConfig = ToolbarConfig()
)
