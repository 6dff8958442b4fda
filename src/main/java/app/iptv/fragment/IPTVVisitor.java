/*
 * Contract for code that receives an IPTVFragment to act on it.
 */
package app.iptv.fragment;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.IPTVFragment;

public interface IPTVVisitor {
    void visitIPTV(IPTVFragment fragment);
}
