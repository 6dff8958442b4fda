/*
 * Slider label formatter shared through one instance, showing the slider value as a duration via
 * TimeFormat.formatDuration.
 */
package app.ui.music.player;

import app.cast.screen.mirror.ui.fragment.common.format.TimeFormat;

@SuppressWarnings("unused")
public final class TimeLabelFormatter implements com.google.android.material.slider.LabelFormatter {
    public static final TimeLabelFormatter instance = new TimeLabelFormatter();

    @Override
    public final String getFormattedValue(float value) {
        // The cast truncates, so 61000.7 becomes 61000 before formatting.
        return TimeFormat.formatDuration((long) value);
    }
}
