package cast.screenmirroring.smarttv.chromecast.ui.fragment.web

/**
 * Leaves the browser once the interstitial shown on closing it is gone.
 */
class WebAddEvents3Action(val fragment: WebFragment) : () -> Unit {
    override fun invoke() {
        // Goes back to the screen before the browser.
        fragment.navController.navigateUp()
    }
}
