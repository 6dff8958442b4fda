package cast.screenmirroring.smarttv.chromecast.ui.fragment.home

import androidx.lifecycle.ViewModel
import app.data.prefs.LibraryDao
import app.data.prefs.PreferenceStore

/**
 * Holds the preference store and library DAO passed in at construction; neither is created here.
 */
class HomeViewModel(
    val sharedPrefRepo: PreferenceStore,
    val localRepo: LibraryDao
) : ViewModel() {
    /**
     * True only when getAllChannels returns no entries; loads every channel to check.
     */
    suspend fun isChannelEmpty(): Boolean {
        return localRepo.getAllChannels().isEmpty()
    }

    // A playlist is a category; one with no channels yet still opens the playlists screen
    suspend fun isPlaylistEmpty(): Boolean = localRepo.getCategoriesWithChannels().isEmpty()
}
