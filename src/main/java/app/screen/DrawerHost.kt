/*
 * Drawer control that a host activity offers; ScreenUiImpl closes drawers through it.
 */
package app.screen

interface DrawerHost {
    val drawerLayoutListenerDelegate: DrawerToggleHelper
    fun setupDrawer()
    fun openDrawer()
    fun closeDrawer()
    fun syncDrawerState()
}
