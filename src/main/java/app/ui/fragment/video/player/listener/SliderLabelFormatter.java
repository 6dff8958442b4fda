/*
 * Formats slider values as time labels by truncating the float to a long and passing it to
 * AppUtils.formatTime.
 */
package app.ui.fragment.video.player.listener;

import app.player.mini.AppUtils;

import com.google.android.material.slider.LabelFormatter;

public final class SliderLabelFormatter implements LabelFormatter {
    public static final SliderLabelFormatter instance = new SliderLabelFormatter();

    @Override // com.google.android.material.slider.LabelFormatter
    public final String getFormattedValue(float f) {
        return AppUtils.formatTime((long) f);
    }
}
