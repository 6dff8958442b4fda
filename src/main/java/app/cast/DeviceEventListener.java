/*
 * Callbacks for a ConnectableDevice that was added, removed or updated, each receiving that
 * device.
 */
package app.cast;

import com.connectsdk.device.ConnectableDevice;

public interface DeviceEventListener {
    void onDeviceAdded2(ConnectableDevice connectableDevice);

    void onDeviceRemoved2(ConnectableDevice connectableDevice);

    void onDeviceUpdated2(ConnectableDevice connectableDevice);
}
