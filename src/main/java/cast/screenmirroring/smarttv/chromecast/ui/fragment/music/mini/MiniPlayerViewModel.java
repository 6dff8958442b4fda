/*
 * Declares an empty ViewModel subclass with no fields or methods, holding no state.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.music.mini;

import androidx.lifecycle.ViewModel;

public final class MiniPlayerViewModel extends ViewModel {
}
