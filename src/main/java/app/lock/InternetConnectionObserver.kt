package app.lock

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class InternetConnectionObserver(
    private val connectivityManager: ConnectivityManager?,
    private val scope: CoroutineScope
) {

    /**
     * Starts false, so anything waiting for a true value blocks until the first onAvailable
     * callback.
     */
    private val connected = MutableStateFlow(false)
    val connectedState = connected.asStateFlow()

    val networkCallback = ConnectivityCallback()

    inner class ConnectivityCallback : ConnectivityManager.NetworkCallback() {

        // Emissions run on the given scope rather than inline.
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            scope.launch {
                connected.emit(true)
            }
        }


        override fun onLost(network: Network) {
            super.onLost(network)
            scope.launch {
                connected.emit(false)
            }
        }

    }

}
