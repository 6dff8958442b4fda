/*
 * Click handler that runs the dialog's onCancel callback, if one is set, and then dismisses the
 * dialog.
 */
package cast.screenmirroring.smarttv.chromecast.ui.dialog

import android.view.View
import app.ui.dialog.LoadingDialog

class LoadingDialogOnClick(val dialog: LoadingDialog) : (View) -> Unit {
    override fun invoke(v: View) {
        dialog.onCancel?.invoke()
        dialog.dismiss()
    }
}
