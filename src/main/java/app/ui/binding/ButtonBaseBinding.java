/*
 * Keeps a dialog's two Material buttons as fields, each reachable under two names, for a subclass
 * that supplies the inflated views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBaseBinding extends ViewDataBinding {

    public final MaterialButton negativeButton;
    public final MaterialButton positiveButton;
    // The same buttons under their layout ids' names, as the rate dialog reads them.
    public final MaterialButton buttonCancel;
    public final MaterialButton buttonRate;

    /**
     * The first button becomes both negativeButton and buttonCancel, and the second becomes both
     * positiveButton and buttonRate, so either pair of names reaches the same view objects.
     */
    public ButtonBaseBinding(Object obj, View view, int i, MaterialButton materialButton, MaterialButton materialButton2, ImageView imageView, ImageView imageView2, TextView textView) {
        super(obj, view, i);
        this.negativeButton = materialButton;
        this.positiveButton = materialButton2;
        this.buttonCancel = materialButton;
        this.buttonRate = materialButton2;
    }
}
