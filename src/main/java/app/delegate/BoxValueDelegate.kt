package app.delegate

import gb.a_2
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class BoxValueDelegate<T>(private val box: a_2<T>) :
    ReadWriteProperty<Any?, T?> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        return box.c().firstOrNull()
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        // l() runs even for null, so assigning null performs only l().
        box.l()
        value?.let { box.f(it) }
    }
}
