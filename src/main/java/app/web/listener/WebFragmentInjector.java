package app.web.listener;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.WebFragment;

/**
 * Supplies dependencies to a WebFragment.
 */
public interface WebFragmentInjector {
    void inject(WebFragment fragment);
}
