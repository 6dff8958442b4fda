/*
 * A click listener that passes the album name and photo list captured at creation to the owning
 * adapter's onItemSelected.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.adapter

import android.view.View
import app.ui.photo.adapter.PhotoAlbumAdapter
import cast.screenmirroring.smarttv.chromecast.data.entity.Photo

class PhotoAlbumAdapterNeedRebindListener(private val `$owner`: PhotoAlbumAdapter, private val `$albumEntry`: Pair<String, List<Photo>>)
    : Function1<View,Unit> {
  override fun invoke(view: View) {
    `$owner`.onItemSelected(`$albumEntry`)
  }
}
