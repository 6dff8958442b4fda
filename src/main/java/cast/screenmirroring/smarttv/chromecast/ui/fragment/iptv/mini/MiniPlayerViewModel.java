/*
 * An empty ViewModel that adds no state or methods to ViewModel.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.mini;

import androidx.lifecycle.ViewModel;

public final class MiniPlayerViewModel extends ViewModel {
}
