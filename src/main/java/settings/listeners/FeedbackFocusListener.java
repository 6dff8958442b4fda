/*
 * Only a loss of focus acts: it calls hideKeyboard on the binding's input view, while gaining
 * focus does nothing.
 */
package settings.listeners;

import android.view.View;

import app.ui.binding.InputBaseBinding;
import app.ui.util.ViewExtKt;

/**
 * The feedback box: leaving it hides the keyboard.
 */
public final class FeedbackFocusListener implements View.OnFocusChangeListener {
    /**
     * Held for its input view, the one the keyboard is hidden from.
     */
    public final InputBaseBinding binding;

    public FeedbackFocusListener(InputBaseBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            ViewExtKt.hideKeyboard(binding.input);
        }
    }
}
