package app.delegate

import io.objectbox.Box
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class BoxValueDelegate<T>(private val box: Box<T>) :
    ReadWriteProperty<Any?, T?> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        return box.all.firstOrNull()
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        // removeAll() runs even for null, so assigning null only clears the box.
        box.removeAll()
        value?.let { box.put(it) }
    }
}
