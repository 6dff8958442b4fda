/*
 * Rating prompt on the dialog_rate layout with a rate button and a cancel button. Each button gets
 * a DialogButtonClickLambda holding this dialog, with 0 for rate and 1 for cancel. It keeps the
 * base cancelable settings, so back presses and outside touches still close it.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.Window;

import kotlin.jvm.internal.Intrinsics;

import cast.screenmirroring.smarttv.chromecast.R;

import com.google.android.material.button.MaterialButton;

import app.ui.binding.ButtonBaseBinding;
import app.ui.util.ViewExtKt;
import unnamed.DialogButtonClickLambda;

public final class RateDialog extends BindingDialog<ButtonBaseBinding> {
    /**
     * Required and checked non-null in the constructor; onCancel is not checked and may be null.
     */
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onRate;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onCancel;

    public RateDialog(Context context, kotlin.jvm.functions.Function0 onRate, kotlin.jvm.functions.Function0 onCancel, int defaults) {
        super(context, R.layout.dialog_rate);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onRate, "onRate");
        this.onRate = onRate;
        this.onCancel = onCancel;
    }

    @Override
    public final void bindListeners(ButtonBaseBinding buttonBaseBinding) {
        Intrinsics.checkNotNullParameter(buttonBaseBinding, "<this>");
        MaterialButton buttonRate = buttonBaseBinding.buttonRate;
        Intrinsics.checkNotNullExpressionValue(buttonRate, "buttonRate");
        ViewExtKt.setOnClickAction(buttonRate, new DialogButtonClickLambda(0, this));
        MaterialButton buttonCancel = buttonBaseBinding.buttonCancel;
        Intrinsics.checkNotNullExpressionValue(buttonCancel, "buttonCancel");
        ViewExtKt.setOnClickAction(buttonCancel, new DialogButtonClickLambda(1, this));
    }

    @Override
    public final void initViews(ButtonBaseBinding buttonBaseBinding) {
        Intrinsics.checkNotNullParameter(buttonBaseBinding, "<this>");
        Window window = getWindow();
        if (window != null) {
            // Replaces the base 0.95 dim, since initViews runs after the base window setup.
            window.setDimAmount(0.85f);
        }
    }
}
