/*
 * ViewModel subclass with no fields or methods, so it carries no state.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.pending;

import androidx.lifecycle.ViewModel;

public final class PendingViewModel extends ViewModel {
}
