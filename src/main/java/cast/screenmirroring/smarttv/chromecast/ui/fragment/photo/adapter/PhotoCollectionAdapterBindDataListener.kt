/*
 * A click listener that passes its captured photo to the owning adapter's onTrackSelected, unless
 * the adapter's disabledItems contains that photo when the click happens.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.adapter

import android.view.View
import app.ui.photo.adapter.PhotoCollectionAdapter
import cast.screenmirroring.smarttv.chromecast.data.entity.Photo

class PhotoCollectionAdapterBindDataListener(private val `$owner`: PhotoCollectionAdapter, private val
    `$photo`: Photo) : Function1<View,Unit> {
  override fun invoke(view: View) {
    if (!`$owner`.disabledItems.contains(`$photo`)) `$owner`.onTrackSelected(`$photo`)
  }
}
