/*
 * Adapts SharedPreferences.getInt into a function object that createPreference casts to a getter.
 */
package app.prefs

import android.content.SharedPreferences

internal object GetIntGetter : ((SharedPreferences, String, Int) -> Any) {
    override fun invoke(preferences: SharedPreferences, key: String, defaultValue: Int): Any = preferences.getInt(key, defaultValue)
}
