/*
 * A named callable that takes any number of untyped arguments and returns R.
 */
package reflect

public interface Invocable<out R> {

   public val name: String

   public fun call(vararg args: Any?): R
}
