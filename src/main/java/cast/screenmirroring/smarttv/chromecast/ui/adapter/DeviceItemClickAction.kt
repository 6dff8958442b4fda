/*
 * Click handler for a device row. It asks the adapter to select the device only when the row's
 * binding does not already mark it selected, so tapping the current device does nothing.
 */
package cast.screenmirroring.smarttv.chromecast.ui.adapter

import android.view.View
import app.ui.binding.DeviceItemBaseBinding
import app.ui.adapter.item.DeviceAdapter
import com.connectsdk.device.ConnectableDevice

class DeviceItemClickAction(
    private val binding: DeviceItemBaseBinding,
    private val adapter: DeviceAdapter,
    private val device: ConnectableDevice
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (!binding.selected) {
            adapter.onSelectDevice(device)
        }
    }
}

// The row's selection under the name this action reads it.
private val DeviceItemBaseBinding.selected get() = mSelected
