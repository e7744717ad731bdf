package app.download

import androidx.annotation.StringRes
import com.infoteam.schwindelAppSK.R

/**
 * What the download screen shows; messageRes is the status text, the empty string for none.
 */
sealed class DownloadViewState(@JvmField @StringRes val messageRes: Int = R.string.empty) {
    object Idle : DownloadViewState()
    // A cancelled or declined download stops like a failed one, so the screen offers it again.
    object Aborted : Error()
    object Declined : Error()
    object Finished : DownloadViewState()

    sealed class Error : DownloadViewState() {
        object Network : Error()
        object NotEnoughSpace : Error()
        object Generic : Error()
        object Corrupted : Error()
    }
}

class DownloadingState(@StringRes messageRes: Int) : DownloadViewState(messageRes)

class UnpackingState(@StringRes messageRes: Int) : DownloadViewState(messageRes)

enum class ConnectivityState { NO_CONNECTION, MOBILE, WIFI }
