/*
 * When the dialog shows, sets the sheet's peek height to the sheet view's own height so it opens
 * at full size, then asks the view's grandparent to lay out again.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import cast.screenmirroring.smarttv.chromecast.R
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class BottomSheetShowListener(private val dialog: Dialog) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface) {
        dialog.run {
            val bottomSheetDialog = di as BottomSheetDialog
            val bottomSheet =
                findViewById<View>(R.id.design_bottom_sheet)

            // If the dialog has no sheet view, its peek height is left unchanged.
            if (bottomSheet != null) {
                bottomSheetDialog.behavior.peekHeight = bottomSheet.height
                bottomSheet.parent.parent.requestLayout()
            }
        }
    }
}
