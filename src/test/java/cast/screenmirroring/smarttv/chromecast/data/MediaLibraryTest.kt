/*
 * Registers MediaStoreRows under the MediaStore authority, so LocalRepoImpl's MediaStore queries
 * are answered from the companion's rows list. ShadowMediaMetadataRetriever is primed with
 * metadata, or an exception, for each item's content URI. Each test assigns rows before calling
 * getPhotoGroups, getVideoGroups or getMusicGroups. Each returns a folder map paired with the flat
 * list.
 */
package cast.screenmirroring.smarttv.chromecast.data

import android.app.Application
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import androidx.room.Room
import cast.screenmirroring.smarttv.chromecast.data.local.database.AppDatabase
import cast.screenmirroring.smarttv.chromecast.data.repo.LocalRepoImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import cast.screenmirroring.smarttv.chromecast.service.openRegisteredFile

/**
 * The photo, video and music library read from MediaStore, grouped by folder.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MediaLibraryTest {
    /** MediaStore rows by kind ("images", "video", "audio"): id, title, folder, mime type. */
    class MediaStoreRows : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            // Built with the caller's projection, so columns come back in the order the repository
            // asked for them.
            val cursor = MatrixCursor(projection)
            rows.filter { it.kind == uri.pathSegments[1] }.forEach { row ->
                cursor.addRow(projection!!.map {
                    when (it) {
                        MediaStore.MediaColumns._ID -> row.id
                        MediaStore.MediaColumns.TITLE -> row.title
                        // The title plus ".bin", for example "beach.bin".
                        MediaStore.MediaColumns.DISPLAY_NAME -> row.title + ".bin"
                        MediaStore.MediaColumns.BUCKET_DISPLAY_NAME -> row.folder
                        // Grows with the id, so each row gets its own date and higher ids are
                        // newer.
                        MediaStore.MediaColumns.DATE_ADDED -> 1_600_000_000L + row.id
                        // May be null, as for row 6.
                        MediaStore.MediaColumns.MIME_TYPE -> row.mime
                        else -> null
                    }
                })
            }
            return cursor
        }
        /**
         * Looks up the row by the number at the end of the URI, whatever its kind; a last segment
         * that is not a number gives null.
         */
        override fun getType(uri: Uri): String? = rows.find { it.id == uri.lastPathSegment?.toLongOrNull() }?.mime
        /**
         * Writes change nothing: insert gives no URI, and delete and update report zero rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        /**
         * Opening a file is handed to openRegisteredFile.
         */
        override fun openFile(uri: Uri, mode: String) = openRegisteredFile(uri)
    }

    /**
     * One MediaStore row; kind must be the URI's second path segment for the row to be returned.
     */
    data class Row(val kind: String, val id: Long, val title: String, val folder: String, val mime: String?)

    private val context = RuntimeEnvironment.getApplication()
    private lateinit var repo: LocalRepoImpl

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(MediaStoreRows::class.java, MediaStore.AUTHORITY)
        val db = Room.databaseBuilder(context, AppDatabase::class.java, "main.db").build()
        repo = LocalRepoImpl(context, db.mediaDao())
    }

    /**
     * Keyed by the data source of kind plus id; it must equal the URI the repository opens, for
     * example .../video/media/4.
     */
    private fun metadata(kind: Uri, id: Long, key: Int, value: String) =
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(context, ContentUris.withAppendedId(kind, id)), key, value)

    @Test
    fun photosVideosAndMusicAreGroupedByFolder() = runBlocking {
        rows = listOf(
            Row("images", 1, "beach", "Camera", "image/jpeg"),
            Row("images", 2, "meme", "Download", "image/png"),
            Row("images", 3, "sunset", "Camera", "image/jpeg"),
            // A row with no type is left out, and the rest are still listed
            Row("images", 6, "scan", "Camera", null),
            Row("video", 4, "clip", "Camera", "video/mp4"),
            Row("audio", 5, "song", "Music", "audio/mpeg"),
        )
        val videos = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val audio = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        // Text values, which the repository turns into numbers: "61000" becomes 61000L.
        metadata(videos, 4, MediaMetadataRetriever.METADATA_KEY_DURATION, "61000")
        metadata(videos, 4, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1080")
        metadata(audio, 5, MediaMetadataRetriever.METADATA_KEY_DURATION, "180000")
        metadata(audio, 5, MediaMetadataRetriever.METADATA_KEY_ARTIST, "Band")

        val (photoFolders, photos) = repo.getPhotoGroups()
        // Row 6, with no type, is absent.
        assertEquals(listOf("beach", "meme", "sunset"), photos.map { it.name })
        assertEquals(listOf("beach", "sunset"), photoFolders["Camera"]!!.map { it.name })
        // The source is the images URI with id 2 appended.
        assertEquals("content://media/external/images/media/2", photoFolders["Download"]!!.single().source)

        val (videoFolders, _) = repo.getVideoGroups()
        val clip = videoFolders["Camera"]!!.single()
        assertEquals(61000L, clip.duration)
        // The video height is reported as its quality.
        assertEquals(1080, clip.quality)

        val (musicFolders, songs) = repo.getMusicGroups()
        assertEquals(setOf("Music"), musicFolders.keys)
        assertEquals("Band", songs.single().artist)
        assertEquals(180000L, songs.single().duration)
    }

    @Test
    fun songTheRetrieverCannotOpenIsSkippedAndMissingMetadataFallsBack() = runBlocking {
        rows = listOf(Row("audio", 7, "broken", "Music", "audio/mpeg"), Row("audio", 8, "bare", "Music", "audio/mpeg"))
        val audio = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        // Opening song 7 makes the retriever throw.
        ShadowMediaMetadataRetriever.addException(
            DataSource.toDataSource(context, ContentUris.withAppendedId(audio, 7)), IllegalArgumentException("unreadable"))

        val (_, songs) = repo.getMusicGroups()
        // single() also proves the unreadable song was skipped.
        val bare = songs.single()
        assertEquals("bare", bare.name)
        // With no metadata the song takes the values "Unknown", 0 and 128.
        assertEquals("Unknown", bare.artist)
        assertEquals(0L, bare.duration)
        assertEquals(128, bare.bitrate)
    }

    companion object {
        /**
         * Shared by all tests and read by the provider instance Robolectric creates, so each test
         * must set it before any query.
         */
        var rows: List<Row> = emptyList()
    }
}
