/*
 * Formats slider values as time labels by passing them to AppUtils.formatTime; INSTANCE is a
 * shared formatter with no state.
 */
package app.web.listener;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.PlayerFragment;

import app.player.mini.AppUtils;

public final class TimeLabelFormatter implements com.google.android.material.slider.LabelFormatter {
    public static final TimeLabelFormatter INSTANCE = new TimeLabelFormatter();

    @Override // com.google.android.material.slider.LabelFormatter
    public final String getFormattedValue(float f) {
        int i = PlayerFragment.DEFAULT_INDEX;
        // The cast to long drops any fraction, so 1500.9 is formatted as 1500.
        return AppUtils.formatTime((long) f);
    }
}
