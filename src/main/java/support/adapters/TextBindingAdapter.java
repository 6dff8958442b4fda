package support.adapters;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The text setter the bindings call; the data-binding library's TextViewBindingAdapter does the work.
 */
public final class TextBindingAdapter {
    /**
     * Only static helpers; never instantiated.
     */
    private TextBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        // Called with the view and text unchanged.
        TextViewBindingAdapter.setText(view, text);
    }
}
