/*
 * An empty ViewModel subclass: it declares no fields and no methods.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.music.player;

import androidx.lifecycle.ViewModel;

public final class MusicPlayerViewModel extends ViewModel {
}
