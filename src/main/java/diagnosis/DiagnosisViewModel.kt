package diagnosis

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.intent.IntentViewModel
import app.repository.UserInformationRepository
import app.resources.ResourceProvider
import com.infoteam.schwindelAppSK.R
import confirmation.DiagnosisConfirmationFragmentArgs
import de.ji.schwabe.tebonin.model.Diagnosis
import de.ji.schwabe.tebonin.model.UserData

/**
 * Picks one diagnosis; loading is set while the side of a benign vertigo is being chosen, and
 * choosing a diagnosis ends it.
 */
class DiagnosisViewModel(
    private val userInformationRepository: UserInformationRepository,
    @JvmField val resources: ResourceProvider
) : IntentViewModel() {

    @JvmField
    val loading = ObservableBoolean(false)

    @JvmField
    val diagnosis = ObservableField<Diagnosis>()

    @JvmField
    val userData = ObservableField<UserData>()

    init {
        diagnosis.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (diagnosis.get() != null) loading.set(false)
            }
        })
    }

    /**
     * True while no diagnosis is chosen yet.
     */
    fun isSubmittable(): Boolean = diagnosis.get() == null

    /**
     * Stores the user data and the diagnosis, then asks for confirmation.
     */
    fun submit(diagnosis: Diagnosis, userData: UserData) {
        userInformationRepository.userData = userData
        userInformationRepository.setDiagnosis(diagnosis)
        postNavigate(
            R.id.diagnosisConfirmationFragment,
            DiagnosisConfirmationFragmentArgs(
                R.id.action_diagnosisConfirmationFragment_to_downloadFilesFragment,
                R.id.diagnosisFragment
            ).toBundle()
        )
    }
}
