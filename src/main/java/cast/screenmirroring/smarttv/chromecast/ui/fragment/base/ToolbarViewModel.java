/*
 * Holds the toolbar's media selection mode as shared, observable state.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.base;

import cast.screenmirroring.smarttv.chromecast.utils.MediaSelectionMode;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ToolbarViewModel extends ViewModel {
    /**
     * Starts at DISABLED rather than null, so observers always receive a concrete mode.
     */
    public MutableLiveData<MediaSelectionMode> selectionMode = new MutableLiveData<>(MediaSelectionMode.DISABLED);
}
