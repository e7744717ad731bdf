package app.screen

/**
 * Values of ToolbarConfig.toolbarAction: the navigation icon and what tapping it does.
 */
object ToolbarAction {
    const val ARROW_BACK = 1
    const val DONE = 2
    const val HAMBURGER = 3
    const val CLOSE = 4
    const val NONE = 5
}
