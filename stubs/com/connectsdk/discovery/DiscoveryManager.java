/*
 * Stand-in for ConnectSDK (not served): finds the TVs that the system property "connectsdk.tv"
 * names, as a comma-separated list of name@host (e.g. "Living Room@127.0.0.1"); none when it is
 * unset. A listener is told of the TVs found so far as soon as it is added, then of changes at each
 * start(). Reports come on the main thread.
 */
package com.connectsdk.discovery;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.connectsdk.device.ConnectableDevice;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DiscoveryManager {
    public static final String TV_PROPERTY = "connectsdk.tv";

    private static DiscoveryManager instance;

    private final Map<String, ConnectableDevice> devices = new LinkedHashMap<>();
    private final List<DiscoveryManagerListener> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized void init(Context context) {
        if (instance == null) instance = new DiscoveryManager();
    }

    public static synchronized DiscoveryManager getInstance() {
        // ConnectSDK throws an Error here, not an IllegalStateException, so catch clauses differ.
        if (instance == null) throw new IllegalStateException("Call DiscoveryManager.init(Context) first");
        return instance;
    }

    /**
     * Never reports onDeviceUpdated or onDiscoveryFailed, which ConnectSDK can send.
     */
    public void start() {
        mainHandler.post(() -> {
            Map<String, ConnectableDevice> found = new LinkedHashMap<>();
            String setting = System.getProperty(TV_PROPERTY, "");
            for (String entry : setting.split(",")) {
                int at = entry.lastIndexOf('@');
                if (at <= 0 || at == entry.length() - 1) continue;
                ConnectableDevice device = new ConnectableDevice(entry.substring(0, at).trim(), entry.substring(at + 1).trim());
                ConnectableDevice known = devices.get(device.getId());
                found.put(device.getId(), known != null ? known : device);
            }
            for (ConnectableDevice gone : new ArrayList<>(devices.values())) {
                if (found.containsKey(gone.getId())) continue;
                devices.remove(gone.getId());
                for (DiscoveryManagerListener listener : new ArrayList<>(listeners)) listener.onDeviceRemoved(this, gone);
            }
            for (ConnectableDevice device : found.values()) {
                if (devices.containsKey(device.getId())) continue;
                devices.put(device.getId(), device);
                for (DiscoveryManagerListener listener : new ArrayList<>(listeners)) listener.onDeviceAdded(this, device);
            }
        });
    }

    /** Nothing searches in the background, so there is nothing to stop. */
    public void stop() {
    }

    public void addListener(DiscoveryManagerListener listener) {
        if (listeners.contains(listener)) return;
        listeners.add(listener);
        mainHandler.post(() -> {
            if (!listeners.contains(listener)) return;
            for (ConnectableDevice device : new ArrayList<>(devices.values())) listener.onDeviceAdded(this, device);
        });
    }

    public void removeListener(DiscoveryManagerListener listener) {
        listeners.remove(listener);
    }
}
