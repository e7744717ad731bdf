package app.screen

/**
 * Values of ToolbarConfig.toolbarState.
 */
object ToolbarState {
    const val VISIBLE = 1
    const val HIDDEN = 2
}
