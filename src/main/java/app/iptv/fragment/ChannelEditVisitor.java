/*
 * Contract for code that receives a ChannelEditFragment to act on it.
 */
package app.iptv.fragment;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.ChannelEditFragment;

public interface ChannelEditVisitor {
    void visitChannelEdit(ChannelEditFragment fragment);
}
