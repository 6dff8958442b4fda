/*
 * Builds the database, wraps its DAO in LocalRepoImpl and checks what lands there through the
 * repository and TVViewModel. The checks cover IPTV categories and channels, web bookmarks and the
 * recent web media list. SharedPrefsStore's values are checked in the default preferences file.
 * JUnit makes a new instance for each test, so each one opens its own connection to "main.db", and
 * close() shuts it after the test.
 */
package cast.screenmirroring.smarttv.chromecast.data

import android.app.Application
import android.content.Context
import androidx.room.Room
import app.data.prefs.SharedPrefsStore
import cast.screenmirroring.smarttv.chromecast.data.entity.CategoryWithChannel
import cast.screenmirroring.smarttv.chromecast.data.entity.IPTVCategory
import cast.screenmirroring.smarttv.chromecast.data.entity.IPTVChannel
import cast.screenmirroring.smarttv.chromecast.data.entity.WebBookmark
import cast.screenmirroring.smarttv.chromecast.data.entity.WebMedia
import cast.screenmirroring.smarttv.chromecast.data.local.database.AppDatabase
import cast.screenmirroring.smarttv.chromecast.data.repo.LocalRepoImpl
import cast.screenmirroring.smarttv.chromecast.helper.sharedpref.SharedPreferencesHelper
import cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.TVViewModel
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The Room database and the preferences, through the repository and store the app hands out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PersistenceTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Closed after each test by close().
     */
    private val db = Room.databaseBuilder(context, AppDatabase::class.java, "main.db").build()
    private val repo = LocalRepoImpl(context, db.mediaDao())

    @After
    fun close() = db.close()

    @Test
    fun iptvCategoriesAreReorderedByPriorityAndDeletedWithTheirChannels() = runBlocking(Dispatchers.IO) {
        // Shares repo, so its writes are read back directly; each assertion expects the call to
        // have finished when it returns.
        val tv = TVViewModel(repo)
        val news = repo.insertCategory(IPTVCategory(0, "News", 1, 0)).toInt()
        val sport = repo.insertCategory(IPTVCategory(0, "Sport", 2, 1)).toInt()
        tv.insertChannel(IPTVChannel(0, news, "N1", "http://127.0.0.1/n1", 1, 0))
        tv.insertChannel(IPTVChannel(0, sport, "S1", "http://127.0.0.1/s1", 1, 0))
        tv.insertChannel(IPTVChannel(0, sport, "S2", "http://127.0.0.1/s2", 1, 1))

        // The user drags Sport above News.
        tv.updateCategory(repo.getCategoriesWithChannels().reversed())
        val reordered = repo.getCategoriesWithChannels()
        assertEquals(listOf("Sport" to 0, "News" to 1), reordered.map { it.category.name to it.category.priority })

        // Deleting Sport also removes S1 and S2, leaving only N1.
        tv.deleteCategory(reordered.first())
        assertEquals(listOf("News"), repo.getCategoriesWithChannels().map { it.category.name })
        assertEquals(listOf("N1"), repo.getAllChannels().map { it.name })
        // Looks categories up by name.
        assertEquals(listOf("News"), repo.getCategories("News").map(IPTVCategory::name))
    }

    @Test
    fun webBookmarkIsSavedFoundAndDeleted() = runBlocking {
        val bookmark = WebBookmark("vimeo.com", "Vimeo", 5)
        repo.insertWebBookmarks(listOf(bookmark))
        assertTrue(repo.isWebBookmarked("vimeo.com"))
        // The observed flow's first value already holds the saved bookmark.
        assertEquals(listOf(bookmark), repo.observeWebBookmarks().first())

        repo.deleteWebBookmarks(listOf(bookmark))
        assertFalse(repo.isWebBookmarked("vimeo.com"))
    }

    @Test
    fun recentWebMediaKeepsTwentyRowsWithTheirQualities() = runBlocking {
        // Twenty-five clips, five more than the list keeps.
        for (id in 1..25) {
            repo.insertWebMedia(WebMedia(id, mapOf(360 to "http://127.0.0.1/$id-360.mp4", 720 to "http://127.0.0.1/$id.mp4"),
                mainTitle = "clip $id", mimeType = "video/mp4", webName = "site"))
            // Each clip is added later than the one before
            Thread.sleep(2)
        }
        // The twenty added last stay
        val recent = repo.observeWebMedia().first()
        // Compared as sets, since the order of the list is not checked.
        assertEquals((6..25).toSet(), recent.map { it.id }.toSet())
        val last = recent.first { it.id == 25 }
        assertEquals(mapOf(360 to "http://127.0.0.1/25-360.mp4", 720 to "http://127.0.0.1/25.mp4"), last.quality)
        // The source defaults to the highest quality's link.
        assertEquals("http://127.0.0.1/25.mp4", last.source)
    }

    @Test
    fun preferenceIsWrittenAndReadBackUnderItsKey() {
        // Written by one store and read by a new one, so the value must come from the file.
        SharedPrefsStore(SharedPreferencesHelper(context), Gson()).setLastConnected("tv-1")
        val store = SharedPrefsStore(SharedPreferencesHelper(context), Gson())
        assertEquals("tv-1", store.lastConnected)
        // The default preferences file, named packageName_preferences, holds it under
        // "last_connected".
        val file = context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)
        assertEquals("tv-1", file.getString("last_connected", null))
        // Defaults until written: auto connect on, first open, not rated.
        assertTrue(store.isAutoConnect && store.isFirstOpen(true) && !store.isRated(false))
        // The install time is kept from the first read.
        assertEquals(store.installTime, file.getString("install_time", null))
    }
}
