package cast.screenmirroring.smarttv.chromecast.ui.fragment.connect

import app.ui.binding.DeviceListBaseBinding

// fragment_connect's views under the names the sheet reads them (the base binding keeps
// text_contact as titleText and text_guide_setup as hintText).
val DeviceListBaseBinding.rvDevices get() = recyclerView
/**
 * The sheet reads closeImage as imageClose; only these getters connect the two names.
 */
val DeviceListBaseBinding.imageClose get() = closeImage
val DeviceListBaseBinding.textGuideSetup get() = hintText
val DeviceListBaseBinding.textContact get() = titleText
