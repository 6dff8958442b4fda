/*
 * Base binding for an input form that stores the button, the text field, the icon and one title
 * view. Of the four text views passed to the constructor, only info_title is kept, as title;
 * info_sub, sub and header are accepted but dropped.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class InputBaseBinding extends ViewDataBinding {

    public final MaterialButton button;
    public final EditText input;
    public final ImageView icon;
    public final TextView title;
    // The same views under the names the feedback screen reads them by.
    public final MaterialButton buttonSubmit;
    public final ImageView imageBack;

    public InputBaseBinding(Object component, View root, int id, MaterialButton button, EditText input, ImageView icon, TextView info_sub, TextView info_title, TextView sub, TextView header) {
        super(component, root, id);

        this.button = button;
        this.input = input;
        this.icon = icon;
        this.title = info_title;
        this.buttonSubmit = button;
        this.imageBack = icon;
    }

}
