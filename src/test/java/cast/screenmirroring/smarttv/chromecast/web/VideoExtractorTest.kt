/*
 * Checks which addresses VideoExtractor.extractAnotherWeb turns into media, collecting each
 * returned flow into a list under Robolectric. A path ending in a media extension yields one item
 * at quality 480. That item is named after its host without the www prefix, and its source keeps
 * the query. Pages ending in .html and paths with no extension yield nothing. A TikTok CDN address
 * is recognised through its mime_type parameter.
 */
package cast.screenmirroring.smarttv.chromecast.web

import android.app.Application
import cast.screenmirroring.smarttv.chromecast.helper.extractor.VideoExtractor
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rule the browser's media detection rests on: which addresses count as media. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoExtractorTest {
    private val extractor = VideoExtractor(OkHttpClient())

    @Test
    fun directFileLinksAreMediaByTheirExtension() = runBlocking {
        // single() fails the test if the flow emits no item or more than one, so the address must
        // be recognised exactly once.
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
}
