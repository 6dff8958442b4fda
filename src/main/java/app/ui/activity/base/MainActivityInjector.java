/*
 * Injection entry point that the activity component is cast to for MainActivity.
 */
package app.ui.activity.base;

import cast.screenmirroring.smarttv.chromecast.ui.activity.MainActivity;

public interface MainActivityInjector {
    void inject(MainActivity mainActivity);
}
