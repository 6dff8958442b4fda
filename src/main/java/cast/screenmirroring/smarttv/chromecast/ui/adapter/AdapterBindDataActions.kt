/*
 * Each class implements (View) -> Unit by Kotlin delegation. Its constructor builds one handler
 * from the adapter and the bound row's data, and every invoke on the wrapper goes straight to that
 * handler's invoke with the clicked view. The wrapper keeps no state of its own.
 */
package cast.screenmirroring.smarttv.chromecast.ui.adapter

import android.view.View
import app.ui.adapter.item.AlbumAdapter
import app.ui.adapter.item.MusicCollectionAdapter
import app.ui.adapter.item.QuickBookmarkItemAdapter
import app.ui.adapter.item.QuickRecentItemAdapter
import app.ui.adapter.item.VideoAlbumItemAdapter
import app.ui.adapter.item.VideoCollectionItemAdapter
import app.ui.adapter.item.VideoItemAdapter
import app.ui.adapter.item.WebHighlightItemAdapter
import app.ui.adapter.item.WebHomeItemAdapter
import cast.screenmirroring.smarttv.chromecast.data.entity.Music
import cast.screenmirroring.smarttv.chromecast.data.entity.Video
import cast.screenmirroring.smarttv.chromecast.data.entity.WebBookmark
import cast.screenmirroring.smarttv.chromecast.data.entity.WebMedia

// The adapters' row click handlers under the names the adapters' bindData builds them by; each
// hands the click to the handler of this package it is named after.

class `MusicAlbumAdapter$bindData$1`(adapter: AlbumAdapter, album: Pair<String, List<Music>>) :
    (View) -> Unit by MusicAlbumClickAction(adapter, album)

class `MusicCollectionAdapter$bindData$1`(adapter: MusicCollectionAdapter, music: Music) :
    (View) -> Unit by MusicCollectionClickAction(adapter, music)

class `QuickBookmarkAdapter$bindData$1`(adapter: QuickBookmarkItemAdapter, bookmark: WebBookmark) :
    (View) -> Unit by QuickBookmarkClickAction(adapter, bookmark)

/**
 * Recent rows are bound with a WebMedia rather than a WebBookmark, and that media is what
 * QuickRecentClickAction receives.
 */
class `QuickRecentAdapter$bindData$1`(adapter: QuickRecentItemAdapter, media: WebMedia) :
    (View) -> Unit by QuickRecentClickAction(adapter, media)

/**
 * The whole album entry, the String and its list of videos, goes to the handler unchanged.
 */
class `VideoAlbumAdapter$bindData$1`(adapter: VideoAlbumItemAdapter, albumEntry: Pair<String, List<Video>>) :
    (View) -> Unit by VideoAlbumClickListener(adapter, albumEntry)

class `VideoCollectionAdapter$bindData$1`(adapter: VideoCollectionItemAdapter, video: Video) :
    (View) -> Unit by VideoCollectionClickListener(adapter, video)

/**
 * This is the only wrapper that also carries the row's position, which it passes to
 * VideoClickAction along with the video.
 */
class `VideoAdapter$bindData$1`(adapter: VideoItemAdapter, video: Video, position: Int) :
    (View) -> Unit by VideoClickAction(adapter, video, position)

/**
 * WebHighlight and WebHome rows both carry a WebBookmark but go to different handlers, so the
 * adapter type decides what the click does.
 */
class `WebHighlightAdapter$bindData$1`(adapter: WebHighlightItemAdapter, bookmark: WebBookmark) :
    (View) -> Unit by WebHighlightClickListener(adapter, bookmark)

class `WebHomeAdapter$bindData$1`(adapter: WebHomeItemAdapter, bookmark: WebBookmark) :
    (View) -> Unit by WebHomeClickListener(adapter, bookmark)
