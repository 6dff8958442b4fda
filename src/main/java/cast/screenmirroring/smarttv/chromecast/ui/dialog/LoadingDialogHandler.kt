/*
 * Returns a new main-looper Handler on every invoke.
 */
package cast.screenmirroring.smarttv.chromecast.ui.dialog

import android.os.Handler
import android.os.Looper

object LoadingDialogHandler : () -> Handler {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
