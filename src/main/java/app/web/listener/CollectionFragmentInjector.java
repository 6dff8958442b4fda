/*
 * One-method contract that takes a CollectionFragment; implementations decide what to set on it.
 */
package app.web.listener;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.CollectionFragment;

public interface CollectionFragmentInjector {
    void inject(CollectionFragment fragment);
}
