/*
 * Abstract binding for the add-channel layout. It holds the two edit fields and the two text
 * actions, and a concrete subclass locates the inflated views and passes them to the constructor.
 * Each of the two action views is kept under two field names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AddChannelBaseBinding extends ViewDataBinding {
    public final AppCompatEditText linkEdit;
    public final AppCompatEditText nameEdit;
    public final AppCompatTextView addChannelText;
    public final AppCompatTextView cancelText;
    // The same views under the names the add-channel sheet reads them by.
    public final AppCompatTextView textCancel;
    public final AppCompatTextView textAddChannel;

    /**
     * This constructor also receives the icon and help views, but neither gets a field here.
     * cancelText and addChannelText are each stored twice.
     */
    public AddChannelBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatEditText linkEdit, AppCompatEditText nameEdit, AppCompatImageView appIcon,
                                 AppCompatTextView addChannelText, AppCompatTextView cancelText, TextView helpText) {
        super(bindingComponent, root, localFieldCount);
        this.linkEdit = linkEdit;
        this.nameEdit = nameEdit;
        this.addChannelText = addChannelText;
        this.cancelText = cancelText;
        this.textCancel = cancelText;
        this.textAddChannel = addChannelText;
    }
}
