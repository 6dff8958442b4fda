package cast.screenmirroring.smarttv.chromecast.ui.fragment.video.add

import app.ui.binding.WifiSetupDialogBindingBase

// fragment_video_add's views under the names the add screen reads them by: cast is enabled and
// reset shown while the selection differs from the queue.
val WifiSetupDialogBindingBase.imageBack get() = icon
/**
 * These getters keep no state; each read returns the base binding's view.
 */
val WifiSetupDialogBindingBase.buttonCast get() = primaryButton
val WifiSetupDialogBindingBase.buttonReset get() = secondaryButton
val WifiSetupDialogBindingBase.setupInstruction get() = recyclerView
