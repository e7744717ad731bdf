/*
 * Keeps a boolean state flow saying whether a network is available. The nested callback must be
 * registered with a ConnectivityManager elsewhere; it sets the flag true on onAvailable and false
 * on onLost, and readers observe it through connectedState, which starts false.
 */
package app.lock

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class InternetConnectionObserver(
    private val connectivityManager: ConnectivityManager?,
    private val scope: CoroutineScope
) {

    private val connected = MutableStateFlow(false)
    val connectedState = connected.asStateFlow()

    val networkCallback = ConnectivityCallback()

    inner class ConnectivityCallback : ConnectivityManager.NetworkCallback() {

        // Values are set inline so they keep the order of the callbacks.
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            connected.value = true
        }


        override fun onLost(network: Network) {
            super.onLost(network)
            // Any single network being lost sets false, even if another matching network is still
            // available.
            connected.value = false
        }

    }

}
