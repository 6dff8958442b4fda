package cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/**
 * Builds the confirmation dialogs of the IPTV screens; the caller shows the returned dialog.
 */
object DialogLoader {
    /**
     * Cancel only closes the dialog; the confirming button runs positiveClick.
     */
    fun showConfirmDialog(
        context: Context,
        @StringRes dialogTitle: Int,
        @StringRes dialogMessage: Int,
        positiveClick: () -> Unit,
    ): AlertDialog = AlertDialog.Builder(context)
        .setTitle(dialogTitle)
        .setMessage(dialogMessage)
        .setPositiveButton(dialogTitle) { _, _ -> positiveClick() }
        .setNegativeButton(android.R.string.cancel, null)
        .create()
}
