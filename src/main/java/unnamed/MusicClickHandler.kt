/*
 * Routes a click on a music list item to one of two callbacks on the owning MusicAdapter, passing
 * the captured Music and its position. Mode 0 selects the track and mode 1 previews it.
 */
package unnamed

import android.view.View

import app.ui.adapter.item.MusicAdapter
import cast.screenmirroring.smarttv.chromecast.data.entity.Music

class MusicClickHandler(
    val mode: Int,
    val position: Int,
    val owner: Any,
    val music: Any
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        when (mode) {
            0 -> {
                (owner as MusicAdapter).trackSelectedCallback(music as Music, position)
            }
            1 -> {
                (owner as MusicAdapter).previewCallback(music as Music, position)
            }
            else -> throw NullPointerException()
        }
    }
}
