/*
 * Checks the network repository that AppModule builds against a StandInServer. It also covers the
 * maintenance helper layered on that repository. Each test points the client at the server's URL
 * through a system property and uses a private preferences file. It then calls backend methods and
 * compares what the server received or returned. setUp must run before repository(), because the
 * base URL is only in the property once the server is up, and tearDown clears it so later tests
 * don't reach a stopped server.
 */
package app.network

import de.ji.schwabe.tebonin.model.ObjectBoxTest
import android.content.Context
import app.client.ClientInfo
import app.maintenance.MaintenanceHelper
import app.maintenance.MaintenanceMessage
import app.module.AppModule
import app.session.Session
import app.store.SharedPreferencesSettings
import de.ji.schwabe.tebonin.model.api.UserDiagnosis
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StandInServer

/** The backend client (AppModule, token, login on 401, repository) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class BackendClientTest : ObjectBoxTest() {
    private lateinit var server: StandInServer
    private lateinit var settings: SharedPreferencesSettings

    @Before
    fun setUp() {
        // Port 0 is passed and the real URL is taken back from baseUrl(), so no fixed port is
        // assumed.
        server = StandInServer.start(0)
        System.setProperty("tebonin.api.baseUrl", server.baseUrl())
        val context = RuntimeEnvironment.getApplication()
        settings = SharedPreferencesSettings(context.getSharedPreferences("test", Context.MODE_PRIVATE))
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("tebonin.api.baseUrl")
    }

    private fun repository() = AppModule().run {
        // The interceptor and the authenticator share one settings object, so the token the
        // authenticator stores after login is what the retried request carries.
        val client = provideOkHttpClient(TokenInterceptor(settings), AuthAuthenticator(settings))
        provideNetworkRepository(provideTebonineApi(provideRetrofit(client)),
            Session(RuntimeEnvironment.getApplication()))
    }

    @Test
    fun loginOn401ThenUploadWithToken() = runBlocking {
        repository().uploadDiagnosis(UserDiagnosis("chronicDizziness"))
        val calls = server.received().map { "${it.method} ${it.path}" }
        // The order is the first upload refused, then the login, then the same upload again. A
        // missing login or an extra call breaks this list.
        assertEquals(listOf("POST /diagnoses", "POST /login", "POST /diagnoses"), calls)
        // The login body must contain the user id held in settings, and the next check requires
        // that id to be non-empty.
        assertTrue(server.received()[1].body.contains(settings.getUserId()))
        assertTrue(settings.getUserId().isNotEmpty())
        assertTrue(settings.getAccessToken().startsWith("token-"))
        assertEquals("{\"diagnosisName\":\"chronicDizziness\"}", server.received()[2].body)
    }

    @Test
    fun progressDatesKeepAsciiDigitsInAnArabicLocale() = runBlocking {
        val locale = Locale.getDefault()
        val zone = TimeZone.getDefault()
        // With an Arabic default locale, any locale-sensitive number formatting could write
        // non-ASCII digits. UTC makes Date(0) fall on 1970-01-01. The finally block restores both
        // defaults even if the upload throws.
        Locale.setDefault(Locale("ar"))
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            repository().uploadProgressData(Date(0), 3)
        } finally {
            Locale.setDefault(locale)
            TimeZone.setDefault(zone)
        }
        assertEquals("{\"date\":\"1970-01-01\",\"progress\":3}", server.received().last().body)
    }

    @Test
    fun lockAndMaintenanceFollowTheServer() = runBlocking {
        val repository = repository()
        val info = ClientInfo("android", "3.1.5", "3.1.5-sk")
        assertFalse(repository.shouldAppBeLocked(info))
        // After the server switches its active status to 423, the same repository reports the app
        // as locked.
        server.setActiveStatus(423)
        assertTrue(repository.shouldAppBeLocked(info))
        val maintenance = MaintenanceHelper(repository, Session(RuntimeEnvironment.getApplication()), settings)
        assertEquals(MaintenanceMessage.NoMessage, maintenance.checkForMaintenanceBreak())
        // The version status picks the message kind: 423 yields a break message and 426 an update
        // message.
        server.setVersionStatus(423)
        assertTrue(maintenance.checkForMaintenanceBreak() is MaintenanceMessage.BreakMessage)
        server.setVersionStatus(426)
        assertTrue(maintenance.checkForMaintenanceBreak() is MaintenanceMessage.UpdateMessage)
        // With the server stopped, the check gets no answer and yields NoDialog while no release
        // flag is set.
        server.stop()
        assertEquals(MaintenanceMessage.DialogMessage.NoDialog, maintenance.checkForMaintenanceBreak())
        // Offline, a release the server announced before is offered through the store.
        settings.setDidProvideNewRelease(true)
        assertEquals(MaintenanceMessage.MARKET_URI, maintenance.checkForMaintenanceBreak().intent?.dataString)
    }
}
