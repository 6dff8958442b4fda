/*
 * Click handler that simply dismisses the timer dialog and runs no cancel callback.
 */
package cast.screenmirroring.smarttv.chromecast.ui.dialog

import android.view.View
import app.ui.dialog.TimerDialog as SlideTimerDialog

class SlideTimerDialogOnClick(val dialog: SlideTimerDialog) : (View) -> Unit {
    override fun invoke(v: View) {
        dialog.dismiss()
    }
}
