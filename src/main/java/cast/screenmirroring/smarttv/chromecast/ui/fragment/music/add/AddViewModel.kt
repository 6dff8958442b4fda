/*
 * Supplies the add screen's data. explorer is LiveData computed on the IO dispatcher. It first
 * emits IdleState, then the music groups from localRepo in LoadedState. If that read throws, it
 * emits the caught exception in LoadingState instead.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.music.add

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import app.data.prefs.LibraryDao
import app.ui.util.Resource
import cast.screenmirroring.smarttv.chromecast.data.entity.Music
import cast.screenmirroring.smarttv.chromecast.ui.fragment.base.ToolbarViewModel
import kotlinx.coroutines.Dispatchers

class AddViewModel(
    private val localRepo: LibraryDao
) : ToolbarViewModel() {

    val explorer = liveData(Dispatchers.IO) {
        emit(Resource.IdleState)
        try {
            emit(Resource.LoadedState(localRepo.getMusicGroups()))
        } catch (e: Exception) {
            emit(Resource.LoadingState(e))
        }
    }
    private val _explorer = MutableLiveData<Resource<String>>()
}
