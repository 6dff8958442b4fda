/*
 * Shows a browser menu popup whose back, forward, home, reload, bookmark change, bookmark list and
 * help buttons each call one method of the OptionListener held in listener.
 */
package ui.web.popup

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import app.ui.binding.ControlBaseBinding
import app.ui.util.setOnClickAction
import cast.screenmirroring.smarttv.chromecast.R

class WebOptionPopup(context: Context) : PopupWindow(context) {

    val binding: ControlBaseBinding =
        DataBindingUtil.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.popup_web_option,
            null,
            false
        )

    /**
     * Read at tap time, so it can be set or swapped after construction; while null, taps do
     * nothing.
     */
    var listener:OptionListener? = null

    interface OptionListener {
        fun onForward()

        fun onReload()

        fun onBookmarks()

        fun onBookmarkChange()

        fun onBack()

        fun onHelp()

        fun onHome()
    }

    init {
        with(binding) {
            contentView = root

            // Wraps content on both axes, floats at 10 elevation with no background of its own,
            // and takes focus so it receives key events.
            width = LinearLayout.LayoutParams.WRAP_CONTENT
            height = LinearLayout.LayoutParams.WRAP_CONTENT
            isFocusable = true
            elevation = 10.0f
            setBackgroundDrawable(null)
            imageBack.setOnClickAction {listener?.onBack()}
            imageForward.setOnClickAction { listener?.onForward()}
            imageHome.setOnClickAction { listener?.onHome()}
            imageReload.setOnClickAction { listener?.onReload() }
            viewBookmarkChange.setOnClickAction { listener?.onBookmarkChange()}
            viewBookmarks.setOnClickAction { listener?.onBookmarks()}
            viewHelp.setOnClickAction { listener?.onHelp()}
        }

    }

}
