/*
 * Decides whether the app is locked and publishes the result through the locked and loading state
 * flows. The init block registers the observer's callback for internet-capable Wi-Fi or cellular
 * networks. Each check shows the stored lock flag at once, waits for connectivity, asks the
 * repository, then publishes and saves the answer.
 */
package app.lock

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import app.info.AppInfo
import app.logging.Logger
import app.client.ClientInfo
import app.repository.NetworkRepository
import app.store.AppSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LockManager(
    connectivityManager: ConnectivityManager?,
    private val settings: AppSettings,
    private val appInfo: AppInfo,
    private val apiClient: NetworkRepository
) {
    private val lockedFlow = MutableStateFlow(false)
    private val loadingFlow = MutableStateFlow(false)
    val locked = lockedFlow.asStateFlow()
    val loading = loadingFlow.asStateFlow()
    private val lockScope = CoroutineScope(Dispatchers.Default)
    private val networkScope = CoroutineScope(Dispatchers.Default)
    private val observer = InternetConnectionObserver(connectivityManager, networkScope)
    private var checkJob: Job? = null

    init {

        // With no manager, no callback is registered, so connectedState stays false and every
        // check suspends at the connectivity wait.
        if (connectivityManager == null) {
            Logger.log("FINDABLE: NetworkObserver is missing a ConnectivityManager")
        } else {
            connectivityManager.requestNetwork(
                NetworkRequest.Builder()
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                    .build(),
                observer.networkCallback
            )
        }

    }

    fun checkLockStateAndNotify(shouldNotify: Boolean = true) {
        // Cancelling the previous check abandons its pending wait or request, so it does not race
        // this one.
        checkJob?.cancel()
        lockedFlow.value = settings.isAppLocked2()
        checkJob = lockScope.launch {
            // Briefly show a loading state while waiting for connectivity
            val loadingJob = if (shouldNotify) {
                // This child coroutine keeps loading true for at most 500 ms. If connectivity is
                // already up, it is cancelled almost at once.
                launch {
                    loadingFlow.value = true
                    delay(500)
                    loadingFlow.value = false
                }
            } else {
                null
            }

            // Suspends until the observer reports true. A check started while offline resumes when
            // a network appears.
            if (!observer.connectedState.value) {
                observer.connectedState.first { it }
            }

            loadingJob?.cancel()
            // Loading stays true during the request only when shouldNotify is set.
            loadingFlow.value = shouldNotify

            val shouldLock = withContext(Dispatchers.IO) {
                apiClient.shouldAppBeLocked(
                    ClientInfo(
                        "android",
                        appInfo.versionInfo.getVersionName(),
                        "3.1.5-sk"
                    )
                )
            }

            loadingFlow.value = false
            lockedFlow.value = shouldLock
            // The answer is also saved through settings.
            settings.setAppLocked(shouldLock)
        }
    }

}
