package app.cast.screen.mirror.ui.fragment.common.format;

import app.player.mini.AppUtils;

/**
 * The duration format the sliders label their values with (AppUtils.formatDuration).
 */
public final class TimeFormat {
    private TimeFormat() {
    }

    /**
     * The primitive long is boxed to a non-null Long, so the empty text is never returned here.
     */
    public static String formatDuration(long millis) {
        return AppUtils.formatDuration(millis);
    }
}
