package app.ui.dialog;

import c1.j.b.g;

import cast.screenmirroring.smarttv.chromecast.R;

import com.google.android.material.slider.Slider;

import app.ui.binding.AbstractSeekBinding;

public final class SlideValueListener implements z0.f.b.d.y.a {
    public final TimerDialog dialog;

    public SlideValueListener(TimerDialog timerDialog) {
        this.dialog = timerDialog;
    }

    /**
     * This runs on every slider change, so the label follows the thumb. The float is truncated to
     * an int before formatting, so 12.9 shows as 12.
     */
    @Override
    public final void a(Object slider, float progress, boolean z) {
        TimerDialog dialog = this.dialog;
        Slider sliderView = (Slider) slider;
        g.e(dialog, "this$0");
        g.e(sliderView, "$noName_0");
        ((AbstractSeekBinding) dialog.getBinding()).slideText.setText(dialog.getContext().getString(R.string.slideshow_time_label, Integer.valueOf((int) progress)));
    }
}
