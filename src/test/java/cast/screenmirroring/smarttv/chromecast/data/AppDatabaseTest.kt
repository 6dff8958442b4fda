/*
 * Opens the Room database under the same name the app uses and saves one category with two
 * channels through its DAO. It then reads them back as one category with its channels. Runs inside
 * runBlocking on Dispatchers.IO, so the DAO calls run off the test thread.
 */
package cast.screenmirroring.smarttv.chromecast.data

import android.app.Application
import androidx.room.Room
import app.data.dao.MediaDaoImpl
import cast.screenmirroring.smarttv.chromecast.data.entity.IPTVCategory
import cast.screenmirroring.smarttv.chromecast.data.entity.IPTVChannel
import cast.screenmirroring.smarttv.chromecast.data.local.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {
    @Test
    fun categoryWithTwoChannelsIsSavedAndReadBack() = runBlocking(Dispatchers.IO) {
        // Opened as AppComponentImpl opens it: the Room builder on "main.db".
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "main.db").build()
        val dao = db.mediaDao()
        // The DAO the database hands out is the MediaDaoImpl class.
        assertTrue(dao is MediaDaoImpl)

        // Id 0 lets Room assign the key; the returned row id, made Int, links both channels to the
        // category.
        val categoryId = dao.insertCategory(IPTVCategory(0, "News", 7, 1)).toInt()
        dao.insertChannel(IPTVChannel(0, categoryId, "Two", "http://127.0.0.1/2.m3u8", 3, 2))
        dao.insertChannel(IPTVChannel(0, categoryId, "One", "http://127.0.0.1/1.m3u8", 3, 1))

        val saved = dao.getCategoriesWithChannels()
        assertEquals(1, saved.size)
        assertEquals(IPTVCategory(categoryId, "News", 7, 1), saved[0].category)
        // Channels come back in the order inserted, "Two" then "One", even though their last
        // fields are 2 and 1.
        assertEquals(listOf("Two", "One"), saved[0].channels.map { it.name })
        db.close()
    }
}
