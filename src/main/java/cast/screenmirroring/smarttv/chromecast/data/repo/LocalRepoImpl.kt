/*
 * Builds the app's local media library from MediaStore and passes IPTV, bookmark and recent web
 * media calls on to MediaDao. The three get*Groups methods follow one pattern: query the external
 * audio, video or image collection through the private query helper, then read each row with the
 * Cursor extensions and getBucketName. Each returns a pair of a bucket-name-to-items map and a
 * flat list of every item in cursor order. Audio and video rows also open a MediaMetadataRetriever
 * for duration and similar fields. A row that throws is dropped silently, and a null cursor yields
 * an empty map and an empty list.
 */
package cast.screenmirroring.smarttv.chromecast.data.repo

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import app.data.dao.MediaDao
import app.cast.mirror.core.data.repo.LocalRepo
import cast.screenmirroring.smarttv.chromecast.data.entity.CategoryWithChannel
import cast.screenmirroring.smarttv.chromecast.data.entity.IPTVCategory
import cast.screenmirroring.smarttv.chromecast.data.entity.IPTVChannel
import cast.screenmirroring.smarttv.chromecast.data.entity.Music
import cast.screenmirroring.smarttv.chromecast.data.entity.Photo
import cast.screenmirroring.smarttv.chromecast.data.entity.Video
import cast.screenmirroring.smarttv.chromecast.data.entity.WebBookmark
import cast.screenmirroring.smarttv.chromecast.data.entity.WebMedia
import kotlinx.coroutines.flow.Flow

/**
 * context supplies the ContentResolver and serves as the data source context for
 * MediaMetadataRetriever; appDao backs every method that does not read MediaStore.
 */
class LocalRepoImpl(@JvmField val context: Context, @JvmField val appDao: MediaDao) : LocalRepo {
    /**
     * Each song goes into songs and into the list under its bucket, so both parts of the pair hold
     * the same Music objects. Before Q the bucket is only the last folder name, so /a/Music and
     * /b/Music merge into one group.
     */
    override suspend fun getMusicGroups(): Pair<Map<String, List<Music>>, List<Music>> {
        val groupedMusic = HashMap<String, MutableList<Music>>()
        val songs = mutableListOf<Music>()

        val baseUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI

        // The fourth column must match what getBucketName reads: BUCKET_DISPLAY_NAME on Q and
        // above, DATA below. If the two disagreed, getColumnIndexOrThrow would throw on every row
        // and no rows would be returned.
        val projection = arrayOf(
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.DISPLAY_NAME,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) MediaStore.Audio.Media.BUCKET_DISPLAY_NAME else MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.DATE_ADDED,
            MediaStore.Audio.Media.MIME_TYPE
        )

