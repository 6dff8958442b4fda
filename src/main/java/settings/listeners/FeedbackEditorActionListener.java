package settings.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * The keyboard's action key in the feedback box ends the typing: the box loses its focus, which
 * hides the keyboard. The text is sent only by the submit button.
 */
public final class FeedbackEditorActionListener implements TextView.OnEditorActionListener {
    /**
     * Holds no state, so one shared instance serves every feedback box.
     */
    public static final FeedbackEditorActionListener INSTANCE = new FeedbackEditorActionListener();

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        textView.clearFocus();
        // Returning true marks the action handled, whatever key it was.
        return true;
    }
}
