/*
 * An empty ViewModel that adds no state or methods to ViewModel.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.mirroring;

import androidx.lifecycle.ViewModel;

public final class MirroringViewModel extends ViewModel {
}
