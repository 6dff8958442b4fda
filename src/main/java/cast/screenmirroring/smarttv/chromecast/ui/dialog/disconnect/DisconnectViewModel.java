/*
 * Empty ViewModel that adds no state or behavior to ViewModel.
 */
package cast.screenmirroring.smarttv.chromecast.ui.dialog.disconnect;

import androidx.lifecycle.ViewModel;

public class DisconnectViewModel extends ViewModel {
}
