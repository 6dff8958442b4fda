/*
 * Base for the activity-scope Hilt component. MainActivityInjector's inject passes MainActivity to
 * the abstract injectMainActivity, and a subclass implements that method.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.ui.activity.base.MainActivityInjector;

public abstract class AppComponentBase implements
        MainActivityInjector,
        dagger.hilt.android.components.ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
    @Override
    public void inject(cast.screenmirroring.smarttv.chromecast.ui.activity.MainActivity instance) {
        injectMainActivity(instance);
    }

    /**
     * Left abstract so the concrete component decides how MainActivity's members get set.
     */
    public abstract void injectMainActivity(cast.screenmirroring.smarttv.chromecast.ui.activity.MainActivity instance);
}
