/*
 * A click listener that forwards its photo and the position captured at creation to the owning
 * adapter's onItemClick; the position is not looked up again at click time.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.adapter

import android.view.View
import app.ui.photo.adapter.PhotoPlayerAdapter
import cast.screenmirroring.smarttv.chromecast.data.entity.Photo

class PhotoPlayerAdapterNeedRebindListener(private val `$owner`: PhotoPlayerAdapter, private val
    `$photo`: Photo, private val `$position`: Int) : Function1<View,Unit> {
    override fun invoke(view: View) {
        `$owner`.onItemClick(`$photo`, `$position`)
    }
}
