package cast.screenmirroring.smarttv.chromecast.ui.dialog.remove

import app.ui.binding.TwoButtonBinding

// dialog_remove hands its buttons to TwoButtonBinding as cancel first, confirm second.
val TwoButtonBinding.buttonConfirm get() = secondButton
/**
 * These two getters decide which button confirms; swapping them swaps the actions.
 */
val TwoButtonBinding.buttonCancel get() = firstButton

