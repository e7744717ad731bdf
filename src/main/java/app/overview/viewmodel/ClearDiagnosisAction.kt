/*
 * Invoked as a function: advances the training plan index, clears the termination reason, then
 * clears the diagnosis.
 */
package app.overview.viewmodel

class ClearDiagnosisAction(private val viewModel: OverviewViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.appSettings.incrementCurrentTrainingPlanIndex()
        viewModel.appSettings.setTrainingTerminationReason(null)
        viewModel.clearDiagnosis()
    }
}
