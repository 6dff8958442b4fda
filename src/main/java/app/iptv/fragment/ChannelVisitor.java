/*
 * Contract for code that receives a ChannelFragment to act on it.
 */
package app.iptv.fragment;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.ChannelFragment;

public interface ChannelVisitor {
    void visitChannel(ChannelFragment fragment);
}
