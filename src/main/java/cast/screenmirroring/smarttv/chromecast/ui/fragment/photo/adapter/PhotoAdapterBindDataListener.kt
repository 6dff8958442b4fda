package cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.adapter

import android.view.View
import app.ui.photo.adapter.PhotoAdapter
import cast.screenmirroring.smarttv.chromecast.data.entity.Photo

class PhotoAdapterBindDataListener(private val `$owner`: PhotoAdapter, private val `$photo`: Photo, private val `$position`: Int) :
    Function1<View,Unit> {
  override fun invoke(view: View) {
    // Forwards the click with the photo's position now; a moved row is not bound again.
    `$owner`.onItemClick(`$photo`, `$owner`.currentList.indexOf(`$photo`))
  }
}
