/*
 * Writes a Long into a preferences editor, returning the editor for PreferenceProperty to apply.
 */
package app.prefs

import android.content.SharedPreferences

internal object PutLongSetter : ((SharedPreferences.Editor, String, Long) -> Any) {
    override fun invoke(editor: SharedPreferences.Editor, key: String, value: Long): Any = editor.putLong(key, value)
}
