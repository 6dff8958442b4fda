package cast.screenmirroring.smarttv.chromecast.web

import android.app.Application
import cast.screenmirroring.smarttv.chromecast.helper.extractor.VideoExtractor
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.InetSocketAddress

/**
 * The rules the browser's media detection rests on: which addresses count as media, and a page
 * fetched from this machine yielding the files it links to.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoExtractorTest {
    private val extractor = VideoExtractor(OkHttpClient())
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/page.html") { exchange ->
            val body = ("<html><head><title>Clips</title></head><body><video src=\"/media/clip.mp4\"></video>" +
                "<a href=\"/about.html\">about</a><a href=\"media/song.mp3\">song</a></body></html>").toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
    private val base = "http://127.0.0.1:${server.address.port}"

    @After
    fun stop() = server.stop(0)

    @Test
    fun directFileLinksAreMediaByTheirExtension() = runBlocking {
        val clip = extractor.extractAnotherWeb("http://www.example.org/v/clip.webm?t=3").toList().single()
        assertEquals(mapOf(480 to "http://www.example.org/v/clip.webm?t=3"), clip.quality)
        assertEquals("example.org", clip.album)
        assertEquals("http://www.example.org/v/clip.webm?t=3", clip.source)
        assertTrue(extractor.extractAnotherWeb("http://example.org/index.html").toList().isEmpty())
        assertTrue(extractor.extractAnotherWeb("http://example.org/watch").toList().isEmpty())
        // TikTok's mime-typed stream addresses carry no extension and count as 720p mp4
        val tiktok = extractor.extractAnotherWeb("https://v16.tiktokcdn.com/x?mime_type=video_mp4").toList().single()
        assertEquals(setOf(720), tiktok.quality.keys)
        assertEquals("Tiktok", tiktok.album)
    }

    @Test
    fun aPageYieldsTheFilesItLinksToAndAFailedFetchYieldsNothing() = runBlocking {
        val found = extractor.extractPage("$base/page.html").toList()
        assertEquals(listOf("$base/media/clip.mp4", "$base/media/song.mp3"), found.map { it.source })
        assertEquals(listOf("Clips", "Clips"), found.map { it.name })
        assertTrue(extractor.extractPage("$base/missing.html").toList().isEmpty())
        server.stop(0)
        assertTrue(extractor.extractPage("$base/page.html").toList().isEmpty())
    }
}
