package app.screen

/**
 * ScreenUiImpl.closeDrawer calls through only when the host implements this.
 */
interface DrawerHost {
    fun getDrawerToggle(): DrawerToggleHelper
    fun setupDrawer()
    fun openDrawer()
    fun closeDrawer()
    fun syncDrawerState()
}
