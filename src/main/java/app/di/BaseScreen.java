/*
 * Base for the service-scope Hilt component. MediaServiceInjector's inject passes the MediaService
 * to the abstract injectMediaService, which a subclass provides.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;

import app.cast.MediaServiceInjector;

public abstract class BaseScreen implements
        MediaServiceInjector,
        dagger.hilt.android.components.ServiceComponent,
        GeneratedComponent {
    @Override
    public void inject(cast.screenmirroring.smarttv.chromecast.service.MediaService instance) {
        injectMediaService(instance);
    }

    public abstract void injectMediaService(cast.screenmirroring.smarttv.chromecast.service.MediaService instance);
}
