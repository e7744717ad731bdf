/*
 * Serializable line and column pair locating text within a file.
 */
package app.editor

import java.io.Serializable

data class TextPosition(
    val line: Int,
    val column: Int
): Serializable {

    companion object {

        /**
         * Marks an unknown position, with both fields set to -1.
         */
        val NONE = TextPosition(line = -1, column = -1)
    }

    override fun toString() = "Position(line=$line, column=$column)"
}
