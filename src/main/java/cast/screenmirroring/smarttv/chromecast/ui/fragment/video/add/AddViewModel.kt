/*
 * Loads the video groups off the main thread and exposes the outcome as a single LiveData stream.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.video.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import app.data.prefs.LibraryDao
import app.ui.util.Resource
import cast.screenmirroring.smarttv.chromecast.data.entity.Video
import cast.screenmirroring.smarttv.chromecast.ui.fragment.base.ToolbarViewModel
import kotlinx.coroutines.Dispatchers

class AddViewModel(private val localRepo: LibraryDao) : ToolbarViewModel() {
    /**
     * The block starts when explorer gains an active observer and emits IdleState first, then
     * either the repository result or the caught exception.
     */
    val explorer: LiveData<Resource<Pair<Map<String, List<Video>>, List<Video>>>> = liveData(Dispatchers.IO) {
        emit(Resource.IdleState)
        try {
            emit(Resource.LoadedState(localRepo.getVideoGroups()))
        } catch (e: Exception) {
            emit(Resource.LoadingState(e))
        }
    }

    init {
        MutableLiveData<Any>()
    }
}
