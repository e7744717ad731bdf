/*
 * Adapts SharedPreferences.getLong into a function object that createPreference casts to a getter.
 */
package app.prefs

import android.content.SharedPreferences

internal object GetLongGetter : ((SharedPreferences, String, Long) -> Any) {
    override fun invoke(preferences: SharedPreferences, key: String, defaultValue: Long): Any = preferences.getLong(key, defaultValue)
}
