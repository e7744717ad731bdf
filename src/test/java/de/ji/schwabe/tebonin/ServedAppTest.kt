package de.ji.schwabe.tebonin

import de.ji.schwabe.tebonin.model.ObjectBoxTest
import org.junit.AfterClass
import org.junit.BeforeClass
import server.StandInServer

/**
 * The base of the tests that run the app against the stand-in server. The server starts before
 * the application is created, since the app builds its backend client once.
 */
abstract class ServedAppTest : ObjectBoxTest() {
    companion object {
        lateinit var server: StandInServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StandInServer.start(0)
            System.setProperty("tebonin.api.baseUrl", server.baseUrl())
        }

        /** Also runs when ObjectBoxTest skipped the class before the server started. */
        @AfterClass @JvmStatic
        fun stopServer() {
            if (::server.isInitialized) server.stop()
            System.clearProperty("tebonin.api.baseUrl")
        }
    }
}
