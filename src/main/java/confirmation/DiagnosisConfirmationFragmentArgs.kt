/*
 * Converts the two navigation action ids between a Bundle and a typed object. toBundle writes both
 * under fixed keys and fromBundle reads them back under the same keys, so the key strings must
 * match in both places.
 */
package confirmation

import android.os.Bundle
import androidx.annotation.IdRes

/**
 * Arguments of the diagnosis confirmation: the navigation actions taken on confirm and on cancel.
 */
data class DiagnosisConfirmationFragmentArgs(
    @IdRes val confirmAction: Int,
    @IdRes val cancelAction: Int
) {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DiagnosisConfirmationFragmentArgs {
            bundle.classLoader = DiagnosisConfirmationFragmentArgs::class.java.classLoader
            // Both keys are checked before reading because getInt returns 0 for a missing key
            // instead of failing; the checks make a missing argument throw.
            if (!bundle.containsKey("confirmAction")) {
                throw IllegalArgumentException("Required argument \"confirmAction\" is missing and does not have an android:defaultValue")
            }
            if (!bundle.containsKey("cancelAction")) {
                throw IllegalArgumentException("Required argument \"cancelAction\" is missing and does not have an android:defaultValue")
            }
            return DiagnosisConfirmationFragmentArgs(bundle.getInt("confirmAction"), bundle.getInt("cancelAction"))
        }
    }

    fun toBundle(): Bundle = Bundle().apply {
        putInt("confirmAction", confirmAction)
        putInt("cancelAction", cancelAction)
    }
}
