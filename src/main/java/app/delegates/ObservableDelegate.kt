/*
 * Backs a read-write property with a stored value. Every write first asks canChangeValue, and a
 * false answer leaves the old value untouched. By default it accepts every change, and subclasses
 * override it to veto writes.
 */
package app.delegates

import kotlin.reflect.KProperty

abstract class ObservableDelegate<V>(var value: V) : ReadWriteDelegate<Any?, V> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): V {
        return value
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        if (!canChangeValue(property, this.value, value)) {
            return
        }
        this.value = value
    }

    open fun canChangeValue(property: KProperty<*>, oldValue: V, newValue: V) = true
}
