package reflect

import kotlin.reflect.KProperty

/**
 * A KProperty that can be read through Accessor. Here V is invariant, although Accessor declares it
 * out.
 */
public interface Property<T, V>: Accessor<T, V>, KProperty<V>
