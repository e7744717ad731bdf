/*
 * Reads a String preference whose default may be null, so a missing key yields null.
 */
package app.prefs

import android.content.SharedPreferences

internal object GetNullableStringGetter : ((SharedPreferences, String, String?) -> Any?) {
    override fun invoke(preferences: SharedPreferences, key: String, defaultValue: String?): Any? = preferences.getString(key, defaultValue)
}
