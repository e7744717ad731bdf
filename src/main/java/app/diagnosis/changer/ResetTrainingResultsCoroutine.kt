/*
 * Deletes all stored training results. The confirm action runs this from an IO coroutine.
 */
package app.diagnosis.changer

class ResetTrainingResultsCoroutine(
    private val viewModel: DiagnosisChangerViewModel
) {
    fun run() {
        viewModel.trainingResultRepository.trainingResultBox.removeAll()
    }
}
