/*
 * Keeps a list of IPTV channels in a ViewModel; the list starts empty, and only the reference is
 * final, not the contents.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.player;

import cast.screenmirroring.smarttv.chromecast.data.entity.IPTVChannel;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.ViewModel;

public final class PlayerViewModel extends ViewModel {
    public final List<IPTVChannel> channels = new ArrayList<>();
}
