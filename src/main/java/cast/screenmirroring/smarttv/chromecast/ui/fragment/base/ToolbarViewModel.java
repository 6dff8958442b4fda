package cast.screenmirroring.smarttv.chromecast.ui.fragment.base;

import cast.screenmirroring.smarttv.chromecast.utils.MediaSelectionMode;

import y0.r.g0;
import y0.r.w;

public class ToolbarViewModel extends g0 {
    /**
     * Starts as DISABLED, so observers see a value before any selection begins.
     */
    public w<MediaSelectionMode> selectionMode = new w<>(MediaSelectionMode.DISABLED);
}
