package app.overview.viewmodel

/**
 * Stateless action that does nothing, so a single shared instance serves everywhere.
 */
object NoOpAction : () -> Unit {
    override fun invoke() {
        // Do nothing
    }
}
