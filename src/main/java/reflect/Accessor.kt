/*
 * A property that can also be called as a function of its receiver, with an invocable mutator.
 */
package reflect

import kotlin.reflect.KProperty

public interface Accessor<T, out V>: KProperty<V>, (T) -> V {

   public fun get(receiver: T): V

   public val mutator: Mutator<T, V>

   interface Mutator<T, out V> : FunctionInvocable<V>, (T) -> V
}
