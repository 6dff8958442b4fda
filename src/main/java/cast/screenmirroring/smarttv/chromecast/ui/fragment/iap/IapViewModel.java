/*
 * Empty ViewModel that adds no state or behavior to ViewModel.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.iap;

import androidx.lifecycle.ViewModel;

public final class IapViewModel extends ViewModel {
}
