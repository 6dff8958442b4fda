/*
 * Holds the music screen's state: a one-time load of music groups from LibraryDao, plus LiveData
 * holders that the fragment and its pages set and observe.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import app.data.prefs.LibraryDao
import app.ui.util.Resource
import cast.screenmirroring.smarttv.chromecast.data.entity.Music
import cast.screenmirroring.smarttv.chromecast.ui.fragment.base.ToolbarViewModel
import kotlinx.coroutines.Dispatchers

class MusicViewModel(localRepo: LibraryDao) : ToolbarViewModel() {

    private val repository: LibraryDao = localRepo

    /**
     * Runs on the IO dispatcher once an observer becomes active. It emits IdleState, then the
     * loaded groups, or a caught exception wrapped in a Resource state.
     */
    val explorer = liveData(Dispatchers.IO) {
        emit(Resource.IdleState)
        try {
            emit(Resource.LoadedState(repository.getMusicGroups()))
        } catch (e: Exception) {
            emit(Resource.LoadingState(e))
        }
    }

    @JvmField
    val groupedMusic = MutableLiveData<Map<String, List<Music>>>()
    @JvmField
    var trackList = MutableLiveData<List<Music>>()
    @JvmField
    val playlistMusic = MutableLiveData<List<Music>>()
    @JvmField
    val selectedIndex = MutableLiveData<Int>()
}
