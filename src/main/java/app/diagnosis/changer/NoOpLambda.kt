/*
 * Function object that does nothing, used as the dialog's negative action.
 */
package app.diagnosis.changer

object NoOpLambda : () -> Unit {
    override fun invoke() = Unit
}
