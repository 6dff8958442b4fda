/*
 * One-method contract that takes a RecentTabFragment; implementations decide what to set on it.
 */
package app.web.listener;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.RecentTabFragment;

public interface RecentTabFragmentInjector {
    void inject(RecentTabFragment recentTabFragment);
}
