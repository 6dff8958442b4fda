/*
 * Slider listener that TimerDialog registers in bindListeners. On each value change it rewrites
 * the dialog's slideText with the slideshow_time_label string for the new value.
 */
package app.ui.dialog;

import kotlin.jvm.internal.Intrinsics;

import cast.screenmirroring.smarttv.chromecast.R;

import com.google.android.material.slider.Slider;

import app.ui.binding.AbstractSeekBinding;

public final class SlideValueListener implements Slider.OnChangeListener {
    public final TimerDialog dialog;

    public SlideValueListener(TimerDialog timerDialog) {
        this.dialog = timerDialog;
    }

    @Override
    public final void onValueChange(Slider slider, float progress, boolean z) {
        TimerDialog dialog = this.dialog;
        Slider sliderView = (Slider) slider;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(sliderView, "$noName_0");
        ((AbstractSeekBinding) dialog.getBinding()).slideText.setText(dialog.getContext().getString(R.string.slideshow_time_label, Integer.valueOf((int) progress)));
    }
}
