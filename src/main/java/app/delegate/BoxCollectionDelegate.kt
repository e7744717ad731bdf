package app.delegate

import gb.a_2
import io.objectbox.Cursor
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class BoxCollectionDelegate<T>(private val box: a_2<T>) :
    ReadWriteProperty<Any, Collection<T>> {
    override fun getValue(thisRef: Any, property: KProperty<*>): Collection<T> {
        return box.c()
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Collection<T>) {
        setItems(thisRef, property, value)
    }

    private fun setItems(thisRef: Any, property: KProperty<*>, value: Collection<T>) {
        // l() runs on every assignment, even for an empty collection; a cursor is opened only when
        // there are items.
        box.l()
        if (value.isNotEmpty()) {
            val cursor: Cursor<T> = box.e()
            try {
                for (item in value) {
                    cursor.b(item)
                }
                box.a(cursor)
            } finally {
                box.j(cursor)
            }
        }
    }
}
