/*
 * Holds the video screen's state. This includes a one-shot load of video groups from the library
 * DAO on the IO dispatcher, and mutable holders for folders, the video list, the selected videos
 * and the tapped track with its index.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import cast.screenmirroring.smarttv.chromecast.data.entity.Video
import app.data.prefs.LibraryDao
import cast.screenmirroring.smarttv.chromecast.ui.fragment.base.ToolbarViewModel
import app.ui.util.Resource
import kotlinx.coroutines.Dispatchers

class VideoViewModel @ViewModelInject constructor(
    val localRepo: LibraryDao
) : ToolbarViewModel() {

    val explorerResult: LiveData<Resource<Pair<Map<String, List<Video>>, List<Video>>>> =
        liveData(Dispatchers.IO) {
            emit(Resource.IdleState)
            try {
                emit(Resource.LoadedState(localRepo.getVideoGroups()))
            } catch (e: Exception) {
                emit(Resource.LoadingState(e))
            }
        }
    val folders = MutableLiveData<Map<String, List<Video>>>()
    var videos = MutableLiveData<List<Video>>()
    val selectedVideos = MutableLiveData<List<Video>>()
    val trackSelection = MutableLiveData<Pair<Video, Int>>()
}
