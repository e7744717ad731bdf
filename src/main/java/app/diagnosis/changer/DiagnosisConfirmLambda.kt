/*
 * Applies a confirmed diagnosis. It stores the diagnosis, clears stored training results and
 * instruction repetitions on the IO dispatcher, and resets the termination reason. It then raises
 * the training plan index by one, clears the exercise set, and navigates to the download screen,
 * popping the current destination.
 */
package app.diagnosis.changer

import androidx.lifecycle.viewModelScope
import com.infoteam.schwindelAppSK.R
import de.ji.schwabe.tebonin.model.DiagnosisFlag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DiagnosisConfirmLambda(
    private val viewModel: DiagnosisChangerViewModel,
    private val diagnosisFlag: DiagnosisFlag
) : () -> Unit {
    override fun invoke() {
        viewModel.userInformationRepository.setDiagnosis(diagnosisFlag.toDiagnosis())
        // Both clears are launched and not awaited, so the navigation below can happen before they
        // finish.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            ResetTrainingResultsCoroutine(viewModel).run()
        }
        viewModel.flagStore.setTrainingTerminationReason(null)
        viewModel.flagStore.setCurrentTrainingPlanIndex(
            viewModel.flagStore.getCurrentTrainingPlanIndex() + 1
        )
        viewModel.exerciseSetRepository.setExerciseSet(null)
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            ResetInstructionsSkipCoroutine(viewModel).run()
        }
        viewModel.postNavigate(R.id.downloadFilesFragment, popUpCurrentDestination = true)
    }
}
