package app.user

import android.os.Bundle
import androidx.navigation.NavDirections
import com.infoteam.schwindelAppSK.R
import de.ji.schwabe.tebonin.model.UserData

/**
 * From the diagnosis warning to the diagnosis, carrying the user data under "UserDataArgument".
 */
class ProfileAction(private val userData: UserData) : NavDirections {

    override fun getActionId(): Int = R.id.action_diagnosisWarningFragment_to_diagnosisFragment

    override fun getArguments(): Bundle = Bundle().apply { putParcelable("UserDataArgument", userData) }
}
