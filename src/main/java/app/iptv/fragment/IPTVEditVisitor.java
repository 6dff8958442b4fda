/*
 * Contract for code that receives an IPTVEditFragment to act on it.
 */
package app.iptv.fragment;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.IPTVEditFragment;

public interface IPTVEditVisitor {
    void visitIPTVEdit(IPTVEditFragment fragment);
}
