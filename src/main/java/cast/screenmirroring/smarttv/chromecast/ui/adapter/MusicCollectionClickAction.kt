/*
 * Click handler for a track row. It calls the adapter's selection only for a track not already in
 * the adapter's checked tracks, so a repeat tap does nothing.
 */
package cast.screenmirroring.smarttv.chromecast.ui.adapter

import android.view.View
import app.ui.adapter.item.MusicCollectionAdapter
import cast.screenmirroring.smarttv.chromecast.data.entity.Music

class MusicCollectionClickAction(
    private val adapter: MusicCollectionAdapter,
    private val music: Music
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (!adapter.checkedTracks.contains(music)) {
            adapter.onTrackSelected(music)
        }
    }
}
