/*
 * Wraps an action as a function object that simply runs it when invoked.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore

class AlbumDetailFragmentShowAdOrDoAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
