/*
 * Runs DownloadFilesViewModel end to end against a local StandInServer. The server's base URL goes
 * into a system property before the network stack is built from AppModule. A fresh user with a
 * left-side benign vertigo diagnosis decides which files are fetched. waitFor polls the view state
 * while draining the main looper. One test forces Wi-Fi and checks the requests, the extracted
 * audio and the final state; the other stops the server first.
 */
package app.download

import de.ji.schwabe.tebonin.model.ObjectBoxTest
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import app.download2.DownloadFileSuspend
import app.download2.HttpHelper
import app.download2.MediaChecksums
import app.download2.ZipExtractor
import app.helper.MultilingualCountriesHelper
import app.module.AppModule
import app.network.AuthAuthenticator
import app.network.TokenInterceptor
import app.repository.UserInformationRepository
import app.resources.AndroidResourceProvider
import app.session.Session
import app.store.SharedPreferencesSettings
import de.ji.schwabe.tebonin.model.Diagnosis
import de.ji.schwabe.tebonin.model.DiagnosisEntity
import de.ji.schwabe.tebonin.model.UserData
import de.ji.schwabe.tebonin.model.openTestStore
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.StandInServer

/** The media download driven through its view model against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class DownloadFlowTest : ObjectBoxTest() {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The property is set when the server starts, which is before viewModel() builds the HTTP
     * client, so the client can pick up this server's base URL.
     */
    private val server = StandInServer.start(0).also { System.setProperty("tebonin.api.baseUrl", it.baseUrl()) }
    private val settings = SharedPreferencesSettings(app.getSharedPreferences("download", 0))

    private fun viewModel(): DownloadFilesViewModel {
        // Each view model gets a fresh test store holding the UserData and diagnosis that the
        // download depends on.
        val store = openTestStore()
        val users = UserInformationRepository(store.boxFor(UserData::class.java), store.boxFor(DiagnosisEntity::class.java))
        users.userData = UserData()
        users.setDiagnosis(Diagnosis.BenignVertigo(Diagnosis.BenignVertigo.BeningSide.LEFT))
        val network = AppModule().run {
            provideNetworkRepository(provideTebonineApi(provideRetrofit(provideOkHttpClient(
                TokenInterceptor(settings), AuthAuthenticator(settings)))), Session(app))
        }
        return DownloadFilesViewModel(users, DownloadFileSuspend(), ZipExtractor(), settings, network, users,
            AndroidResourceProvider(app), app, DownloadDataHelper(settings, users, network, MultilingualCountriesHelper()),
            HttpHelper(Session(app), MediaChecksums()))
    }

    /**
     * Runs up to 600 rounds of idling the main looper and sleeping 50 ms, about 30 seconds in all.
     * On timeout it returns quietly and leaves the failure to the assertions that follow.
     */
    private fun waitFor(vm: DownloadFilesViewModel, done: (DownloadViewState?) -> Boolean) {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(vm.viewState.get())) return
            Thread.sleep(50)
        }
    }

    @Test
    fun downloadsOnWifiUnzipsAndRefusesPlaceholders() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // Gives the active network a Wi-Fi transport before the download starts.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        val vm = viewModel()
        vm.startDownload()
        waitFor(vm) { it is DownloadViewState.Error }
        // The run ends Corrupted even though progress reached 100 and every default audio file was
        // extracted.
        assertEquals(DownloadViewState.Error.Corrupted, vm.viewState.get())
        assertEquals(100, vm.progress.get())
        assertEquals(MediaChecksums().defaultAudios.keys, File(app.filesDir, "Audio").list()!!.toSet())
        val calls = server.received().map { "${it.method} ${it.path}" }
        assertTrue(calls.toString(), calls.containsAll(listOf("PUT /me", "POST /diagnoses",
            "GET /uploads/audios/${MultilingualCountriesHelper().getCurrentLocale()}/audio_benign_positional_vertigo.zip")))
        // Stopped here rather than in an @After method, because the other test stops the server
        // itself.
        server.stop()
    }

    @Test
    fun serverDownIsANetworkError() {
        // With the server stopped before the download begins, the requests cannot connect, and the
        // view model reports this as a Network error.
        server.stop()
        val vm = viewModel()
        vm.startDownload()
        waitFor(vm) { it is DownloadViewState.Error }
        assertEquals(DownloadViewState.Error.Network, vm.viewState.get())
    }
}
