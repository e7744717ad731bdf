/*
 * Writes an Int into a preferences editor, returning the editor for PreferenceProperty to apply.
 */
package app.prefs

import android.content.SharedPreferences

internal object PutIntSetter : ((SharedPreferences.Editor, String, Int) -> Any) {
    override fun invoke(editor: SharedPreferences.Editor, key: String, value: Int): Any = editor.putInt(key, value)
}
