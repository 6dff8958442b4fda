/*
 * A LifecycleService that builds its Hilt service component lazily and injects itself as a
 * MediaService in onCreate, before LifecycleService's own onCreate runs.
 */
package app.cast;

import cast.screenmirroring.smarttv.chromecast.service.MediaService;

import androidx.lifecycle.LifecycleService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltService extends LifecycleService implements GeneratedComponentManager<Object> {
    public volatile ServiceComponentManager component;
    public boolean injected = false;
    public final Object lock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field creates the ServiceComponentManager only
        // once, even when calls arrive concurrently.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new ServiceComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag stops a repeated onCreate from injecting twice. Because it is set before
        // inject, a failed injection is not retried.
        if (!this.injected) {
            this.injected = true;
            ((MediaServiceInjector) generatedComponent()).inject((MediaService) this);
        }
        super.onCreate();
    }
}
