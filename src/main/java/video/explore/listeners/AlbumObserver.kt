package video.explore.listeners

import android.view.View
import androidx.lifecycle.Observer
import app.ui.adapter.item.VideoAlbumItemAdapter
import app.ui.binding.PlaylistBindingBase
import cast.screenmirroring.smarttv.chromecast.data.entity.Video
import cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore.AlbumFragment

/**
 * Shows the albums, one row per name with its videos.
 */
class AlbumObserver(private val fragment: AlbumFragment) : Observer<Map<String, List<Video>>> {

    override fun onChanged(albums: Map<String, List<Video>>?) {
        val binding = fragment.binding as PlaylistBindingBase
        // Hidden on every emission. A null map passes null to the adapter.
        binding.progressLoading.visibility = View.INVISIBLE
        // The videos go to the album screen in a bundle, which holds them as an ArrayList.
        (binding.recyclerPlaylist.adapter as VideoAlbumItemAdapter).submitList(albums?.map { (name, videos) -> Pair(name, ArrayList(videos)) })
    }
}
