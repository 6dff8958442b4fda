package app.ui.connect

import app.cast.DeviceEventListener
import com.connectsdk.device.ConnectableDevice

/**
 * The media service's connection callbacks under the names the connect sheet handles them:
 * added is connected, removed is a failed connection, updated is disconnected.
 */
interface DeviceConnectionListener : DeviceEventListener {
    fun onDeviceConnected(device: ConnectableDevice)

    fun onDeviceDisconnected(device: ConnectableDevice)

    fun onConnectionFailed(device: ConnectableDevice)

    /**
     * Implementers override only the three methods above, and these overrides route the service's
     * callbacks to them.
     */
    override fun onDeviceAdded2(connectableDevice: ConnectableDevice) = onDeviceConnected(connectableDevice)

    override fun onDeviceRemoved2(connectableDevice: ConnectableDevice) = onConnectionFailed(connectableDevice)

    override fun onDeviceUpdated2(connectableDevice: ConnectableDevice) = onDeviceDisconnected(connectableDevice)
}
