/*
 * Contract for code that receives an AddChannelFragment to act on it.
 */
package app.iptv.fragment;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.AddChannelFragment;

public interface AddChannelVisitor {
    void visitAddChannel(AddChannelFragment fragment);
}
