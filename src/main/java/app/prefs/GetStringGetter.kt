/*
 * Reads a String preference with a non-null default; createPreference picks it for String
 * defaults.
 */
package app.prefs

import android.content.SharedPreferences

internal object GetStringGetter : ((SharedPreferences, String, String) -> Any?) {
    override fun invoke(preferences: SharedPreferences, key: String, defaultValue: String): Any? = preferences.getString(key, defaultValue)
}
