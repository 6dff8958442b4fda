/*
 * Turns a page's video address into WebMedia items delivered as cold flows. extract routes by host
 * and path to a per-site extractor, and anything else goes to extractAnotherWeb, which accepts
 * only direct file URLs with a supported extension. The site extractors fetch pages or post forms,
 * read JSON with Gson or HTML with Jsoup, and emit a WebMedia per usable link, keyed by a quality
 * number. The five site extractors share lastUrl to skip a URL already handled. Every flow runs on
 * Dispatchers.IO and swallows upstream exceptions in catch, so a failure just ends the flow with
 * nothing or with partial output.
 */
package cast.screenmirroring.smarttv.chromecast.helper.extractor

import android.util.Log
import android.webkit.MimeTypeMap
import app.constants.VideoFormats
import app.model.VimeoResponse
import app.model.YoutubeLink
import cast.screenmirroring.smarttv.chromecast.data.entity.WebMedia
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import okhttp3.Request
import org.jsoup.Jsoup
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.URI
import java.net.URISyntaxException
import java.net.URL
import java.net.URLEncoder

class VideoExtractor(val client: OkHttpClient) {
    // Last URL handed to an extractor; a repeated request for the same URL is ignored
    private var lastUrl = ""
    /**
     * Every WebMedia from one source URL gets this id, so several qualities of one page share it;
     * it also makes default titles differ per URL.
     */
    private fun urlHash(url: String) = url.hashCode()
    fun extractAnotherWeb(url: String, title: String? = null): Flow<WebMedia> = flow<WebMedia> {
        // A TikTok link that names the MP4 mime type is emitted directly as a 720 entry, without
        // the extension check below.
        if (url.contains("mime_type=video_mp4") && url.contains("tiktok")) emit(
            WebMedia(
                urlHash(url),
                mapOf(720 to url),
                mainTitle = "TikTok ${urlHash(url)}",
                mimeType = mimeTypeFor("mp4"),
                webName = "Tiktok"
            )
        )
        else {
            val ext = MimeTypeMap.getFileExtensionFromUrl(url)
            // Only URLs whose path ends in a known video extension become media; anything else
            // completes the flow empty. Example: ".../clip.mp4?x=1" gives "mp4".
            if (ext.isNullOrEmpty() || !VideoFormats.supportedExtensions.contains(ext)) return@flow
            var host = ""
            try {
                host = URI(url).host?.substringAfter("www.")?.substringAfter("m.") ?: ""
            } catch (e: URISyntaxException) {
            }
            emit(
                WebMedia(
                    urlHash(url),
                    mapOf(480 to url),
                    mainTitle = title ?: "$host ${urlHash(url)}",
                    mimeType = mimeTypeFor(ext),
                    webName = host
                )
            )
        }
    }.flowOn(Dispatchers.IO).catch { }
    /**
     * Picks the extractor for an address a page loads: the site's own for YouTube, Vimeo,
     * Dailymotion, Facebook and Instagram videos; any other address is checked as a file itself.
     */
    fun extract(url: String, title: String?): Flow<WebMedia> {
        // A malformed URL gives an empty host, which matches no site and falls through to the
        // generic check.
        val host = try { URI(url).host ?: "" } catch (e: URISyntaxException) { "" }
        return when {
            host.endsWith("youtube.com") && url.contains("v=") -> extractYoutube(url)
            // Vimeo is chosen only when the last path segment, before any query, is all digits.
            // Example: "vimeo.com/12345?x=1" gives "12345".
            host.endsWith("vimeo.com") && url.substringAfterLast("/").substringBefore("?").let { it.isNotEmpty() && it.all(Char::isDigit) } -> extractVimeo(url)
            host.endsWith("dailymotion.com") && url.contains("/video/") -> extractDailyMotion(url)
            host.endsWith("facebook.com") && url.contains("/videos/") -> extractFacebook(url)
            host.endsWith("instagram.com") && (url.contains("/p/") || url.contains("/reel/")) -> extractInstagram(url)
            else -> extractAnotherWeb(url, title)
        }
    }
    fun extractVimeo(url: String): Flow<WebMedia> = flow<WebMedia> {
        synchronized(lastUrl) {
            if (lastUrl == url) return@flow else lastUrl = url
        }
        // The id after the last slash is used to request the player config for that video; a blank
        // body ends the flow.
        val id = url.substringAfterLast("/").substringBefore("&")
        val request = Request.Builder().url("https://player.vimeo.com/video/$id/config").build()
        val response = client.newCall(request).execute().body?.string() ?: ""
        if (response.isBlank()) return@flow
        try {
            val data = Gson().fromJson(response, VimeoResponse::class.java)
        } catch (e: Exception) {
            return@flow
        }
    }.flowOn(Dispatchers.IO).catch { }
    fun extractYoutube(url: String): Flow<WebMedia> = flow<WebMedia> {
        synchronized(lastUrl) {
            if (lastUrl == url) return@flow else lastUrl = url
        }
        // Reads the first run of digits in a quality label, so "720p" gives 720; a label with no
        // digits counts as 480.
        fun parseQuality(qua: String) =
            Regex("[0-9]+").find(qua)?.value?.toInt() ?: 480
        val id = url.substringAfter("v=").substringBefore("&")
        val request = URL("https://yt1s.com/api/ajaxSearch/index")
        // Form body for the search call: q is the watch URL rebuilt from the id alone, and vt is
        // fixed. Both keys and values are URL-encoded.
        val data = "${urlEncode("q")}=${urlEncode("https://www.youtube.com/watch?v=$id")}&${urlEncode("vt")}=${urlEncode("home")}"
        var response = ""
        try {
            response = postForm(request, data)
            if (response.isBlank()) return@flow
        } catch (e: Exception) {
            return@flow
        }
        // Each "k" string in the search reply names one conversion, and the backslashes that
        // escape it in the JSON are stripped. The sequence is lazy, so matching proceeds as the
        // loop consumes it.
        val links = Regex("""\"k\":\"(.*?)\"""").findAll(response).map { it.groupValues[1].replace("\\","") }
        // One convert call is made per key. A failed, blank or unparsable reply, or an empty link,
        // skips only that key, so the flow can emit several items, one per quality, all with the
        // same id.
        for (key in links) {
            val req2 = URL("https://yt1s.com/api/ajaxConvert/convert")
            val data2 = "${urlEncode("vid")}=${urlEncode(id)}&${urlEncode("k")}=${urlEncode(key)}"
            var res2: String
            try {
                res2 = postForm(req2, data2)
                if (res2.isBlank()) continue
            } catch (e: Exception) {
                continue
            }
            val vid = try {
                Gson().fromJson(res2, YoutubeLink::class.java)
            } catch (e: Exception) {
                null
            } ?: continue
            if (vid.link.isBlank()) continue
            // The thumbnail comes from a fixed image URL pattern for the video id, not from the
            // reply.
            emit(
                WebMedia(
                    urlHash(url),
                    mapOf(parseQuality(vid.quality) to vid.link),
                    "https://img.youtube.com/vi/$id/sddefault.jpg",
                    vid.title,
                    mimeType = mimeTypeFor(vid.type),
                    webName = "Youtube"
                )
            )
        }
    }.flowOn(Dispatchers.IO).catch { }
    fun extractDailyMotion(rawUrl: String): Flow<WebMedia> = flow<WebMedia> {
        synchronized(lastUrl) {
            if (lastUrl == rawUrl) return@flow else lastUrl = rawUrl
        }
        val request = Request.Builder().url("https://dmvideo.download/?url=${urlEncode(rawUrl)}").build()
        val response = client.newCall(request).execute().body!!.string()
        // Reads the body rows of the first element with class "table". A missing table or tbody
        // throws, and catch turns that into an empty flow.
        val body = Jsoup.parse(response).getElementsByClass("table").first()!!.getElementsByTag("tbody").first()!!.getElementsByTag("tr")
        // Only every other table row carries a download entry
        body.forEachIndexed { index, element ->
            if (index % 2 == 0) {
                // Quality is the number after "x" in the first cell, so "1280x720" gives 720.
                // Non-numeric text throws and stops the remaining rows.
                val quality = element.getElementsByTag("td").first()!!.text().substringAfter("x").toInt()
                val url = element.getElementsByClass("btn btn-sm btn-danger shadow").attr("href")
                val name = element.getElementsByClass("btn btn-sm btn-danger shadow").attr("download")
                emit(
                    WebMedia(
                        urlHash(rawUrl),
                        mapOf(quality to url),
                        mainTitle = name,
                        mimeType = mimeTypeFor("mp4"),
                        webName = "Daily motion"
                    )
                )
            }
        }
    }.flowOn(Dispatchers.IO).catch {}
    fun extractFacebook(rawUrl: String): Flow<WebMedia> = flow<WebMedia> {
        synchronized(lastUrl) {
            if (lastUrl == rawUrl) return@flow else lastUrl = rawUrl
        }
        val r = URL("https://fbdown.net/download.php")
        val d = "${urlEncode("URLz")}=${urlEncode(rawUrl)}"
        var body = ""
        Log.d("VideoExtractor", "extractFacebook: ")
        try {
            body = postForm(r, d)
        } catch (e: Exception) {
            return@flow
        }
        val doc = Jsoup.parse(body)
        // The reply page must have both sdlink and hdlink elements; if either is missing, nothing
        // is emitted.
        val sdLink = doc.getElementById("sdlink") ?: return@flow
        val hdLink = doc.getElementById("hdlink") ?: return@flow
        val hdImg = doc.getElementsByClass("lib-img-show")
        // One item holds both links, 480 for SD and 720 for HD, with the src of the lib-img-show
        // elements as thumbnail.
        emit(
            WebMedia(
                urlHash(rawUrl),
                hashMapOf(
                    480 to sdLink.attr("href"),
                    720 to hdLink.attr("href")
                ),
                hdImg.attr("src"),
                "Facebook ${urlHash(rawUrl)}",
                mimeType = mimeTypeFor("mp4"),
                webName = "Facebook"
            )
        )
    }.flowOn(Dispatchers.IO).catch { }
    fun extractInstagram(rawUrl: String): Flow<WebMedia> = flow<WebMedia> {
        synchronized(lastUrl) {
            if (lastUrl == rawUrl) return@flow else lastUrl = rawUrl
        }
        var request = Request.Builder().url("https://downloadgram.com/").build()
        val resp = client.newCall(request).execute().body!!.string()
        val doc = Jsoup.parse(resp)
        // The landing page carries build_id and build_key inputs that the process form needs, so
        // this GET must come before the post.
        val id = doc.select("input[name=build_id]").attr("value")
        val key = doc.select("input[name=build_key]").attr("value")
        val url = URL("https://downloadgram.com/process.php")
        val body = "${urlEncode("url")}=${urlEncode(rawUrl)}&${urlEncode("build_id")}=${urlEncode(id)}&${urlEncode("build_key")}=${urlEncode(key)}"
        val responce = postForm(url, body)
        val downloadLink = Jsoup.parse(responce)
        // Only a reply whose first anchor reads "Download video" yields media, and its href
        // becomes the 720 entry. A reply with no anchor throws and ends the flow empty.
        if (downloadLink.select("a").first()!!.text() == "Download video") emit(
                WebMedia(
                    urlHash(rawUrl),
                    mapOf(720 to downloadLink.select("a").first()!!.attr("href")),
                    mimeType = mimeTypeFor("mp4"),
                    webName = "Instagram",
                    mainTitle = "Instagram ${urlHash(rawUrl)}"
                )
            )
    }.flowOn(Dispatchers.IO).catch { }

    private fun urlEncode(string: String): String = URLEncoder.encode(string, "UTF-8")
    private fun mimeTypeFor(ext: String): String =
        if (ext == "m3u8") "video/mp4" else MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext) ?: "video/mp4"
    /**
     * Setting doOutput makes the URLConnection send the body as a POST, and the reply is then read
     * line by line. Lines are joined without separators, so line breaks in the reply are dropped.
     */
    private fun postForm(url: URL, data: String): String {
        val connection = url.openConnection()
        connection.doOutput = true
        val w = OutputStreamWriter(connection.getOutputStream())
        w.write(data)
        w.flush()
        val r = BufferedReader(InputStreamReader(connection.getInputStream()))
        val sb = StringBuilder()
        while (true) {
            // readLine returns null at end of stream, and the elvis break leaves the loop before
            // anything is appended.
            sb.append(r.readLine() ?: break)
        }
        return sb.toString()
    }
}
