package app.download

import androidx.annotation.StringRes
import com.infoteam.schwindelAppSK.R

/**
 * What the download screen shows; messageRes is the status text, the empty string for none.
 */
sealed class DownloadViewState(@JvmField @StringRes val messageRes: Int = R.string.empty) {
    object Idle : DownloadViewState()
    object Aborted : DownloadViewState()
    object Declined : DownloadViewState()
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
