/*
 * Declares the single call that injects the MainApplication instance.
 */
package app.di;

import cast.screenmirroring.smarttv.chromecast.MainApplication;

public interface AppInjector {
    void inject(MainApplication mainApplication);
}
