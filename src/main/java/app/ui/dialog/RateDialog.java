package app.ui.dialog;

import android.content.Context;
import android.view.Window;

import c1.j.b.g;

import cast.screenmirroring.smarttv.chromecast.R;

import com.google.android.material.button.MaterialButton;

import app.ui.binding.ButtonBaseBinding;
import app.ui.util.ViewExtKt;
import unnamed.DialogButtonClickLambda;

/**
 * Rate prompt with two buttons. Handler 0 is bound to the rate button and handler 1 to the cancel
 * button.
 */
public final class RateDialog extends BindingDialog<ButtonBaseBinding> {
    public final c1.j.a.a<c1.e_2> onRate;
    public final c1.j.a.a<c1.e_2> onCancel;

    public RateDialog(Context context, c1.j.a.a onRate, c1.j.a.a onCancel, int defaults) {
        super(context, R.layout.dialog_rate);
        g.e(context, "context");
        g.e(onRate, "onRate");
        this.onRate = onRate;
        this.onCancel = null;
    }

    @Override
    public final void bindListeners(ButtonBaseBinding buttonBaseBinding) {
        g.e(buttonBaseBinding, "<this>");
        MaterialButton buttonRate = buttonBaseBinding.buttonRate;
        g.d(buttonRate, "buttonRate");
        ViewExtKt.setOnClickAction(buttonRate, new DialogButtonClickLambda(0, this));
        MaterialButton buttonCancel = buttonBaseBinding.buttonCancel;
        g.d(buttonCancel, "buttonCancel");
        ViewExtKt.setOnClickAction(buttonCancel, new DialogButtonClickLambda(1, this));
    }

    @Override
    public final void initViews(ButtonBaseBinding buttonBaseBinding) {
        // This only lowers the dim from the base 0.95 to 0.85. Cancel on back and on outside touch
        // stay enabled, as set in BindingDialog.
        g.e(buttonBaseBinding, "<this>");
        Window window = getWindow();
        if (window != null) {
            window.setDimAmount(0.85f);
        }
    }
}
