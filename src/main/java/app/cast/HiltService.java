package app.cast;

import cast.screenmirroring.smarttv.chromecast.service.MediaService;

import y0.r.r;

/**
 * The component is created lazily, once, with double-checked locking on the volatile field.
 */
public abstract class HiltService extends r implements a1.a.b.b {
    public volatile a1.a.a.c.c.g component;
    public boolean injected = false;
    public final Object lock = new Object();

    @Override
    public final Object h() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new a1.a.a.c.c.g(this);
                }
            }
        }
        return this.component.h();
    }

    @Override
    public void onCreate() {
        // Injection happens before super.onCreate so fields are ready for the lifecycle code.
        if (!this.injected) {
            this.injected = true;
            ((MediaServiceInjector) h()).inject((MediaService) this);
        }
        super.onCreate();
    }
}
