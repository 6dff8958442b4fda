/*
 * Keeps a progress dialog's cancel text under two names for a subclass that passes the inflated
 * views in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ProgressBaseBinding2 extends ViewDataBinding {

    public final AppCompatTextView cancelText;
    // The same view under its layout id's name, as the dialogs read it.
    public final AppCompatTextView textCancel;

    /**
     * The same text view is assigned to cancelText and textCancel, so either name reaches it.
     */
    public ProgressBaseBinding2(Object obj, View view, int i, LinearProgressIndicator linearProgressIndicator, AppCompatTextView appCompatTextView, TextView textView) {
        super(obj, view, i);
        this.cancelText = appCompatTextView;
        this.textCancel = appCompatTextView;
    }
}
