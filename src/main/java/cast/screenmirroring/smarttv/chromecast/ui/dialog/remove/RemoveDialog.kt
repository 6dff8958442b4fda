/*
 * Bottom sheet that confirms a remove: confirm and cancel set confirmed and dismiss, and onDismiss
 * posts an empty REQUEST_KEY_CONFIRM_REMOVE result to the activity's fragment manager only when
 * confirmed is true.
 */
package cast.screenmirroring.smarttv.chromecast.ui.dialog.remove

import android.content.DialogInterface
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import app.ui.binding.TwoButtonBinding
import app.ui.util.setOnClickAction
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.ui.dialog.BaseBottomSheet

class RemoveDialog : BaseBottomSheet<TwoButtonBinding, RemoveViewModel>(R.layout.dialog_remove) {
    override val viewModel: RemoveViewModel by viewModels()

    /**
     * Public, so code holding the dialog can set it before calling dismissDialog; any dismissal
     * that leaves it false posts nothing.
     */
    var confirmed = false

    /**
     * Closes the sheet; onDismiss then posts the result if the remove was confirmed.
     */
    fun dismissDialog() = dismiss()

    override fun bindButtons(buttonBinding: ViewDataBinding) {
        buttonBinding as TwoButtonBinding
        buttonBinding.buttonConfirm.setOnClickAction {
            this.confirmed = true
            this.dismiss()
        }
        buttonBinding.buttonCancel.setOnClickAction {
            this.confirmed = false
            this.dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (confirmed) {
            // Reaches listeners on the activity's fragment manager; nothing is sent when the
            // dialog has no activity.
            activity?.supportFragmentManager?.setFragmentResult(
                "REQUEST_KEY_CONFIRM_REMOVE",
                Bundle(),
            )
        }
    }
}
