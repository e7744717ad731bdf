package app.delegate

import io.objectbox.Box
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class BoxCollectionDelegate<T>(val box: Box<T>) :
    ReadWriteProperty<Any, Collection<T>> {
    override fun getValue(thisRef: Any, property: KProperty<*>): Collection<T> {
        return box.all
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Collection<T>) {
        setItems(thisRef, property, value)
    }

    private fun setItems(thisRef: Any, property: KProperty<*>, value: Collection<T>) {
        // removeAll() runs on every assignment, even for an empty collection; put writes the items
        // in one transaction only when there are items.
        box.removeAll()
        if (value.isNotEmpty()) {
            box.put(value)
        }
    }
}
