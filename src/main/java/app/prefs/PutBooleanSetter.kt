/*
 * Writes a Boolean into a preferences editor and returns that editor, so PreferenceProperty can
 * apply it.
 */
package app.prefs

import android.content.SharedPreferences

internal object PutBooleanSetter : ((SharedPreferences.Editor, String, Boolean) -> Any) {
    override fun invoke(editor: SharedPreferences.Editor, key: String, value: Boolean): Any = editor.putBoolean(key, value)
}
