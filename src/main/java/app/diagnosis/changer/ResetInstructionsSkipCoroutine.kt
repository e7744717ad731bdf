/*
 * Deletes all instruction repetition records in one call. run is a plain function that the confirm
 * action launches on the IO dispatcher.
 */
package app.diagnosis.changer

class ResetInstructionsSkipCoroutine(
    private val viewModel: DiagnosisChangerViewModel
) {
    fun run() {
        viewModel.exerciseInstructionsRepetitionsRepository.exerciseInstructionRepetitionsBox.removeAll()
    }
}
