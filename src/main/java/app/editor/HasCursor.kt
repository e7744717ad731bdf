/*
 * Lets an object expose its current file cursor, which may be null.
 */
package app.editor

interface HasCursor {
    fun getCursor(): FileCursor?
}
