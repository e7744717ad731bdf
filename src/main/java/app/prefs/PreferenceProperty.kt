/*
 * Turns one preferences key into a read-write property delegate: reads pass the stored default to
 * the getter, and writes go through the setter on a new editor.
 */
package app.prefs

import android.content.SharedPreferences
import app.delegates.ReadWriteDelegate
import kotlin.reflect.KProperty

class PreferenceProperty<T>(val preferences: SharedPreferences,
                            val key: String,
                            val defaultValue: T,
                            val getter: (SharedPreferences, String, T) -> T,
                            val setter: (SharedPreferences.Editor, String, T) -> SharedPreferences.Editor)
        : ReadWriteDelegate<Any, T> {

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        // apply() updates the in-memory preferences at once and saves to disk in the background.
        setter(preferences.edit(), key, value).apply()
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): T =
            getter(preferences, key, defaultValue)

}
