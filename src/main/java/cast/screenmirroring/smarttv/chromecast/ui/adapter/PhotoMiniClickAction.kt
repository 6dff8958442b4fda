/*
 * Click handler that passes the photo, and the position captured when the handler was built, to
 * the adapter's item click.
 */
package cast.screenmirroring.smarttv.chromecast.ui.adapter

import android.view.View
import app.ui.adapter.item.PhotoAdapter
import cast.screenmirroring.smarttv.chromecast.data.entity.Photo

class PhotoMiniClickAction(
    private val adapter: PhotoAdapter,
    private val photo: Photo,
    private val position: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.onItemClick(photo, position)
    }
}
