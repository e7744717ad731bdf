/*
 * Writes a String that may be null; putString with null removes the key instead of storing a
 * value.
 */
package app.prefs

import android.content.SharedPreferences

internal object PutNullableStringSetter : ((SharedPreferences.Editor, String, String?) -> Any) {
    override fun invoke(editor: SharedPreferences.Editor, key: String, value: String?): Any = editor.putString(key, value)
}
