/*
 * Runs an embedded NanoHTTPD server that sends content-resolver media to a cast receiver. serve
 * checks the request path against castSources, strips a trailing "-N" transform suffix to recover
 * the content uri, and branches on the resolver's mime type. Audio and video are opened through an
 * asset file descriptor. Images are loaded with Glide, transformed by a matrix built from
 * photoActionHistory, and re-encoded as WebP. Both go through serveMedia, which answers Range
 * requests with 206 or sends the whole body with 200, while the history's size forms the URL
 * suffix that makes a changed photo fetch anew.
 */
package cast.screenmirroring.smarttv.chromecast.service

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.util.Log
import app.ui.util.Transform
import app.cast.BitmapCallback
import app.cast.media.core.photo.PhotoTransformation
import com.bumptech.glide.Glide
import fi.iki.elonen.NanoHTTPD
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class MediaWebserver(
    private val appContext: Context, hostname: String, port: Int
) : NanoHTTPD(hostname, port), CoroutineScope {

    companion object {
        const val defaultSlot = 0
    }

    private var job: Job = Job()
    /**
     * Job plus Main dispatcher; getPhotoData launches in this context so the bitmap callback runs
     * on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main
    /**
     * Written by serve on each request and read by the image branch to build the ETag.
     */
    private var savedUri = ""
    var photoListener: BitmapCallback? = null
    private val photoActionHistory: ArrayList<Transform> by lazy { arrayListOf() }
    // The paths of what was cast; no other content is served
    val castSources: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()

    init {
        Log.w(MediaWebserver::class.simpleName, "MediaWebserver initialized at http://$hostname:$port")
    }

    override fun serve(session: IHTTPSession): Response {
        val uri = session.uri
        Log.d("MediaWebserver", "serve: $uri")
        if (uri.substringAfter('/') !in castSources) {
            return newFixedLengthResponse(Response.Status.FORBIDDEN, MIME_PLAINTEXT, "Not shared")
        }

        // The path is the content uri, followed by the transform suffix when the photo was changed
        savedUri = uri.substringAfter('/').replace(Regex("-\\d+$"), "")
        val contentUri = Uri.parse(savedUri)
        // A null type falls back to application/octet-stream below, which lands in the unsupported
        // branch.
        val mimeType = appContext.contentResolver.getType(Uri.parse(savedUri))

        return try {
            val type = mimeType ?: "application/octet-stream"
            val response = when (type.substringBefore('/')) {
                "video", "audio" -> {
                    // Hex hash of the request path, so the same URL always yields the same ETag.
                    val key = Integer.toHexString(uri.hashCode())
                    // runBlocking holds this NanoHTTPD worker thread until the IO-dispatched open
                    // finishes.
                    val (stream, size) = runBlocking { getMediaData(contentUri) }
                    serveMedia(
                        session.headers, key, stream, size, type
                    )
                }
                "image" -> {
                    val transformMatrix = generateMatrix()
                    // The matrix's string form joins the hash, so a new transform gives a new ETag
                    // for the same photo.
                    val matrixMd5 = Integer.toHexString((savedUri + transformMatrix).hashCode())
                    Log.d("MediaWebserver", "serve: Etag = $matrixMd5")
                    val (stream, size) = runBlocking { getPhotoData(contentUri, transformMatrix) }
                    serveMedia(
                        session.headers, matrixMd5, stream, size, "image/webp"
                    )
                }
                else -> {
                    newFixedLengthResponse("Not supported this file type")
                }
            }
            response
        } catch (e: Exception) {
            // Any failure, such as a Glide load error or a missing descriptor, gets this same
            // plain-text reply.
            newFixedLengthResponse("Not supported this file type")
        }
    }

    /**
     * With two recorded transforms this is "-2", which the regex in serve strips back off.
     */
    private val actionKey
        get() = "-" + photoActionHistory.size

    val transformations get() = photoActionHistory

    // The same list under the name MediaService clears it by when another media is played.
    val servedMedia get() = photoActionHistory

    // Appended to a photo's uri, so the TV fetches the changed picture under a new URL
    val transformSuffix get() = actionKey

    fun startServer() {
        // Starting only when not alive lets callers invoke this repeatedly.
        if (!isAlive) start()
    }

    /**
     * post-concatenation applies transforms in recorded order, each acting on the result of the
     * earlier ones; other Transform kinds are skipped.
     */
    fun generateMatrix() = Matrix().apply {
        photoActionHistory.forEach {
            when (it) {
                is Transform.Scale -> postScale(it.x, it.y)
                is Transform.Rotate -> postRotate(it.degrees)
                else -> {}
            }
        }
    }

    private suspend fun getPhotoData(
        uri: Uri, matrix: Matrix
    ) = withContext(Dispatchers.IO) {
        // Glide's submit().get() blocks, which is why this runs on Dispatchers.IO.
        val bitmap = if (photoActionHistory.isEmpty()) {
            Glide.with(appContext).asBitmap().load(uri).dontTransform().submit().get()
        } else {
            Glide.with(appContext).asBitmap().load(uri)
                .transform(PhotoTransformation(matrix)).submit().get()
        }
        val stream = ByteArrayOutputStream()
        // Integer division floors, so a 20.9 MiB bitmap still counts as 20 and gets quality 100;
        // anything from 21 MiB gets 0.
        val quality = if (bitmap.byteCount / (1024 * 1024) <= 20) 100 else 0
        if (Build.VERSION.SDK_INT >= 30) {
            bitmap.compress(Bitmap.CompressFormat.WEBP_LOSSY, quality, stream)
        } else {
            // WEBP_LOSSY is only available from API 30
            bitmap.compress(Bitmap.CompressFormat.WEBP, 30, stream)
        }
        CoroutineScope(coroutineContext).launch(Dispatchers.Main) {
            // The second argument is true when the bitmap was sent untransformed.
            photoListener?.onBitmapReady(bitmap, photoActionHistory.isEmpty())
        }
        val imageStream = ByteArrayInputStream(stream.toByteArray())
        // A fresh ByteArrayInputStream reports its full byte count through available().
        Pair(imageStream, imageStream.available().toLong())
    }

    private suspend fun getMediaData(
        uri: Uri
    ) = withContext(Dispatchers.IO) {
        // One open gives both the bytes and the file's length
        val descriptor = appContext.contentResolver.openAssetFileDescriptor(uri, "r")
            ?: throw Exception("Input stream is null")
        val stream: InputStream = descriptor.createInputStream()
        // A negative length means the provider does not know it, so the stream's available() is
        // used.
        Pair(stream, descriptor.length.takeIf { it >= 0 } ?: stream.available().toLong())
    }

    private fun serveMedia(headers: MutableMap<String, String>,
                           tag: String,
                           inputStream: InputStream,
                           totalBytes: Long,
                           mimeType: String): Response {
        return try {
            var pending = totalBytes
            var res: Response
            val mime = mimeType
            var header = headers["range"]
            var startFrom = 0L
            var endAt = -1L
            // "bytes=500-999" gives 500 and 999; "bytes=500-" sets startFrom before the second
            // parse throws, leaving endAt at -1; "bytes=-500" has the dash at index 0 and keeps
            // startFrom 0.
            if (header != null && header.startsWith("bytes=")) {
                header = header.substring("bytes=".length)
                val minus = header.indexOf('-')
                if (minus > 0) {
                    try {
                        startFrom = header.substring(0, minus).toLong()
                        endAt = header.substring(minus + 1).toLong()
                    } catch (skip: NumberFormatException) {
                        // ignored
                    }
                }
            }
            // A start at or past totalBytes falls through to a full 200 reply.
            if (header != null && startFrom >= 0 && startFrom < totalBytes) {
                if (endAt < 0) {
                    // Open-ended range: for 1000 bytes from 500, endAt becomes 999, length 500,
                    // Content-Range "bytes 500-999/1000".
                    endAt = totalBytes - 1
                }
                var newLen = endAt - startFrom + 1
                // An end before the start is clamped to an empty body instead of a negative
                // length.
                if (newLen < 0) {
                    newLen = 0
                }
                pending = newLen
                // Skipping moves the stream so the body begins at startFrom.
                inputStream.skip(startFrom)
                res = newFixedLengthResponse(Response.Status.PARTIAL_CONTENT, mime, inputStream, pending)
                res.addHeader("Accept-Ranges", "bytes")
                res.addHeader("Content-Length", "" + pending)
                res.addHeader("Content-Range", "bytes " + startFrom + "-" + endAt + "/" + totalBytes)
                res.addHeader("ETag", tag)
            } else {
                res = newFixedLengthResponse(Response.Status.OK, mime, inputStream, totalBytes).also {
                    it.addHeader("Accept-Ranges", "bytes")
                    it.addHeader("Content-Length", totalBytes.toString())
                    it.addHeader("ETag", tag)
                }
            }
            res
        } catch (e: Exception) {
            // Errors while building the response become a plain-text reply.
            newFixedLengthResponse("Reading file failed")
        }
    }

}
