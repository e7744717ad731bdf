/*
 * Receives reports of a named symbol at a position in a file. The nested object ignores every
 * report and reports itself as disabled.
 */
package app.editor

interface PositionListener {
    fun reportPosition(
        filePath: String,
        position: TextPosition,
        symbolName: String?,
        kind: SymbolKind?,
        description: String?)

    val isEnabled: Boolean

    /**
     * Use this where a listener is required but nothing should be recorded; isEnabled is always
     * false.
     */
    object NoOpPositionListener : PositionListener {
        override fun reportPosition(
            filePath: String, position: TextPosition, symbolName: String?, kind: SymbolKind?, description: String?) {
        }

        override val isEnabled get() = false
    }
}
