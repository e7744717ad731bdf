/*
 * Describes a location in a file as a path plus a text position.
 */
package app.editor

interface FileCursor {
    fun getPath(): String
    fun getPosition(): TextPosition
}
