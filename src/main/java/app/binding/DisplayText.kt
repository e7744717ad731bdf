package app.binding

/**
 * Called when a link inside a text set by setOnLinkClicked is tapped.
 */
interface DisplayText {
    fun display()
}
