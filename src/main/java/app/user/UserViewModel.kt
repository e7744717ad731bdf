/*
 * Exposes a UserData in an ObservableField, so bound views refresh whenever it is set.
 */
package app.user

import androidx.databinding.ObservableField
import app.intent.IntentViewModel
import de.ji.schwabe.tebonin.model.UserData

class UserViewModel : IntentViewModel() {

    val userData = ObservableField<UserData>()

}
