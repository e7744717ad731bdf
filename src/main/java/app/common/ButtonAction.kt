/*
 * Pairs a label with a click handler that does nothing unless given.
 */
package app.common

data class ButtonAction(
    val text: String,
    val action: () -> Unit = NoOpAction
)
