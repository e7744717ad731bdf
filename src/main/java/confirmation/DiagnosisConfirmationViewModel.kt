package confirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.ActionOnlyNavDirections
import app.intent.IntentViewModel
import app.repository.DiagnosisRepository
import app.repository.UserInformationRepository
import app.store.AppSettings
import com.infoteam.schwindelAppSK.R

/**
 * Shows the stored diagnosis; confirm and cancel follow the actions given as arguments.
 */
class DiagnosisConfirmationViewModel(
    private val userInformationRepository: UserInformationRepository,
    private val diagnosisRepository: DiagnosisRepository,
    private val flagStore: AppSettings
) : IntentViewModel() {

    val confirmNavigation = MutableLiveData<Int>()

    val cancelNavigation = MutableLiveData<Int>()

    val titleResId: LiveData<Int> =
        MutableLiveData(diagnosisRepository.getCachedDiagnosis()?.stringRes ?: R.string.empty)

    fun confirm() {
        confirmNavigation.value?.let { postDirections(ActionOnlyNavDirections(it), true, popUp = null) }
    }

    /**
     * Goes back to the destination given as cancel action, or one step back without one.
     */
    fun cancel() {
        postValue(cancelNavigation.value)
    }
}
