/*
 * Click handler that hands its album pair, a string with its list of tracks, to the adapter's item
 * selection.
 */
package cast.screenmirroring.smarttv.chromecast.ui.adapter

import android.view.View
import app.ui.adapter.item.AlbumAdapter
import cast.screenmirroring.smarttv.chromecast.data.entity.Music

class MusicAlbumClickAction(
    private val adapter: AlbumAdapter,
    private val album: Pair<String, List<Music>>
) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.onItemSelected(album)
    }
}
