/*
 * An Invocable that is also a Kotlin function type returning R.
 */
package reflect

interface FunctionInvocable<out R> : Invocable<R>, Function<R>
