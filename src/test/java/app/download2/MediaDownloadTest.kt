/*
 * Tests the media pipeline pieces directly. DownloadFileSuspend fetches a zip from a local
 * StandInServer into a temp directory, ZipExtractor unpacks it while reporting progress, and
 * HttpHelper compares an MD5 digest against MediaChecksums. A second test checks how sendError
 * maps a timeout. Each test gets its own server and directory, and tearDown removes both.
 */
package app.download2

import de.ji.schwabe.tebonin.model.ObjectBoxTest
import java.io.File
import java.net.SocketTimeoutException
import java.nio.file.Files
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/** Download and unzip of a media zip from the stand-in server, and the integrity check. */
@RunWith(RobolectricTestRunner::class)
class MediaDownloadTest : ObjectBoxTest() {
    private val server = StandInServer.start(0)
    private val dir = Files.createTempDirectory("media").toFile()

    @After
    fun tearDown() {
        server.stop()
        dir.deleteRecursively()
    }

    @Test
    fun downloadsUnzipsAndRefusesPlaceholders() = runBlocking {
        val zip = File(dir, "download.zip")
        val url = server.baseUrl() + "files/video_benign_positional_vertigo_hd.zip"
        assertEquals(DownloadState.Finished, DownloadFileSuspend().download(url, zip).toList().last())

        val out = File(dir, "Video").apply { mkdirs() }
        val states = ZipExtractor().extract(zip, out).toList()
        assertEquals(DownloadState.Finished, states.last())
        // The state just before Finished is the last Running one, and it must report full
        // progress, 1f.
        assertEquals(1f, (states[states.size - 2] as DownloadState.Running).progress, 0.001f)
        val checksums = MediaChecksums()
        assertEquals(checksums.defaultVideos.keys, out.list()!!.toSet())

        val helper = HttpHelper(app.session.Session(org.robolectric.RuntimeEnvironment.getApplication()), checksums)
        val md5 = java.security.MessageDigest.getInstance("MD5").digest(File(out, "Epley_Left_Ear_HD.mp4").readBytes())
        // The extracted video's digest, written as hex, does not match its listed checksum, so
        // matches returns false.
        assertFalse(helper.matches(checksums.defaultVideos, "Epley_Left_Ear_HD.mp4", helper.toHexString(md5)))
    }

    @Test
    fun aTimeoutIsANetworkError() = runBlocking {
        // For a SocketTimeoutException, sendError emits exactly one state, a NetworkError.
        val states = channelFlow<DownloadState> { sendError(this, SocketTimeoutException()) }.toList()
        assertTrue(states.single() is DownloadState.NetworkError)
    }

}
