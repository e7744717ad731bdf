/*
 * Writes a non-null String into a preferences editor, returning the editor so it can be applied.
 */
package app.prefs

import android.content.SharedPreferences

internal object PutStringSetter : ((SharedPreferences.Editor, String, String) -> Any) {
    override fun invoke(editor: SharedPreferences.Editor, key: String, value: String): Any = editor.putString(key, value)
}
