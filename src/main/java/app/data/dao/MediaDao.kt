package app.data.dao

import cast.screenmirroring.smarttv.chromecast.data.entity.CategoryWithChannel
import cast.screenmirroring.smarttv.chromecast.data.entity.IPTVCategory
import cast.screenmirroring.smarttv.chromecast.data.entity.IPTVChannel
import cast.screenmirroring.smarttv.chromecast.data.entity.WebBookmark
import cast.screenmirroring.smarttv.chromecast.data.entity.WebMedia
import kotlinx.coroutines.flow.Flow

/**
 * The Room DAO; MediaDaoImpl is its generated implementation, under its own member names. The
 * repository calls the members by the names of app/data/dao/MediaDao.java, which lead to them.
 */
interface MediaDao {
    /**
     * Returns a stream of the full list; this call itself does not suspend.
     */
    fun getRecentMedia(): Flow<List<WebMedia>>

    /**
     * As suspend Room methods, the insert and the bookmark calls run without blocking the caller.
     */
    suspend fun insertRecentMedia(webMedia: WebMedia)

    fun getBookmarks(): Flow<List<WebBookmark>>

    suspend fun isBookmarked(url: String): Boolean

    suspend fun insertBookmarks(webBookmarks: List<WebBookmark>)

    suspend fun deleteBookmarks(webBookmarks: List<WebBookmark>)

    /**
     * Unlike the web methods, the channel and category calls here are blocking and must not run on
     * the main thread.
     */
    fun getChannel(id: Int): IPTVChannel

    fun getChannelsInCategory(categoryId: Int): List<IPTVChannel>

    fun getCategoriesWithChannels(): List<CategoryWithChannel>

    /**
     * Returns the row id Room reports for the insert.
     */
    fun insertChannel(channel: IPTVChannel): Long

    fun getAllChannels(): List<IPTVChannel>

    fun deleteCategory(id: Int)

    fun insertCategory(iptvCategory: IPTVCategory): Long

    /**
     * The type may be null.
     */
    fun getCategoriesByName(type: String?): List<IPTVCategory>

    fun deleteChannel(id: Int)

    /**
     * Deletes the recent web media rows past the first 20.
     */
    suspend fun trimRecentMedia()

    /* The names the repository calls these members by. */
    fun observeWebMedia() = getRecentMedia()

    /**
     * Callers use these names while MediaDaoImpl implements the names above, so a rename on either
     * side must keep this mapping.
     */
    suspend fun insertWebMedia(webMedia: WebMedia) = insertRecentMedia(webMedia)

    fun observeWebBookmarks() = getBookmarks()

    suspend fun isWebBookmarked(url: String) = isBookmarked(url)

    suspend fun insertWebBookmarks(webBookmarks: List<WebBookmark>) = insertBookmarks(webBookmarks)

    suspend fun deleteWebBookmarks(webBookmarks: List<WebBookmark>) = deleteBookmarks(webBookmarks)

    /**
     * These defaults only rename; the behaviour is that of the Room method each one calls.
     */
    fun getChannelsByCategory(categoryId: Int) = getChannelsInCategory(categoryId)

    fun getCategories(type: String?) = getCategoriesByName(type)

    /** Trims the recent web media (see trimRecentMedia); no IPTV data is cleared. */
    suspend fun clearIptvData() = trimRecentMedia()
}
