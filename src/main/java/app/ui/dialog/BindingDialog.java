/*
 * Base for dialogs whose content comes from a data-binding layout chosen by the subclass through
 * layoutId. onCreate inflates that layout, keeps the binding, makes it the content view and styles
 * the window, then calls initViews and bindListeners in that order with the same binding. Both
 * hooks run after the base sets the dim and cancel values, so a subclass can override those values
 * there.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

public abstract class BindingDialog<DialogBinding extends ViewDataBinding> extends Dialog {
    public final int layoutId;
    public DialogBinding binding;

    public BindingDialog(Context context, int i) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.layoutId = i;
    }

    public abstract void bindListeners(DialogBinding dialogBinding);

    /**
     * Throws UninitializedPropertyAccessException until onCreate has stored the binding, so call
     * it only from the hooks or later.
     */
    public final DialogBinding getBinding() {
        DialogBinding dialogBinding = this.binding;
        if (dialogBinding != null) {
            return dialogBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public abstract void initViews(DialogBinding dialogBinding);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Feature 1 is Window.FEATURE_NO_TITLE, which has to be requested before setContentView
        // below.
        requestWindowFeature(1);
        ViewDataBinding inflated = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(getContext()), this.layoutId, null, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n            LayoutInflater.from(context),\n            layoutId,\n            null,\n            false\n        )");
        Intrinsics.checkNotNullParameter(inflated, "<set-?>");
        this.binding = (DialogBinding) inflated;
        setContentView(getBinding().getRoot());
        Window window = getWindow();
        if (window != null) {
            // Full width (MATCH_PARENT) and a height that wraps the content (WRAP_CONTENT).
            window.setLayout(-1, -2);
            window.getDecorView().setBackground(new ColorDrawable(0));
            window.setDimAmount(0.95f);
            // Below API 30, mode 16 is SOFT_INPUT_ADJUST_RESIZE, so the window resizes for the
            // keyboard.
            if (Build.VERSION.SDK_INT >= 30) {
                window.setDecorFitsSystemWindows(true);
            } else {
                window.setSoftInputMode(16);
            }
        }
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        initViews(getBinding());
        bindListeners(getBinding());
    }
}
