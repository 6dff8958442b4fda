/*
 * Empty ViewModel subclass that holds no state and adds no behaviour.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.video.player;

import androidx.lifecycle.ViewModel;

public final class VideoPlayerViewModel extends ViewModel {
}
