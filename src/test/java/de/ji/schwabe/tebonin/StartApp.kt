package de.ji.schwabe.tebonin

import de.ji.schwabe.tebonin.model.ObjectBoxTest
import android.os.Looper
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * The README's start command (`mvn -q test -Dtest=StartApp`): starts the stand-in server, points
 * the app at it, opens the app in Robolectric as the launcher opens it and prints what the first
 * screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp : ObjectBoxTest() {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println("The app shows:")
        AppStartTest.texts(activity.window.decorView).forEach { println("  $it") }
    }

    companion object {
        private lateinit var server: StandInServer

        /** Before the application is created, since it builds the backend client once. */
        @BeforeClass @JvmStatic
        fun startServer() {
            server = StandInServer.start(0)
            System.setProperty("tebonin.api.baseUrl", server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }
}
