/*
 * Runs MediaWebserver on loopback with a system-chosen port and fetches from it over HTTP, with
 * TestMediaProvider registering content and giving source URIs. The server hands out a source only
 * once it is listed in castSources; url() adds it there before building the address. The tests
 * cover byte ranges, photos re-encoded with the current transformations, and refusals of other
 * file types and of sources never added. The provider is registered before the server starts, and
 * the server is stopped after each test.
 */
package cast.screenmirroring.smarttv.chromecast.service

import android.app.Application
import android.graphics.BitmapFactory
import android.graphics.Color
import app.ui.util.Transform
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A plain Application replaces the app's own class, so only the server and provider are set up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MediaWebserverTest {
    // Port 0: the system picks a free one, so runs on the same machine do not collide
    private val webserver = MediaWebserver(RuntimeEnvironment.getApplication(), "127.0.0.1", 0)

    // Served as MediaService does: only once it has been cast
    private fun url(source: String): String {
        webserver.castSources.add(source)
        // The source itself forms the URL path, read back from the port the server actually bound.
        return "http://127.0.0.1:${webserver.listeningPort}/$source"
    }

    @Before
    fun start() {
        TestMediaProvider.register()
        // Starts after the provider is registered, so every request can resolve its source.
        webserver.startServer()
    }

    @After
    fun stop() = webserver.stop()

    @Test
    fun rangeRequestIsAnsweredWithThePartialContent() {
        val source = TestMediaProvider.video("clip.mp4", 10, size = 1000)
        val bytes = TestMediaProvider.file(android.net.Uri.parse(source)).readBytes()

        val (status, headers, body) = httpGet(url(source), range = "bytes=100-199")
        // Both ends of an HTTP range are inclusive: 100-199 is 100 bytes, which matches
        // copyOfRange(100, 200) since its end is exclusive.
        assertEquals(206, status)
        assertEquals("bytes 100-199/1000", headers["Content-Range"])
        assertArrayEquals(bytes.copyOfRange(100, 200), body)

        // An open-ended range runs to the last byte, 900 through 999 of the 1000.
        val (fromStatus, _, fromBody) = httpGet(url(source), range = "bytes=900-")
        assertEquals(206, fromStatus)
        assertArrayEquals(bytes.copyOfRange(900, 1000), fromBody)

        val (whole, wholeHeaders, wholeBody) = httpGet(url(source))
        assertEquals(200, whole)
        // Without a Range header the whole file comes back with 200, and Accept-Ranges advertises
        // byte ranges.
        assertEquals("bytes", wholeHeaders["Accept-Ranges"])
        assertArrayEquals(bytes, wholeBody)
    }

    @Test
    fun photoIsServedWithTheTransformationsSoFar() {
        val source = TestMediaProvider.photo("wide.png")

        val (status, headers, plain) = httpGet(url(source))
        assertEquals(200, status)
        // Photos are re-encoded as WEBP even when no transformation is set.
        assertEquals("image/webp", headers["Content-Type"])
        BitmapFactory.decodeByteArray(plain, 0, plain.size).let { assertEquals(40 to 20, it.width to it.height) }

        // Turned right (the red left half goes to the top), then flipped upside down
        webserver.transformations.add(Transform.Rotate(90f))
        webserver.transformations.add(Transform.Scale(1f, -1f))
        // The transformed copy is fetched under the source plus transformSuffix, which url() also
        // marks as cast.
        val (_, _, changed) = httpGet(url(source + webserver.transformSuffix))
        val bitmap = BitmapFactory.decodeByteArray(changed, 0, changed.size)
        assertEquals(20 to 40, bitmap.width to bitmap.height)
        // After the quarter turn, the flip moves the red half to the bottom: y 35 is red and y 5
        // is blue.
        assertTrue(isBlue(bitmap.getPixel(10, 5)))
        assertTrue(isRed(bitmap.getPixel(10, 35)))
    }

    // The server sends lossy WEBP, so colours are compared by their strongest channel
    private fun isRed(pixel: Int) = Color.red(pixel) > 200 && Color.blue(pixel) < 60
    private fun isBlue(pixel: Int) = Color.blue(pixel) > 200 && Color.red(pixel) < 60

    @Test
    fun otherFilesAreRefused() {
        val source = TestMediaProvider.add("text/plain", "notes.txt", "hello".toByteArray())
        // A text file is refused with a message in the body instead of its contents.
        assertEquals("Not supported this file type", String(httpGet(url(source)).third))
        // A stored file that was never cast is not handed out
        val unshared = TestMediaProvider.video("private.mp4", 10, size = 1000)
        // This video is stored but was never added to castSources, so it is refused with 403.
        assertEquals(403, httpGet("http://127.0.0.1:${webserver.listeningPort}/$unshared").first)
    }
}
