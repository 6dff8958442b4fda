/*
 * Holds photo screen state: a photo listing loaded on the IO dispatcher, album, photo and
 * photo-with-index values that callers set, and a slide show delay written back to the
 * preferences.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.photo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import app.data.prefs.LibraryDao
import app.data.prefs.PreferenceStore
import app.ui.util.Resource
import cast.screenmirroring.smarttv.chromecast.data.entity.Photo
import cast.screenmirroring.smarttv.chromecast.ui.fragment.base.ToolbarViewModel
import kotlinx.coroutines.Dispatchers

class PhotoViewModel(
    private val localRepo: LibraryDao,
    private val sharedPrefRepo: PreferenceStore,
) : ToolbarViewModel() {

    /**
     * Starts when first observed and emits the idle state, then either the loaded pair (a map of
     * named photo lists and a list) or the exception thrown while loading.
     */
    val explorer: LiveData<Resource<Pair<Map<String, List<Photo>>, List<Photo>>>> = liveData(Dispatchers.IO) {
        emit(Resource.IdleState)
        try {
            emit(Resource.Success(localRepo.getPhotoGroups()))
        } catch (e: Exception) {
            emit(Resource.Error(e))
        }
    }
    
    val albumsByName = MutableLiveData<Map<String, List<Photo>>>(emptyMap())
    val photos = MutableLiveData(emptyList<Photo>())
    val photoAndIndex = MutableLiveData<Pair<List<Photo>, Int>>(Pair(first = emptyList(), second = 0))

    /**
     * The slide show delay the user picked last, kept in the preferences; 5 s until one is picked.
     */
    val slideShowDelay = SavedDelay(sharedPrefRepo)

    class SavedDelay(private val store: PreferenceStore) : MutableLiveData<Long>(store.getSlideTimer(5000L)) {
        fun save(delay: Long) {
            // Assigns value directly, so this runs on the main thread; the delay is then
            // persisted, so the next SavedDelay starts from it.
            value = delay
            store.setSlideTimer(delay)
        }
    }

}
