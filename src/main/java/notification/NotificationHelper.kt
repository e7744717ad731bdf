package notification

import androidx.databinding.ObservableBoolean
import app.intent.IntentViewModel
import com.infoteam.schwindelAppSK.R

/**
 * The vertigo support screen: four icons, and the details shown when expanded.
 */
class NotificationHelper : IntentViewModel() {

    @JvmField
    val icons: List<Int> = listOf(
        R.drawable.ic_dizziness_complaint_angry,
        R.drawable.ic_info,
        R.drawable.ic_report,
        R.drawable.ic_dizziness_complaint_happy
    )

    @JvmField
    val expanded = ObservableBoolean(true)
}
