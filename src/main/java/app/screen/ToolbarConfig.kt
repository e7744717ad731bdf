/*
 * Toolbar settings for one screen; hasMenu, fixed at construction, is true just when menuRes is
 * non-null.
 */
package app.screen

import androidx.annotation.MenuRes

data class ToolbarConfig(
    val title: String = "",
    val toolbarAction: Int = 1,
    val toolbarState: Int = 1,
    @MenuRes val menuRes: Int? = null,
    val hasTradeMark: Boolean = false,
    val superScriptStartPosition: Int = 0,
    val superScriptEndPosition: Int = 0
) {
    val hasMenu: Boolean = menuRes != null
}
