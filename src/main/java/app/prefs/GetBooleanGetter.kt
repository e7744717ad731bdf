/*
 * Adapts SharedPreferences.getBoolean into a function object that createPreference casts to a
 * typed getter.
 */
package app.prefs

import android.content.SharedPreferences

internal object GetBooleanGetter : ((SharedPreferences, String, Boolean) -> Any) {
    override fun invoke(preferences: SharedPreferences, key: String, defaultValue: Boolean): Any = preferences.getBoolean(key, defaultValue)
}
