package cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore

import app.ui.adapter.item.MusicAdapter
import app.ui.adapter.item.MusicAlbumAdapter
import cast.screenmirroring.smarttv.chromecast.data.entity.Music

/**
 * Builds the track adapter from the callbacks under the names the track screen gives them.
 */
internal fun MusicAdapter(
    onItemClick: (track: Music, position: Int) -> Unit,
    onPreviewClick: (track: Music, position: Int) -> Unit,
    onItemLongClick: (track: Music, position: Int) -> Unit,
) = MusicAdapter(trackSelectedCallback = onItemClick, previewCallback = onPreviewClick, trackHoldCallback = onItemLongClick)

/**
 * Builds the album adapter from the callback under the name the playlist screen gives it.
 */
internal fun AlbumAdapter(onItemClick: (Pair<String, List<Music>>) -> Unit) = MusicAlbumAdapter(onItemClick)
