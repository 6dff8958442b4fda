/*
 * Popup for choosing a time in whole seconds with a slider. initViews sets the slider and its
 * label from durationMillis, and SlideValueListener keeps the label in step as the slider moves.
 * dismiss reports the final slider value through onDismiss in milliseconds and then closes the
 * popup.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import cast.screenmirroring.smarttv.chromecast.R;
import cast.screenmirroring.smarttv.chromecast.ui.dialog.SlideTimerDialog$addEvents$1;

import app.ui.binding.AbstractSeekBinding;
import app.ui.util.ViewExtKt;

public final class TimerDialog extends BindingDialog<AbstractSeekBinding> {
    public final long durationMillis;
    /**
     * Required; invoked from dismiss with the chosen value, once for each dismiss call.
     */
    public final Function1<Long, kotlin.Unit> onDismiss;

    @Override
    public final void bindListeners(AbstractSeekBinding abstractSeekBinding) {
        Intrinsics.checkNotNullParameter(abstractSeekBinding, "<this>");
        AppCompatImageView imageCloseTimer = abstractSeekBinding.imageCloseTimer;
        Intrinsics.checkNotNullExpressionValue(imageCloseTimer, "imageCloseTimer");
        ViewExtKt.setOnClickAction(imageCloseTimer, new SlideTimerDialog$addEvents$1(this));
        abstractSeekBinding.slider.addOnChangeListener(new SlideValueListener(this));
    }

    @Override
    public void dismiss() {
        // The slider holds seconds, the callback takes milliseconds
        this.onDismiss.invoke(((long) ((AbstractSeekBinding) getBinding()).slider.getValue()) * 1000);
        super.dismiss();
    }

    @Override
    public final void initViews(AbstractSeekBinding abstractSeekBinding) {
        Intrinsics.checkNotNullParameter(abstractSeekBinding, "<this>");
        Window window = getWindow();
        if (window != null) {
            window.setDimAmount(0.6f);
        }
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setWindowAnimations(R.style.PopupAnimation);
        }
        // Integer division drops the remainder, so 4500 ms becomes 4 seconds, and both the slider
        // and the label show 4.
        long seconds = this.durationMillis / 1000;
        ((AbstractSeekBinding) getBinding()).slider.setValue((float) seconds);
        ((AbstractSeekBinding) getBinding()).slideText.setText(getContext().getString(R.string.slideshow_time_label, new Object[]{Integer.valueOf((int) seconds)}));
    }

    public TimerDialog(Context context, long durationMillis, Function1<? super Long, kotlin.Unit> onDismiss) {
        super(context, R.layout.popup_timer);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        this.durationMillis = durationMillis;
        this.onDismiss = (Function1<Long, kotlin.Unit>) onDismiss;
    }
}
