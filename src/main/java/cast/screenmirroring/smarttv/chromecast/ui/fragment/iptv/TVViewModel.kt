/*
 * Holds the IPTV screens' state and writes category and channel changes through a LibraryDao. One
 * MutableLiveData, starting empty, is exposed under three names, so a value set through any of
 * them reaches the observers of all three. The suspend methods do no dispatching of their own. The
 * update methods save order by re-inserting each item with its list position.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.prefs.LibraryDao
import cast.screenmirroring.smarttv.chromecast.data.entity.CategoryWithChannel
import cast.screenmirroring.smarttv.chromecast.data.entity.IPTVCategory
import cast.screenmirroring.smarttv.chromecast.data.entity.IPTVChannel

class TVViewModel(
    val localRepo: LibraryDao
) : ViewModel() {
    val repository: LibraryDao get() = localRepo
    @JvmField
    val channelsLiveData: MutableLiveData<List<IPTVChannel>> = MutableLiveData(emptyList())
    // The selected channels, under the names the edit screen's listeners read them by.
    val selectedChannels: MutableLiveData<List<IPTVChannel>> get() = channelsLiveData
    val liveChannels: MutableLiveData<List<IPTVChannel>> get() = channelsLiveData
    @JvmField
    val channels: MutableList<IPTVChannel> = ArrayList()
    @JvmField
    val categories: MutableList<CategoryWithChannel> = ArrayList()

    /**
     * Each channel is deleted by id before the category; an empty channel list deletes only the
     * category.
     */
    suspend fun deleteCategory(categoryWithChannel: CategoryWithChannel) {
        categoryWithChannel.channels.forEach { channel ->
            localRepo.deleteChannel(channel.id)
        }
        localRepo.deleteCategory(categoryWithChannel.category.id)
    }

    /**
     * For [A, B, C], A is inserted with 0, B with 1 and C with 2 as its last field.
     */
    suspend fun updateCategory(categories: List<CategoryWithChannel>) {
        for ((index, value) in categories.withIndex()) {
            val category = value.category
            val newCategory = IPTVCategory(
                category.id,
                category.name,
                category.resLogo,
                index
            )
            localRepo.insertCategory(newCategory)
        }
    }

    /**
     * Keeps each channel's id, categoryId, name, url and logo, and puts its index last.
     */
    suspend fun updateChannel(channel: List<IPTVChannel>) {
        for ((index, value) in channel.withIndex()) {
            val newChannel = IPTVChannel(value.id, value.categoryId, value.name, value.url, value.resLogo,
                index
            )
            localRepo.insertChannel(newChannel)
        }
    }

    // The same for an adapter's rows, which hold only channels.
    @JvmName("updateChannelRows")
    suspend fun updateChannel(rows: MutableList<*>) = updateChannel(rows.filterIsInstance<IPTVChannel>())

    suspend fun deleteChannel(channel: IPTVChannel) = localRepo.deleteChannel(channel.id)

    suspend fun insertChannel(channel: IPTVChannel): Long {
       return localRepo.insertChannel(channel)
    }

}
