package cast.screenmirroring.smarttv.chromecast.ext

import android.view.View
import com.google.android.material.snackbar.BaseTransientBottomBar
import app.ui.util.setOnClickAction as setClickAction
import app.ui.util.showSnackbar as showMessage
import app.ui.util.showSnackbarFromRes as showMessageFromRes

// The view helpers of app.ui.util under the package the home screen imports them from.

fun View.setOnClickAction(execute: (View) -> Unit) = setClickAction(execute)

/**
 * Defaults to a short snackbar; pass LENGTH_LONG or LENGTH_INDEFINITE to show it longer.
 */
fun View.showSnackbar(msg: String, duration: Int = BaseTransientBottomBar.LENGTH_SHORT) = showMessage(msg, duration)

/**
 * Same, with the message read from a string resource id.
 */
fun View.showSnackbarFromRes(msgId: Int, duration: Int = BaseTransientBottomBar.LENGTH_SHORT) =
    showMessageFromRes(msgId, duration)
