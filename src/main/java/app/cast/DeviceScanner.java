package app.cast;

import androidx.lifecycle.Lifecycle;

import c1.j.b.g;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;

import java.util.ArrayList;
import java.util.List;

import y0.r.n;
import y0.r.y;

public interface DeviceScanner extends n, DiscoveryManagerListener {

    final class DefaultImpls {
        /**
         * Matches by device id; if no current device has that id, indexOf returns -1 and set
         * throws.
         */
        public static void replaceDevice(DeviceScanner deviceScanner, ConnectableDevice connectableDevice) {
            g.e(deviceScanner, "this");
            g.e(connectableDevice, "device");
            Iterable<ConnectableDevice> devices = deviceScanner.getDevices();
            // The list is presized from the iterable's size, using 10 when it is not a collection.
            ArrayList arrayList = new ArrayList(z0.f.b.d.u.d.J(devices, 10));
            for (ConnectableDevice existingDevice : devices) {
                arrayList.add(existingDevice.getId());
            }
            deviceScanner.getDevices().set(arrayList.indexOf(connectableDevice.getId()), connectableDevice);
        }

        @y(Lifecycle.Event.ON_START)
        public static void startScan(DeviceScanner deviceScanner) {
            g.e(deviceScanner, "this");
            // Cleared on every start so devices from an earlier scan are not kept; discovery then
            // reports them again.
            deviceScanner.getDevices().clear();
            DiscoveryManager.getInstance().addListener(deviceScanner);
        }

        @y(Lifecycle.Event.ON_STOP)
        public static void stopScan(DeviceScanner deviceScanner) {
            g.e(deviceScanner, "this");
            // Stopping does not clear the list; stale entries remain until the next start.
            DiscoveryManager.getInstance().removeListener(deviceScanner);
        }
    }

    List<ConnectableDevice> getDevices();

    @y(Lifecycle.Event.ON_START)
    void startScan();

    @y(Lifecycle.Event.ON_STOP)
    void stopScan();
}
