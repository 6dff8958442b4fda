/*
 * Injects a broadcast receiver's dependencies on its first onReceive, through the component that a
 * Hilt application exposes via GeneratedComponentManager. Double-checked locking on the volatile
 * injected flag keeps two threads from both injecting, and later broadcasts skip the lock.
 * Subclasses must be NotificationActionHandler instances, because this is cast to that type for
 * the injector.
 */
package app.broadcast;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cast.screenmirroring.smarttv.chromecast.helper.broadcast.NotificationActionHandler;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBroadcastReceiver extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!this.injected) {
            synchronized (this.lock) {
                if (!this.injected) {
                    Application application = (Application) context.getApplicationContext();
                    Object[] args = new Object[]{application.getClass()};
                    // Only an application implementing GeneratedComponentManager can supply the
                    // injector; any other throws.
                    if (application instanceof GeneratedComponentManager) {
                        ((ReceiverInjector) ((GeneratedComponentManager<?>) application).generatedComponent()).inject((NotificationActionHandler) this);
                        // Set only after inject returns, so an injection that throws is tried
                        // again on the next broadcast.
                        this.injected = true;
                    } else {
                        throw new IllegalArgumentException(String.format("Hilt BroadcastReceiver must be attached to an @AndroidEntryPoint Application. Found: %s", args));
                    }
                }
            }
        }
    }
}