        // The collection is only the query target; every item URI below is built from baseUri with
        // the row _ID appended.
        var collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            baseUri.let { MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL) }
        } else baseUri

        context.contentResolver.query(
            collection,
            projection
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // An exception anywhere in the row drops just that song and the loop moves on.
                // Causes include setDataSource failing on an unreadable file, or toLong or toInt
                // failing on a non-numeric metadata string.
                try {
                    val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID))
                    val contentUri = ContentUris.withAppendedId(baseUri, id)

                    val bucket = getBucketName(cursor)

                    val retriever = MediaMetadataRetriever()
                    retriever.setDataSource(context, contentUri)

                    // Missing metadata falls back to defaults: duration 0, bitrate 128, artist
                    // "Unknown". Duration is in milliseconds as the retriever reports it, so a
                    // value of "215000" becomes 215000L.
                    val music = Music(
                        title = cursor.name(),
                        path = contentUri.toString(),
                        mimeType = cursor.mimeType(),
                        bucket = bucket,
                        dateAdded = cursor.getDateAdded(),
                        duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                            ?.toLong() ?: 0L,
                        bitRate = (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)?.toInt()
                            ?: 128),
                        artist = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST)
                            ?: "Unknown"
                    )
                    songs.add(music)
                    // The first song in a bucket creates a new list; later songs append to the
                    // existing list, so each bucket keeps exactly one list.
                    val bucketList = groupedMusic[bucket] ?: mutableListOf()
                    bucketList.add(music)
                    groupedMusic[bucket] = bucketList
                    retriever.release()
                } catch (e: Exception) {
                }
            }
        }
        return groupedMusic to songs
    }

    /**
     * Same flow as getMusicGroups but over the video collection; each Video also keeps its
     * MediaStore row id.
     */
    override suspend fun getVideoGroups(): Pair<Map<String, List<Video>>, List<Video>> {
        val groupedVideo = HashMap<String, MutableList<Video>>()
        val videoList = mutableListOf<Video>()
        val baseUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI

        val projection = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.TITLE,
            MediaStore.Video.Media.DISPLAY_NAME,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) MediaStore.Video.Media.BUCKET_DISPLAY_NAME else MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.MIME_TYPE
        )
        var collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            baseUri.let { MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL) }
        } else baseUri

        context.contentResolver.query(
            collection,
            projection
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                try {


                    val id =
                        cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID))
                    val contentUri = ContentUris.withAppendedId(baseUri, id)
                    val bucket = getBucketName(cursor)
                    val retriever = MediaMetadataRetriever()
                    retriever.setDataSource(context, contentUri)

                    val video = Video(
                        title = cursor.name(),
                        path = contentUri.toString(),
                        mimeType = cursor.mimeType(),
                        bucket = bucket,
                        duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                            ?.toLong() ?: 0L,
                        dateAdded = cursor.getDateAdded(),
                        id = id,
                        quality = (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt()
                            ?: 480)
                    )
                    videoList.add(video)
                    val listBucket = groupedVideo[bucket] ?: mutableListOf()
                    listBucket.add(video)
                    groupedVideo[bucket] = listBucket
                    retriever.release()

                } catch (e: Exception) {
                }
            }
        }

        return groupedVideo to videoList
    }

    /**
     * Same grouping as the other two methods, but built from cursor columns alone.
     */
    override suspend fun getPhotoGroups(): Pair<Map<String, List<Photo>>, List<Photo>> {
        val groupedImages = HashMap<String, MutableList<Photo>>()
        val photos = mutableListOf<Photo>()
        val baseUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.TITLE,
            MediaStore.Images.Media.DISPLAY_NAME,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) MediaStore.Images.Media.BUCKET_DISPLAY_NAME else MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.MIME_TYPE
        )

        var collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            baseUri.let { MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL) }
        } else baseUri
        // Photos get no retriever; a row that throws is skipped without adding a partial entry.
        context.contentResolver.query(
            collection,
            projection
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                try {
                    val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                    val contentUri = ContentUris.withAppendedId(baseUri, id)
                    val bucket = getBucketName(cursor)
                    val photo = Photo(
                        title = cursor.name(),
                        path = contentUri.toString(),
                        mimeType = cursor.mimeType(),
                        bucket = bucket,
                        dateAdded = cursor.getDateAdded()
                    )
                    photos.add(photo)
                    val list = groupedImages[bucket] ?: mutableListOf()
                    list.add(photo)
                    groupedImages[bucket] = list
                } catch (e: Exception) {
                }
            }
        }

        return groupedImages to photos
    }

    /**
     * This method and those below it hand each call one-to-one to MediaDao with no extra logic, so
     * return values and exceptions come straight from the DAO.
     */
    override suspend fun insertChannel(channel: IPTVChannel): Long {
        return appDao.insertChannel(channel)
    }

    override suspend fun insertCategory(category: IPTVCategory): Long {
        return appDao.insertCategory(category)
    }

    override suspend fun getCategories(name: String?) = appDao.getCategories(name)

    override suspend fun getCategoriesWithChannels(): List<CategoryWithChannel> =
        appDao.getCategoriesWithChannels()

    override suspend fun deleteCategory(id: Int) = appDao.deleteCategory(id)

    override suspend fun getChannelsByCategory(categoryId: Int): List<IPTVChannel> =
        appDao.getChannelsByCategory(categoryId)

    override suspend fun deleteChannel(channelId: Int) = appDao.deleteChannel(channelId)

    override suspend fun getAllChannels(): List<IPTVChannel> = appDao.getAllChannels()

    override suspend fun getChannel(id: Int): IPTVChannel = appDao.getChannel(id)
    override fun observeWebBookmarks() = appDao.observeWebBookmarks()

    override suspend fun deleteWebBookmarks(webBookmark: List<WebBookmark>) =
        appDao.deleteWebBookmarks(webBookmark)

    override suspend fun isWebBookmarked(url: String) = appDao.isWebBookmarked(url)

    override suspend fun insertWebBookmarks(webBookmark: List<WebBookmark>) =
        appDao.insertWebBookmarks(webBookmark)

    /**
     * Not a suspend function: it only returns the DAO's Flow, which callers collect to receive
     * updates.
     */
    override fun observeWebMedia(): Flow<List<WebMedia>> {
        return appDao.observeWebMedia()
    }

    /**
     * The insert runs before clearIptvData, so the new row is already stored when the second DAO
     * call runs.
     */
    override suspend fun addRecentMedia(web: WebMedia) {
        appDao.insertWebMedia(web)
        // Each recent web media insert also clears the stored IPTV data through clearIptvData.
        // (What clearIptvData clears is the recent web media beyond its 20 kept rows.)
        appDao.clearIptvData()
    }


    /**
     * Only the URI and projection are passed through; selection, arguments and sort order go to
     * the resolver as null. Every row of the collection therefore comes back in the provider's
     * default order.
     */
    private fun ContentResolver.query(
        uri: Uri,
        projection: Array<String>,
        selection: String? = null,
        selectionArgs: Array<String?>? = null,
        sortOrder: String? = null,
    ) = this.query(uri, projection, null, null, null)

    /**
     * The Video column constants are the shared MediaColumns names, so these helpers also work on
     * audio and image cursors. Title is preferred; the display name is used only when the title is
     * null.
     */
    fun Cursor.name(): String =
        this.getString(this.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE))
            ?: this.getString(this.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME))

    /**
     * MediaStore stores DATE_ADDED in seconds since the epoch, not milliseconds. Each helper looks
     * up its column by name on every call, and getColumnIndexOrThrow throws if the projection
     * lacks that column.
     */
    fun Cursor.getDateAdded(): Long =
        this.getLong(this.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED))

    fun Cursor.mimeType(): String =
        this.getString(this.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE))

    /**
     * Example before Q: a DATA value of /storage/emulated/0/Music/song.mp3 becomes
     * /storage/emulated/0/Music after substringBeforeLast, then Music after substringAfterLast. A
     * null DATA gives an empty bucket name. On Q and above, the BUCKET_DISPLAY_NAME value is
     * returned unchanged.
     */
    fun getBucketName(cursor: Cursor): String {
        val path =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) MediaStore.Video.Media.BUCKET_DISPLAY_NAME
            else MediaStore.Video.Media.DATA
        // Before Q the bucket is the name of the folder that holds the file
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) cursor.getString(cursor.getColumnIndexOrThrow(path)) else
            cursor.getString(cursor.getColumnIndexOrThrow(path))
                ?.substringBeforeLast('/')
                ?.substringAfterLast('/') ?: ""
    }
}
