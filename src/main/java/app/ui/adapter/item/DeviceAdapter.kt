/*
 * Lists discovered ConnectableDevice entries, appended one at a time by addItem, and marks which
 * one is pending and whether each is connected. Changing pendingDevice or currentDevice sends a
 * partial rebind to the old and new rows. bindPayloads turns that rebind into a call to
 * updateState instead of a full bind. Taps go to DeviceItemClickAction, which is given the row
 * binding, this adapter and the device.
 */
package app.ui.adapter.item

import androidx.databinding.ViewDataBinding
import app.ui.binding.DeviceItemBaseBinding
import app.ui.util.setOnClickAction
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.ui.adapter.DeviceItemClickAction
import com.connectsdk.device.ConnectableDevice
import kotlin.properties.Delegates.observable

class DeviceAdapter(
    val onSelectDevice: (ConnectableDevice) -> Unit
) : BaseRecyclerAdapter<Any, ViewDataBinding>(R.layout.item_device) {
  private val connectionPayload = "Connection"
  /**
   * Each assignment refreshes two rows: moving from the device at index 2 to the one at index 5
   * refreshes rows 2 and 5 with the connection payload.
   */
  var pendingDevice by observable<ConnectableDevice?>(null) { _, old, new ->
    notifyItemChanged(items.indexOf(old), connectionPayload)
    notifyItemChanged(items.indexOf(new), connectionPayload)
  }
  var currentDevice by observable<ConnectableDevice?>(null) { _, old, new ->
    notifyItemChanged(items.indexOf(old), connectionPayload)
    notifyItemChanged(items.indexOf(new), connectionPayload)
  }

  override fun bindData(
    binding: ViewDataBinding,
    item: Any,
    position: Int
  ) {
    val itemBinding = binding as DeviceItemBaseBinding
    val device = item as ConnectableDevice
    itemBinding.updateState(device)
    itemBinding.root.setOnClickAction {
      DeviceItemClickAction(itemBinding, this, device).invoke(it)
    }
  }

  override fun bindPayloads(
    binding: ViewDataBinding,
    item: Any,
    position: Int,
    payloads: MutableList<Any>
  ) {
    val itemBinding = binding as DeviceItemBaseBinding
    val device = item as ConnectableDevice
    if (payloads[0] == connectionPayload) {
      itemBinding.updateState(device)
    }
  }

  /**
   * Only pendingDevice drives the selected flag, so a currentDevice change only refreshes the
   * connection icon.
   */
  private fun DeviceItemBaseBinding.updateState(device: ConnectableDevice) {
    iconImage.isActivated = device.isConnected
    isSelected = device == pendingDevice
  }

  // Resets the tracked device; the argument is not used.
  fun clearCurrentDevice(device: ConnectableDevice?) {
    currentDevice = null
  }

  // Resets the tracked device; the argument is not used.
  fun clearPendingDevice(device: ConnectableDevice?) {
    pendingDevice = null
  }

  /**
   * Appending to a list of three devices inserts and announces index 3.
   */
  fun addItem(device: ConnectableDevice) {
    items.add(device)
    notifyItemInserted(items.size - 1)
  }
}
