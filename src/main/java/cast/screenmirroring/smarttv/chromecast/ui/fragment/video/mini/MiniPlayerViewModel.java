/*
 * Empty ViewModel subclass that holds no state and adds no behaviour.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.video.mini;

import androidx.lifecycle.ViewModel;

public final class MiniPlayerViewModel extends ViewModel {
}
