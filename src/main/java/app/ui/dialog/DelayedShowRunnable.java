/*
 * Runnable that LoadingDialog posts from initViews with a 4000 ms delay; when it runs, it may
 * reveal the cancel text on the binding it was given.
 */
package app.ui.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.ProgressBaseBinding2;

public final class DelayedShowRunnable implements Runnable {
    public final LoadingDialog dialog;
    public final ProgressBaseBinding2 binding;

    /**
     * Holds the dialog and the binding from the initViews call that created it.
     */
    public DelayedShowRunnable(LoadingDialog loadingDialog, ProgressBaseBinding2 progressBaseBinding) {
        this.dialog = loadingDialog;
        this.binding = progressBaseBinding;
    }

    @Override
    public final void run() {
        LoadingDialog dialog = this.dialog;
        ProgressBaseBinding2 binding = this.binding;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_initViews");
        // The cancel action only shows up when there is a cancel callback
        if (dialog.onCancel != null) {
            binding.textCancel.setVisibility(View.VISIBLE);
        }
    }
}
