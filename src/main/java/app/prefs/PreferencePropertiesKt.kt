/*
 * Builds a PreferenceProperty for one SharedPreferences key by testing the runtime type of the
 * default value and pairing it with the matching getter and setter objects of this package. The
 * branches are tried in order: Boolean, Int, Long, Float, then String. Each object is cast,
 * unchecked, to a function typed on T, so a mismatch only shows up when the value is read. For
 * example, createPreference("count", 0) matches Int and gives a property that reads with getInt
 * and writes with putInt.
 */
package app.prefs

import android.content.SharedPreferences

/**
 * Picks the getter and setter matching the type of [defaultValue];
 * a null default is stored as a nullable String.
 */
@Suppress("UNCHECKED_CAST")
fun <T> SharedPreferences.createPreference(key: String, defaultValue: T): PreferenceProperty<T> =
        when (defaultValue) {
            is Boolean -> PreferenceProperty(this, key, defaultValue,
                    GetBooleanGetter as (SharedPreferences, String, T) -> T,
                    PutBooleanSetter as (SharedPreferences.Editor, String, T) -> SharedPreferences.Editor)
            is Int -> PreferenceProperty(this, key, defaultValue,
                    GetIntGetter as (SharedPreferences, String, T) -> T,
                    PutIntSetter as (SharedPreferences.Editor, String, T) -> SharedPreferences.Editor)
            is Long -> PreferenceProperty(this, key, defaultValue,
                    GetLongGetter as (SharedPreferences, String, T) -> T,
                    PutLongSetter as (SharedPreferences.Editor, String, T) -> SharedPreferences.Editor)
            is Float -> PreferenceProperty(this, key, defaultValue,
                    GetFloatGetter as (SharedPreferences, String, T) -> T,
                    PutFloatSetter as (SharedPreferences.Editor, String, T) -> SharedPreferences.Editor)
            is String -> PreferenceProperty(this, key, defaultValue,
                    GetStringGetter as (SharedPreferences, String, T) -> T,
                    PutStringSetter as (SharedPreferences.Editor, String, T) -> SharedPreferences.Editor)
            else -> if (defaultValue == null || defaultValue is String)
                // Only a null default gets here, because a non-null String matched the branch
                // above; it is read and written as a nullable String. A default of any other type,
                // such as a Double, throws an IllegalArgumentException with no message.
                PreferenceProperty<T>(this, key, defaultValue,
                        GetNullableStringGetter as (SharedPreferences, String, T) -> T,
                        PutNullableStringSetter as (SharedPreferences.Editor, String, T) -> SharedPreferences.Editor)
            else throw IllegalArgumentException()
        }
