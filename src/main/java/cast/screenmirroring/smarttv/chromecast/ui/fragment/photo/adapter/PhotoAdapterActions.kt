package cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.adapter

import android.view.View
import app.ui.photo.adapter.PhotoAdapter
import app.ui.photo.adapter.PhotoAlbumAdapter
import app.ui.photo.adapter.PhotoCollectionAdapter
import app.ui.photo.adapter.PhotoPlayerAdapter
import cast.screenmirroring.smarttv.chromecast.data.entity.Photo

// The photo adapters' row click handlers under the names the adapters build them by; each hands
// the click to the listener of this package it is named after.

class `PhotoAdapter$bindData$1`(owner: PhotoAdapter, photo: Photo, position: Int) :
    (View) -> Unit by PhotoAdapterBindDataListener(owner, photo, position)

/**
 * Unlike the grid handler, no position is passed on; the collection listener gets only the owner
 * and the photo.
 */
class `PhotoCollectionAdapter$bindData$1`(owner: PhotoCollectionAdapter, photo: Photo) :
    (View) -> Unit by PhotoCollectionAdapterBindDataListener(owner, photo)

/**
 * The album row passes its whole entry, key and photo list together, rather than a single photo.
 */
class `PhotoAlbumAdapter$needRebind$1`(owner: PhotoAlbumAdapter, albumEntry: Pair<String, List<Photo>>) :
    (View) -> Unit by PhotoAlbumAdapterNeedRebindListener(owner, albumEntry)

class `PhotoPlayerAdapter$needRebind$1`(owner: PhotoPlayerAdapter, photo: Photo, position: Int) :
    (View) -> Unit by PhotoPlayerAdapterNeedRebindListener(owner, photo, position)
