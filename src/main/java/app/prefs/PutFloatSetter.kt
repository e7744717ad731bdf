/*
 * Writes a Float into a preferences editor, returning the editor for PreferenceProperty to apply.
 */
package app.prefs

import android.content.SharedPreferences

internal object PutFloatSetter : ((SharedPreferences.Editor, String, Float) -> Any) {
    override fun invoke(editor: SharedPreferences.Editor, key: String, value: Float): Any = editor.putFloat(key, value)
}
