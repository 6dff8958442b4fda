package video.explore.listeners

import androidx.core.view.isInvisible
import androidx.lifecycle.Observer
import app.ui.binding.LoadingListBindingBase
import cast.screenmirroring.smarttv.chromecast.data.entity.Video
import cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore.AlbumDetailFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore.imagePlay
import cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore.toolbarLayout

/**
 * While videos are selected the toolbar casts them and the play-all button hides; with none
 * selected, play-all shows again.
 */
class AlbumDetailObserver(private val fragment: AlbumDetailFragment) : Observer<List<Video>> {

    override fun onChanged(videos: List<Video>?) {
        with(fragment.binding as LoadingListBindingBase) {
            // A null list counts as no selection: cast disabled and play-all shown.
            toolbarLayout.buttonCast.isEnabled = !videos.isNullOrEmpty()
            // isInvisible keeps the button's space, so the toolbar does not shift.
            imagePlay.isInvisible = !videos.isNullOrEmpty()
        }
    }
}
