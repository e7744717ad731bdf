package app.exercise

/**
 * Shared default `onStepDone` for steps that need no completion action.
 */
internal object NoOpAction : () -> Unit {
    override operator fun invoke() {
    }
}
