package cast.screenmirroring.smarttv.chromecast.ui.activity

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.prefs.PreferenceStore
import cast.screenmirroring.smarttv.chromecast.data.entity.WebMedia
import cast.screenmirroring.smarttv.chromecast.data.entity.copy

/**
 * Holds state shared across screens, including the list of detected web videos.
 */
class SharedViewModel(private val sharedPrefRepo: PreferenceStore) : ViewModel() {

    val installedLiveData = MutableLiveData<Boolean>()

    /**
     * Read from preferences on first access only, then cached for the life of the view model.
     */
    val installTime: String by lazy {
        sharedPrefRepo.getInstallTime()
    }

    var firstValue = 0
    var secondValue = 0
    var thirdValue = 0
    var fourthValue = 0
    var fifthValue = 0
    var sixthValue = 0
    var seventhValue = 0
    var eighthValue = 0
    var ninthValue = 0
    var tenthValue = 0
    var eleventhValue = 0

    private val videos = mutableListOf<WebMedia>()
    val videoCount = MutableLiveData(0)

    var twelfthValue = 0

    // The counters under the names the screens count with.
    var actionCount by ::firstValue
    var adCounter by ::secondValue
    var backAdCount by ::thirdValue
    var backPressCount by ::fourthValue
    var castAdCount by ::fifthValue
    var castCounter by ::sixthValue
    var closeCount by ::seventhValue
    var inAppShowCount by ::eighthValue
    var musicAdCount by ::ninthValue
    var openCount by ::tenthValue
    var playCount by ::eleventhValue
    var popupCounter by ::twelfthValue
    var webAdCounter = 0

    /**
     * The detected web videos, copied so the collection can hold them while detection goes on.
     */
    val webVideos: List<WebMedia>
        @Synchronized get() = videos.toList()

    // Remove all on the collection screen empties the detected videos.
    fun onCollectionCleared() = clearVideos()

    // The photo player's counts: successful casts (the rate prompt) and actions (its ads).
    var castSuccessCount = 0
    var photoActionCount = 0

    /**
     * Set by the billing screens from the purchases the store reports; false until then.
     */
    val isPremium = ObservableBoolean(false)

    val isInstalled: Boolean get() = isInstalledFlag()

    fun installTimeText(): String = installTime

    val repository: SharedViewModel get() = this

    fun markRated() = sharedPrefRepo.markRated()

    fun isInstalledFlag(): Boolean {
        return sharedPrefRepo.isRated(false)
    }

    // A video already listed under the same id gets both quality maps merged.
    @Synchronized
    fun addOrUpdateVideo(video: WebMedia) {
        val itemIndex = videos.indexOfFirst { it.id == video.id }
        if (itemIndex != -1) {
            // Qualities from the new entry are combined with the stored ones, and the new entry
            // wins on a matching key. The result is sorted by key.
            val newQuality = (videos[itemIndex].quality + video.quality).toSortedMap()
            // The source is the value under the highest quality key, and the MIME type is forced
            // to video/mp4.
            videos[itemIndex] = video.copy(
                quality = newQuality,
                source = newQuality.values.last(),
                mimeType = "video/mp4"
            )
        } else {
            videos.add(video)
        }
        // Publishes the list size after every add or merge, and a merge leaves the count
        // unchanged.
        videoCount.postValue(videos.size)
    }

    @Synchronized
    fun clearVideos() {
        videos.clear()
        videoCount.postValue(0)
    }
}
