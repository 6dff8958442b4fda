/*
 * Non-cancelable loading dialog built on the dialog_loading layout. initViews posts a
 * DelayedShowRunnable on the lazily created handler, and after four seconds that runnable shows
 * the cancel text if an onCancel callback was given. bindListeners wires that text to a click
 * action. When the window detaches, the handler queue is cleared, so a pending runnable does not
 * run after the dialog has left the screen.
 */
package app.ui.dialog;

import android.content.Context;
import android.os.Handler;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

import cast.screenmirroring.smarttv.chromecast.R;
import cast.screenmirroring.smarttv.chromecast.ui.dialog.LoadingDialog$addEvents$1;
import cast.screenmirroring.smarttv.chromecast.ui.dialog.LoadingDialog$handler$2;

import app.ui.binding.ProgressBaseBinding2;
import app.ui.util.ViewExtKt;

public final class LoadingDialog extends BindingDialog<ProgressBaseBinding2> {
    public final kotlin.Lazy<Handler> handler;
    /**
     * May be null; DelayedShowRunnable reads it to decide whether to show the cancel text.
     */
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onCancel;

    public LoadingDialog(Context context, kotlin.jvm.functions.Function0 onCancel, int defaults) {
        super(context, R.layout.dialog_loading);
        Intrinsics.checkNotNullParameter(context, "context");
        this.onCancel = onCancel;
        this.handler = kotlin.LazyKt.lazy(LoadingDialog$handler$2.INSTANCE);
    }

    @Override
    public final void bindListeners(ProgressBaseBinding2 progressBaseBinding2) {
        Intrinsics.checkNotNullParameter(progressBaseBinding2, "<this>");
        AppCompatTextView textCancel = progressBaseBinding2.textCancel;
        Intrinsics.checkNotNullExpressionValue(textCancel, "textCancel");
        ViewExtKt.setOnClickAction(textCancel, new LoadingDialog$addEvents$1(this));
    }

    @Override
    public final void initViews(ProgressBaseBinding2 progressBaseBinding2) {
        Intrinsics.checkNotNullParameter(progressBaseBinding2, "<this>");
        // These replace the true values BindingDialog set just before calling this hook, so back
        // presses and outside touches do not close the loader.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        ((Handler) this.handler.getValue()).postDelayed(new DelayedShowRunnable(this, progressBaseBinding2), 4000);
    }

    @Override
    public final void onDetachedFromWindow() {
        ((Handler) this.handler.getValue()).removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }
}
