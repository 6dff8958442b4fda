/*
 * Handles the two buttons of a RemoveDialog by mode. Mode 0 records confirmation and then
 * dismisses; mode 1 dismisses without touching confirmed.
 */
package unnamed

import android.view.View

import cast.screenmirroring.smarttv.chromecast.ui.dialog.remove.RemoveDialog

class RemoveDialogClickHandler(
    val mode: Int,
    val target: Any,
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        when (mode) {
            0 -> {
                val ref = target as RemoveDialog
                // Set before dismissDialog, so the flag is already true while the dismissal runs.
                ref.confirmed = true
                ref.dismissDialog()
            }
            1 -> {
                (target as RemoveDialog).dismissDialog()
            }
            else -> throw NullPointerException()
        }
    }
}
