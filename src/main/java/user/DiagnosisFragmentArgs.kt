/*
 * Reads the diagnosis screens' arguments from a Bundle and fails fast when UserData is absent or
 * null.
 */
package user

import android.os.Bundle
import de.ji.schwabe.tebonin.model.UserData

/**
 * Arguments of the diagnosis screens: the user data entered before, under "UserDataArgument".
 */
data class DiagnosisFragmentArgs(val userData: UserData) {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DiagnosisFragmentArgs {
            // Set before reading, so the Parcelable UserData class can be found when the bundle is
            // unparcelled.
            bundle.classLoader = DiagnosisFragmentArgs::class.java.classLoader
            // A missing key and a key holding null are told apart: the first fails here, the
            // second after getParcelable.
            if (!bundle.containsKey("UserDataArgument")) {
                throw IllegalArgumentException("Required argument \"UserDataArgument\" is missing and does not have an android:defaultValue")
            }
            val userData = bundle.getParcelable<UserData>("UserDataArgument")
                ?: throw IllegalArgumentException("Argument \"UserDataArgument\" is marked as non-null but was passed a null value.")
            return DiagnosisFragmentArgs(userData)
        }
    }
}
