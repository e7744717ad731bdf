/*
 * Declares the getValue and setValue operators that Kotlin property delegation calls.
 */
package app.delegates

import kotlin.reflect.KProperty

interface ReadWriteDelegate<T, V> {
    operator fun getValue(thisRef: T, property: KProperty<*>): V
    operator fun setValue(thisRef: T, property: KProperty<*>, value: V)
}
