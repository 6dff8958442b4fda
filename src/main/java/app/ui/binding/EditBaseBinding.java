/*
 * Gives an edit form's name and description inputs, a clear image and an action text direct field
 * access, with the image and text also exposed under a second pair of names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class EditBaseBinding extends ViewDataBinding {

    public final AppCompatEditText descriptionInput;
    public final AppCompatImageView clearButton;
    public final AppCompatTextView actionText;
    public final AppCompatEditText nameInput;
    // The same views under the names the playlist create screen reads them by.
    public final AppCompatImageView imageClose;
    public final AppCompatTextView textAddChannel;
    /**
     * Argument order differs from field order: the first edit text is the name input and the
     * second is the description. imageClose and textAddChannel are copied after clearButton and
     * actionText are set, so each pair holds one view.
     */
    public EditBaseBinding(Object obj, View view, int i, AppCompatEditText appCompatEditText, AppCompatEditText appCompatEditText2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.nameInput = appCompatEditText;
        this.descriptionInput = appCompatEditText2;
        this.clearButton = appCompatImageView;
        this.actionText = appCompatTextView;
        this.imageClose = clearButton;
        this.textAddChannel = actionText;
    }
}
