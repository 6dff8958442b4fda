package app.data.dao

import cast.screenmirroring.smarttv.chromecast.data.entity.CategoryWithChannel
import cast.screenmirroring.smarttv.chromecast.data.entity.IPTVCategory
import cast.screenmirroring.smarttv.chromecast.data.entity.IPTVChannel
import cast.screenmirroring.smarttv.chromecast.data.entity.WebBookmark
import cast.screenmirroring.smarttv.chromecast.data.entity.WebMedia
import kotlinx.coroutines.flow.Flow

/**
 * The Room DAO; MediaDaoImpl is its generated implementation.
 */
interface MediaDao {
    /**
     * Returns a stream of the full list; this call itself does not suspend.
     */
    fun observeWebMedia(): Flow<List<WebMedia>>

    suspend fun insertWebMedia(webMedia: WebMedia)

    fun observeWebBookmarks(): Flow<List<WebBookmark>>

    suspend fun isWebBookmarked(url: String): Boolean

    suspend fun insertWebBookmarks(webBookmarks: List<WebBookmark>)

    suspend fun deleteWebBookmarks(webBookmarks: List<WebBookmark>)

    /**
     * Unlike the web methods, the channel and category calls here are blocking and must not run on
     * the main thread.
     */
    fun getChannel(id: Int): IPTVChannel

    fun getChannelsByCategory(categoryId: Int): List<IPTVChannel>

    fun getCategoriesWithChannels(): List<CategoryWithChannel>

    fun insertChannel(channel: IPTVChannel): Long

    fun getAllChannels(): List<IPTVChannel>

    fun deleteCategory(id: Int)

    fun insertCategory(iptvCategory: IPTVCategory): Long

    fun getCategories(type: String?): List<IPTVCategory>

    fun deleteChannel(id: Int)

    /**
     * Deletes the recent web media rows past the first 20.
     */
    suspend fun trimRecentMedia()
}
