/*
 * Handles two browser-screen clicks: 0 toggles a bookmark popup anchored under the highlight
 * image, and 1 pauses and resumes the WebView, then opens the collection screen. Any other index
 * throws NullPointerException. Case 1 expects fragment and binding swapped compared with case 0.
 */
package unnamed

import android.view.View
import app.ui.binding.BrowserBinding
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.WebFragment
import kotlin.jvm.internal.Lambda
import ui.web.popup.bookmarkIcon
import ui.web.popup.bookmarkText

public class WebFragmentClickHandler(
  public val caseIndex: Int,
  public val `fragment`: Any?,
  public val `binding`: Any?,
) : Lambda<Unit>(1), Function1<View, Unit> {
  public override fun invoke(p1: View) {
    when (caseIndex) {
      0 -> {
        val self = fragment as WebFragment
        WebFragment.initialIndex
        if (!self.popup.isShowing) {
          val popup = self.popup
          val view = (binding as BrowserBinding).highlightImage
          val isBookmarked = self.bookmarked
          // Icon and label are reset from bookmarked each time the popup opens, so they follow the
          // current flag.
          popup.binding.bookmarkIcon.setActivated(isBookmarked)
          popup.binding.bookmarkText.setText(if (isBookmarked) R.string.action_remove_web_bookmarks else R.string.action_add_web_bookmarks)
          // The offsets place the popup 10 pixels below the anchor with no horizontal shift.
          popup.showAsDropDown(view, 0, 10)
        } else {
          self.popup.dismiss()
        }
      }
      1 -> {
        val browserBinding = fragment as BrowserBinding
        browserBinding.webView.onPause()
        browserBinding.webView.onResume()
        val self = binding as WebFragment
        WebFragment.initialIndex
        self.navController.navigate(R.id.action_collection, null)
      }
      else -> throw NullPointerException()
    }
  }
}
