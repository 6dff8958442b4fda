/*
 * Handles the purchase dialog's two buttons. Id 0 dismisses the dialog and then calls the optional
 * onDismiss callback; id 1 dismisses it and passes skuDetails to onPurchase. Other ids throw.
 */
package unnamed

import android.view.View
import app.ui.dialog.PurchaseDialog

// File name: unnamed/DialogClickListener.kt
class DialogClickListener(val id: Int, val that: Any?) : Function1<View, Unit> {
    override fun invoke(it: View) {
        when(id) {
            0 -> {
                val dialog = that as PurchaseDialog
                dialog.dismiss()
                dialog.onDismiss?.invoke()
            }
            1 -> {
                val dialog = that as PurchaseDialog
                dialog.dismiss()
                dialog.onPurchase(dialog.skuDetails)
            }
            else -> throw NullPointerException()
        }
    }
}
