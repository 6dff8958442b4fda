/*
 * Shows a bottom sheet that names the device from the navigation arguments and asks to confirm a
 * disconnect. Both buttons record the choice in confirmed and then dismiss. onDismiss posts an
 * empty result under REQUEST_KEY_CONFIRM_DISCONNECT to the activity's fragment manager, but only
 * when confirm was tapped.
 */
package cast.screenmirroring.smarttv.chromecast.ui.dialog.disconnect

import android.content.DialogInterface
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.ui.binding.ButtonTextBaseBinding
import app.ui.dialog.args.DisconnectDialogArgs
import app.ui.util.setOnClickAction
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.ui.dialog.BaseBottomSheet

class DisconnectDialog : BaseBottomSheet<ButtonTextBaseBinding, DisconnectViewModel>(R.layout.dialog_disconnect) {
    override val viewModel: DisconnectViewModel by viewModels()

    private val navArgs: DisconnectDialogArgs by navArgs()

    /**
     * Starts false, so closing the sheet by back press or swipe posts no result.
     */
    private var confirmed = false

    override fun bindButtons(buttonBinding: ViewDataBinding) {
        buttonBinding as ButtonTextBaseBinding
        buttonBinding.messageText.text = getString(R.string.message_disconnect, navArgs.deviceName)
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
            // Posted on the activity's fragment manager, so the listener must be registered there;
            // with no activity, nothing is sent.
            activity?.supportFragmentManager?.setFragmentResult(
                "REQUEST_KEY_CONFIRM_DISCONNECT",
                Bundle(),
            )
        }
    }
}
