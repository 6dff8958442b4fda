package cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import app.data.prefs.LibraryDao
import app.ui.util.Resource
import cast.screenmirroring.smarttv.chromecast.data.entity.Music
import cast.screenmirroring.smarttv.chromecast.ui.fragment.base.ToolbarViewModel
import d1.a.l0

class MusicViewModel(localRepo: LibraryDao) : ToolbarViewModel() {

    private val repository: LibraryDao = localRepo

    /**
     * Emits IdleState first, then the loaded groups, or LoadingState carrying the exception if the
     * load throws.
     */
    val explorer = liveData(l0.c) {
        emit(Resource.IdleState)
        try {
            emit(Resource.LoadedState(repository.getMusicGroups()))
        } catch (e: Exception) {
            emit(Resource.ErrorState(e))
        }
    }

    /**
     * These hold no value until something posts one, so observers must allow for an empty start.
     */
    val groupedMusic = MutableLiveData<Map<String, List<Music>>>()
    var trackList = MutableLiveData<List<Music>>()
    val playlistMusic = MutableLiveData<List<Music>>()
    val selectedIndex = MutableLiveData<Int>()
}
