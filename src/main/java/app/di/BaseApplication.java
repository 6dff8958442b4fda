/*
 * Application base that builds the app-wide Hilt component through an ApplicationComponentManager.
 * In onCreate it injects itself, cast to MainApplication, before the framework onCreate runs, so
 * it only works as that subclass.
 */
package app.di;

import android.app.Application;

import cast.screenmirroring.smarttv.chromecast.MainApplication;

public abstract class BaseApplication extends Application implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
        @Override
        public Object get() {
            // The manager calls this supplier to build the component, wrapping this application in
            // an ApplicationContextModule.
            return new AppComponentImpl(new dagger.hilt.android.internal.modules.ApplicationContextModule(BaseApplication.this));
        }
    });

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        ((AppInjector) this.generatedComponent()).inject((MainApplication) this);
        // Injection runs first so fields are set before the superclass onCreate and anything it
        // starts.
        super.onCreate();
    }
}
