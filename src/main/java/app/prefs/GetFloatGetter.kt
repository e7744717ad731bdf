/*
 * Adapts SharedPreferences.getFloat into a function object that createPreference casts to a typed
 * getter.
 */
package app.prefs

import android.content.SharedPreferences

internal object GetFloatGetter : ((SharedPreferences, String, Float) -> Any) {
    override fun invoke(preferences: SharedPreferences, key: String, defaultValue: Float): Any = preferences.getFloat(key, defaultValue)
}
