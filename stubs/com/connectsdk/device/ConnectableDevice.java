/*
 * Stand-in for ConnectSDK (not served): a TV found on the network. Connecting always succeeds (the
 * TV answers); its one service is the TV itself (DeviceService), which plays what it is sent.
 */
package com.connectsdk.device;

import android.os.Handler;
import android.os.Looper;

import com.connectsdk.service.DeviceService;

import java.util.ArrayList;
import java.util.List;

public class ConnectableDevice {
    private final String friendlyName;
    private final String ipAddress;
    private final DeviceService service = new DeviceService();
    private final List<ConnectableDeviceListener> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean connected;

    public ConnectableDevice(String friendlyName, String ipAddress) {
        this.friendlyName = friendlyName;
        this.ipAddress = ipAddress;
    }

    /**
     * Built from name and host, so one TV keeps one id across discovery runs; ConnectSDK generates
     * a random id instead.
     */
    public String getId() {
        return friendlyName + "@" + ipAddress;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getModelName() {
        return service.getServiceName();
    }

    public boolean isConnected() {
        return connected;
    }

    /** The names of the services in use, shown under the TV's name; empty while not connected. */
    public String getConnectedServiceNames() {
        return connected ? service.getServiceName() : "";
    }

    public void addListener(ConnectableDeviceListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(ConnectableDeviceListener listener) {
        listeners.remove(listener);
    }

    public void connect() {
        mainHandler.post(() -> {
            connected = true;
            for (ConnectableDeviceListener listener : new ArrayList<>(listeners)) listener.onDeviceReady(this);
        });
    }

    public void disconnect() {
        mainHandler.post(() -> {
            if (!connected) return;
            connected = false;
            for (ConnectableDeviceListener listener : new ArrayList<>(listeners)) listener.onDeviceDisconnected(this);
        });
    }

    /** The service that offers the capability, or null when the TV lacks it or is not connected. */
    public <T> T getCapability(Class<T> capability) {
        return connected && capability.isInstance(service) ? capability.cast(service) : null;
    }
}
