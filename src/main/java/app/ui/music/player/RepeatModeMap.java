/*
 * Lookup table of three entries, filled once when the class loads, for switches over
 * MediaService.RepeatMode.
 */
package app.ui.music.player;

import cast.screenmirroring.smarttv.chromecast.service.MediaService;

@SuppressWarnings("unused")
public final class RepeatModeMap {
    // maps RepeatMode ordinals to switch case indices
    public static final int[] $SwitchMap$cast$screenmirroring$smarttv$chromecast$service$MediaService$RepeatMode;

    static {
        // Calling values() forces RepeatMode to load before the table is built. Its result is
        // discarded.
        MediaService.RepeatMode.values();
        $SwitchMap$cast$screenmirroring$smarttv$chromecast$service$MediaService$RepeatMode = new int[]{1, 2, 3};
    }
}
