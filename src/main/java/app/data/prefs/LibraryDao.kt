/*
 * Declares the repository's contract. Web media and bookmarks are observed as Flows, while IPTV
 * lookups and edits and the device media queries are suspend calls. The default members add no
 * logic: each forwards to one abstract member, so an implementer writes only the abstract ones and
 * every alias follows.
 */
package app.data.prefs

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
 * The app's one repository (LocalRepoImpl): web media and bookmarks, IPTV, and the device's
 * music, videos and photos. LocalRepoImpl names it LocalRepo (app/cast/mirror/core/data/repo).
 */
interface LibraryDao {
    /* ###### Web Media ###### */
    fun observeWebMedia(): Flow<List<WebMedia>>

    suspend fun addRecentMedia(web: WebMedia)

    /* The name the service and screens call addRecentMedia by. */
    suspend fun insertWebMedia(webMedia: WebMedia) = addRecentMedia(webMedia)

    /* ###### Web Bookmarks ###### */
    fun observeWebBookmarks(): Flow<List<WebBookmark>>

    /**
     * Bookmarks are inserted and deleted as lists, so a batch goes through in one call.
     */
    suspend fun insertWebBookmarks(bookmarks: List<WebBookmark>)

    suspend fun deleteWebBookmarks(bookmarks: List<WebBookmark>)

    suspend fun isWebBookmarked(url: String): Boolean

    /* ###### IPTV ###### */
    suspend fun getCategoriesWithChannels(): List<CategoryWithChannel>

    suspend fun getChannel(id: Int): IPTVChannel

    suspend fun getChannelsByCategory(categoryId: Int): List<IPTVChannel>

    suspend fun getCategories(type: String?): List<IPTVCategory>

    suspend fun getAllChannels(): List<IPTVChannel>

    suspend fun insertCategory(iptvCategory: IPTVCategory): Long

    suspend fun insertChannel(channel: IPTVChannel): Long

    suspend fun deleteChannel(id: Int)

    suspend fun deleteCategory(id: Int)

    /* The names the IPTV screens call these members by. */
    suspend fun getCategoriesByName(name: String?) = getCategories(name)

    /**
     * This overload and the two below take no argument and all lead to getCategoriesWithChannels.
     * It differs from getCategories(type), which forwards a possibly null type.
     */
    suspend fun getCategories() = getCategoriesWithChannels()

    suspend fun getAllCategory() = getCategoriesWithChannels()

    suspend fun loadCategories() = getCategoriesWithChannels()

    /**
     * The argument is a category id, not a channel id. It is passed unchanged to
     * getChannelsByCategory.
     */
    suspend fun getChannels(categoryId: Int) = getChannelsByCategory(categoryId)

    /**
     * Hands back the Long that insertChannel returns, unchanged.
     */
    suspend fun saveChannel(channel: IPTVChannel) = insertChannel(channel)

    suspend fun deleteChannelById(id: Int) = deleteChannel(id)

    /* ###### Music ###### */
    suspend fun getMusicGroups(): Pair<Map<String, List<Music>>, List<Music>>

    /* ###### Video ###### */
    suspend fun getVideoGroups(): Pair<Map<String, List<Video>>, List<Video>>

    /* ###### Photo ###### */
    suspend fun getPhotoGroups(): Pair<Map<String, List<Photo>>, List<Photo>>
}
