package app.navargs

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.binding.DisplayText
import app.intent.IntentViewModel
import app.repository.UserInformationRepository
import com.infoteam.schwindelAppSK.R
import de.ji.schwabe.tebonin.model.Age
import de.ji.schwabe.tebonin.model.Gender
import de.ji.schwabe.tebonin.model.UserData

/**
 * Gender and age are chosen by their position in the radio groups, in the order of the enums.
 */
class UserDataViewModel(userInformationRepository: UserInformationRepository) : IntentViewModel() {

    @JvmField
    val privacyAccepted = ObservableBoolean(false)

    @JvmField
    val genderSelection = ObservableField<Int>()

    @JvmField
    val ageSelection = ObservableField<Int>()

    /**
     * The stored user data, if there is any; saving updates it instead of building a new one.
     */
    @JvmField
    val userData: LiveData<UserData> = MutableLiveData(userInformationRepository.userData)

    /**
     * The link in the privacy text opens the terms.
     */
    @JvmField
    val agbText = object : DisplayText {
        override fun display() {
            postNavigate(R.id.agbFragment)
        }
    }

    fun selectedGender(): Gender? = genderSelection.get()?.let { Gender.values().getOrNull(it) }

    fun selectedAge(): Age? = ageSelection.get()?.let { Age.values().getOrNull(it) }
}
