/*
 * Ties Connect SDK device discovery to a lifecycle and keeps the results in a list the
 * implementing class supplies through getDevices. On ON_START the list is emptied and the scanner
 * registers with the shared DiscoveryManager. On ON_STOP it unregisters, so discovery events reach
 * it only between start and stop. Update events replace the matching entry in place. The method
 * bodies sit in the static DefaultImpls methods, which the default methods call with this.
 */
package app.cast;

import androidx.lifecycle.Lifecycle;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public interface DeviceScanner extends LifecycleObserver, DiscoveryManagerListener {

    final class DefaultImpls {
        public static void replaceDevice(DeviceScanner deviceScanner, ConnectableDevice connectableDevice) {
            Intrinsics.checkNotNullParameter(deviceScanner, "this");
            Intrinsics.checkNotNullParameter(connectableDevice, "device");
            Iterable<ConnectableDevice> devices = deviceScanner.getDevices();
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(devices, 10));
            for (ConnectableDevice existingDevice : devices) {
                arrayList.add(existingDevice.getId());
            }
            // indexOf finds the first entry with the same id. The device must already be listed:
            // an unknown id gives -1, and set then throws IndexOutOfBoundsException.
            deviceScanner.getDevices().set(arrayList.indexOf(connectableDevice.getId()), connectableDevice);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public static void startScan(DeviceScanner deviceScanner) {
            Intrinsics.checkNotNullParameter(deviceScanner, "this");
            // Clearing before registering drops devices from an earlier start, so the list holds
            // only what is reported after this registration.
            deviceScanner.getDevices().clear();
            DiscoveryManager.getInstance().addListener(deviceScanner);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public static void stopScan(DeviceScanner deviceScanner) {
            Intrinsics.checkNotNullParameter(deviceScanner, "this");
            DiscoveryManager.getInstance().removeListener(deviceScanner);
        }
    }

    List<ConnectableDevice> getDevices();

    default void replaceDevice(ConnectableDevice connectableDevice) {
        DefaultImpls.replaceDevice(this, connectableDevice);
    }

    // A TV that discovery reports again takes the place of the one with its id.
    @Override
    default void onDeviceUpdated(DiscoveryManager manager, ConnectableDevice connectableDevice) {
        replaceDevice(connectableDevice);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    default void startScan() {
        DefaultImpls.startScan(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    default void stopScan() {
        DefaultImpls.stopScan(this);
    }
}
