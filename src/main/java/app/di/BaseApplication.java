package app.di;

import android.app.Application;

import cast.screenmirroring.smarttv.chromecast.MainApplication;

/**
 * Returns whatever the component manager holds; onCreate casts this result to AppInjector.
 */
public abstract class BaseApplication extends Application implements a1.a.b.b {

    public final a1.a.a.c.c.d componentManager = new a1.a.a.c.c.d(new a1.a.a.c.c.e_2() {});

    @Override
    public final Object h() {
        return this.componentManager.h();
    }

    @Override
    public void onCreate() {
        ((AppInjector) this.h()).inject((MainApplication) this);
        super.onCreate();
    }
}
