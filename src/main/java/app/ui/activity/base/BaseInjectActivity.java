package app.ui.activity.base;

import java.util.Objects;

import y0.b.c.j;
import y0.r.i0;

/**
 * Base activity that builds its component manager lazily and injects itself through a listener
 * registered in both constructors.
 */
public abstract class BaseInjectActivity extends j implements a1.a.b.b {
    public volatile a1.a.a.c.c.a componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public BaseInjectActivity(int i) {
        super(i);
        n(new ActivityContextListener(this));
    }

    public BaseInjectActivity() {
        n(new ActivityContextListener(this));
    }

    /**
     * Double-checked locking: the volatile field plus the lock ensure only one component manager
     * is ever created, even across threads.
     */
    @Override // a1.a.b.b
    public final Object h() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new a1.a.a.c.c.a(this);
                }
            }
        }
        return this.componentManager.h();
    }

    /**
     * Wraps the default view model factory so view models also receive the intent extras, or null
     * when there is no intent.
     */
    @Override
    public i0.b p() {
        i0.b defaultViewModelProviderFactory = super.p();
        a1.a.a.c.b.c factoryFactory = z0.f.b.d.u.d.E0(this, a1.a.a.c.b.a.class).a();
        Objects.requireNonNull(factoryFactory);
        return factoryFactory.a(this, getIntent() != null ? getIntent().getExtras() : null, defaultViewModelProviderFactory);
    }
}
