package cast.screenmirroring.smarttv.chromecast.ui.fragment.web

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.data.prefs.LibraryDao
import cast.screenmirroring.smarttv.chromecast.data.entity.WebBookmark
import cast.screenmirroring.smarttv.chromecast.data.entity.WebMedia
import kotlinx.coroutines.launch

/**
 * State of the browser and its bookmark screens: the saved bookmarks, the edit mode of the bookmark
 * list and its selection, the recently cast web media and the page last opened.
 */
class WebViewModel(
    val localRepo: LibraryDao,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Edit mode of the bookmark list: check marks, drag handles and the delete bar show while true.
     */
    @JvmField
    val bookmarkStatus = MutableLiveData(false)
    /**
     * Same LiveData object as bookmarkStatus, so a value set under either name shows under both.
     */
    val editMode get() = bookmarkStatus

    @JvmField
    val bookmarks: LiveData<List<WebBookmark>> = localRepo.observeWebBookmarks().asLiveData()

    val recentMedia: LiveData<List<WebMedia>> = localRepo.observeWebMedia().asLiveData()

    /**
     * Bookmarks checked in edit mode, waiting for the delete button.
     */
    val selectedBookmarks = mutableListOf<WebBookmark>()
    /**
     * Same list object as selectedBookmarks, so adding or clearing through either name changes
     * both.
     */
    val pendingBookmarks get() = selectedBookmarks

    /**
     * True once the user has asked for a page, so the page replaces the quick tabs.
     */
    @JvmField
    val urlSubmitted = MutableLiveData(false)

    /**
     * Kept in the SavedStateHandle under "current_url", so it survives recreation; null until
     * first set.
     */
    var currentUrl: String?
        get() = savedStateHandle.get<String>("current_url")
        set(value) = savedStateHandle.set("current_url", value)

    /**
     * Replaces the saved bookmarks with the given list, in its order (the table keeps insertion
     * order), so both deletion and reordering go through here.
     */
    fun updateBookmarks(newBookmarks: List<WebBookmark>) {
        // The list as last observed, taken before the coroutine starts; null before the first
        // emission counts as empty, so then nothing is deleted.
        val old = bookmarks.value ?: emptyList()
        viewModelScope.launch {
            // Old rows go before the new ones are inserted, so the table ends up holding only the
            // new list, in its order.
            localRepo.deleteWebBookmarks(old)
            localRepo.insertWebBookmarks(newBookmarks)
        }
    }

    suspend fun isBookmarked(url: String): Boolean = localRepo.isWebBookmarked(url)

    suspend fun addBookmark(bookmark: WebBookmark) = localRepo.insertWebBookmarks(listOf(bookmark))

    /**
     * Only the url comes from the caller; the empty title and -1 fill the other constructor
     * values.
     */
    suspend fun removeBookmark(url: String) =
        localRepo.deleteWebBookmarks(listOf(WebBookmark(url, "", -1)))
}
