package unnamed

import android.view.View
import app.ui.dialog.RateDialog

// File name: unnamed/DialogButtonClickLambda.kt
class DialogButtonClickLambda(val id: Int, val that: Any?) : Function1<View, Unit> {
    /**
     * id picks the button, 0 rate and 1 cancel. that must be the RateDialog, or the cast throws.
     */
    override fun invoke(it: View) {
        when(id) {
            0 -> {
                val dialog = that as RateDialog
                dialog.dismiss()
                // The dialog is dismissed before onRate runs.
                dialog.onRate.invoke()
            }
            1 -> {
                val dialog = that as RateDialog
                dialog.dismiss()
                // onCancel is optional, so a dialog without one just closes.
                dialog.onCancel?.invoke()
            }
            else -> throw NullPointerException()
        }
    }
}
