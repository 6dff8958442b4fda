package cast.screenmirroring.smarttv.chromecast.ui.dialog.disconnect

import app.ui.binding.ButtonTextBaseBinding

// dialog_disconnect hands its buttons to ButtonTextBaseBinding as cancel first, confirm second.
val ButtonTextBaseBinding.buttonConfirm get() = secondaryButton
/**
 * These two getters decide which button confirms; swapping them swaps the actions.
 */
val ButtonTextBaseBinding.buttonCancel get() = primaryButton
