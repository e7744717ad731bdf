/*
 * Shared singleton handler that ignores invocation; ButtonAction uses it as default.
 */
package app.common

object NoOpAction : () -> Unit{
    override fun invoke() { /* Unit */ }
}
