/*
 * Wraps a no-argument action as a function that simply runs it when invoked.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore

class ShowAdOrDoAction(private val action: () -> Unit) : () -> Unit {

    override fun invoke() {
        action()
    }
}
