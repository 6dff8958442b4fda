package cast.screenmirroring.smarttv.chromecast.service

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.concurrent.FutureTask

/**
 * The phone's media under content://cast.test/<mime>/<name>: the provider gives the type, the
 * resolver the bytes, and the provider their file.
 */
class TestMediaProvider : ContentProvider() {
    override fun onCreate() = true
    override fun getType(uri: Uri) = uri.pathSegments.take(2).joinToString("/")
    override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)

    companion object {
        // createTempFile gives a unique name, which is deleted and made into a directory that all
        // tests in the JVM share.
        val dir: File = createTempFile("media", "").let { it.delete(); it.mkdirs(); it }
        // Segments are joined with "_", so image/png/one.png becomes image_png_one.png, and one
        // name under two types does not collide.
        fun file(uri: Uri) = File(dir, uri.pathSegments.joinToString("_"))

        fun register() { Robolectric.setupContentProvider(TestMediaProvider::class.java, "cast.test") }

        /** Stores the bytes and returns their content uri. */
        fun add(mime: String, name: String, bytes: ByteArray): String {
            val uri = Uri.parse("content://cast.test/$mime/$name")
            file(uri).writeBytes(bytes)
            shadowOf(RuntimeEnvironment.getApplication().contentResolver)
                .registerInputStreamSupplier(uri) { file(uri).inputStream() }
            return uri.toString()
        }

        /** A PNG that is wider than high, left half red and right half blue. */
        fun photo(name: String): String {
            val bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888)
            for (x in 0 until 40) for (y in 0 until 20) bitmap.setPixel(x, y, if (x < 20) Color.RED else Color.BLUE)
            val out = java.io.ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            return add("image/png", name, out.toByteArray())
        }

        /** An MP4 whose movie header gives it the duration in seconds, padded to the size. */
        fun video(name: String, seconds: Int, size: Int = 4096): String {
            // Byte values repeat only every 251 bytes, so a range taken from the wrong offset does
            // not match.
            val bytes = ByteArray(size) { (it % 251).toByte() }
            // An mvhd box: size 108, type, version and flags 0, creation and modification 0,
            // timescale 1000, then duration in thousandths of a second.
            val header = java.nio.ByteBuffer.allocate(108).putInt(108).put("mvhd".toByteArray()).putInt(0)
                .putInt(0).putInt(0).putInt(1000).putInt(seconds * 1000)
            // Copied in at offset 32, so size must be at least 140 (32 + 108).
            header.array().copyInto(bytes, 32)
            return add("video/mp4", name, bytes)
        }
    }
}

/**
 * A test provider's file for the uri, holding the bytes the resolver gives for it, as a real
 * provider opens its media file.
 */
fun ContentProvider.openRegisteredFile(uri: Uri): ParcelFileDescriptor {
    // The temp file is removed only when the JVM exits.
    val file = File.createTempFile("provided", "").apply { deleteOnExit() }
    // Fails with a NullPointerException if there is no context or no stream is registered for the
    // uri.
    context!!.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
    return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
}

/** Runs the main looper (as the app's main thread runs) until the condition holds. */
fun loopUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    // The timeout is real time, not the looper's clock.
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        // Throws IllegalStateException once the timeout passes.
        check(System.currentTimeMillis() < end) { "timed out" }
        // Moves the paused looper's clock 10 ms and runs what falls due; the sleep gives the
        // server's and the TV's threads real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(5)
    }
}

/** An HTTP GET as the TV makes it, from its own thread: status, headers and body. */
fun httpGet(url: String, range: String? = null): Triple<Int, Map<String, String>, ByteArray> {
    // The request runs off the main thread, so the main thread stays free to run its looper while
    // the request waits.
    val request = FutureTask { get(url, range) }.also { Thread(it).start() }
    loopUntil { request.isDone }
    // get() rethrows a failed request wrapped in ExecutionException.
    return request.get()
}

private fun get(url: String, range: String?): Triple<Int, Map<String, String>, ByteArray> {
    val connection = URL(url).openConnection() as HttpURLConnection
    range?.let { connection.setRequestProperty("Range", it) }
    // HttpURLConnection throws from getInputStream when the status is 400 or above, so those
    // bodies come from the error stream.
    val body = (if (connection.responseCode < 400) connection.inputStream else connection.errorStream).use { it.readBytes() }
    // In headerFields the status line has a null key, which is dropped.
    val headers = connection.headerFields.filterKeys { it != null }.mapValues { it.value.joinToString() }
    return Triple(connection.responseCode, headers, body)
}
