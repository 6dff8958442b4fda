/*
 * Injection entry point that HiltService casts its generated component to.
 */
package app.cast;

import cast.screenmirroring.smarttv.chromecast.service.MediaService;

public interface MediaServiceInjector {
    void inject(MediaService mediaService);
}
