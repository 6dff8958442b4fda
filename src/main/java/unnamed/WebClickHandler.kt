/*
 * Handles the web screen's back button and the browser's clear-search button by mode. Mode 0
 * expects a WebFragment target and mode 1 a BrowserBinding; other modes throw
 * NullPointerException.
 */
package unnamed

import android.view.View

import app.ui.binding.BrowserBinding
import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.WebAddEvents3Action
import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.WebFragment

class WebClickHandler(val mode: Int, val target: Any) :
    Function1<View, Unit> {

    override fun invoke(it: View) {
        when (mode) {
            0 -> {
                val ref = target as WebFragment
                val doAction = WebAddEvents3Action(ref)
                // Videos are cleared on every back press, before deciding whether to show an ad or
                // navigate up.
                ref.getSharedViewModel().clearVideos()
                // Show an ad on every N-th back press; N == 0 disables it
                if (ref.backPressCountRemote.value.toInt() != 0 &&
                    ++ref.getSharedViewModel().webAdCounter % ref.backPressCountRemote.value.toInt() == 0) {
                    // On the ad path, doAction is handed to the popup instead of calling
                    // navigateUp here.
                    ref.adPopup.showAd("YOUR_WEB_AD_UNIT_ID", doAction)
                } else {
                    ref.navController.navigateUp()
                }
            }
            1 -> {
                (target as BrowserBinding).searchInput.text?.clear()
            }
            else -> throw NullPointerException()
        }
    }
}
