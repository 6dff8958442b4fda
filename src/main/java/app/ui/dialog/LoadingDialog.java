package app.ui.dialog;

import android.content.Context;
import android.os.Handler;

import androidx.appcompat.widget.AppCompatTextView;

import c1.j.b.g;

import cast.screenmirroring.smarttv.chromecast.R;
import cast.screenmirroring.smarttv.chromecast.ui.dialog.LoadingDialog$addEvents$1;
import cast.screenmirroring.smarttv.chromecast.ui.dialog.LoadingDialog$handler$2;

import app.ui.binding.ProgressBaseBinding2;
import app.ui.util.ViewExtKt;

/**
 * Progress dialog that cannot be cancelled by back or outside taps. Its cancel text can appear
 * only after a delay, and only when a cancel callback exists.
 */
public final class LoadingDialog extends BindingDialog<ProgressBaseBinding2> {
    public final c1.c<Handler> handler;
    public final c1.j.a.a<c1.e_2> onCancel;

    public LoadingDialog(Context context, c1.j.a.a onCancel, int defaults) {
        super(context, R.layout.dialog_loading);
        g.e(context, "context");
        this.onCancel = null;
        // The handler is created lazily, on first use.
        this.handler = z0.f.b.d.u.d.r2(LoadingDialog$handler$2.INSTANCE);
    }

    @Override
    public final void bindListeners(ProgressBaseBinding2 progressBaseBinding2) {
        g.e(progressBaseBinding2, "<this>");
        AppCompatTextView textCancel = progressBaseBinding2.textCancel;
        g.d(textCancel, "textCancel");
        ViewExtKt.setOnClickAction(textCancel, new LoadingDialog$addEvents$1(this));
    }

    @Override
    public final void initViews(ProgressBaseBinding2 progressBaseBinding2) {
        g.e(progressBaseBinding2, "<this>");
        // The cancel text is the only way out of this dialog. The runnable posted below may reveal
        // it after 4000 ms.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        ((Handler) this.handler.getValue()).postDelayed(new DelayedShowRunnable(this, progressBaseBinding2), 4000);
    }

    @Override
    public final void onDetachedFromWindow() {
        ((Handler) this.handler.getValue()).removeCallbacksAndMessages(null);
        // Clearing every pending callback first stops the delayed runnable from touching views
        // after the window is gone.
        super.onDetachedFromWindow();
    }
}
