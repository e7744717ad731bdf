package storagedelegates

import kotlin.reflect.KProperty

/**
 * Lets a lazy value of a storage.StorageManager back a property declared with by.
 */
operator fun <T> (() -> T).getValue(thisRef: Any?, property: KProperty<*>): T = invoke()
