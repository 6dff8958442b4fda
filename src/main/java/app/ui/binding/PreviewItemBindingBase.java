/*
 * Passes its root and binding component to ViewDataBinding. The three views it receives are not
 * kept in fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class PreviewItemBindingBase extends ViewDataBinding {


    public PreviewItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageClose, AppCompatImageView imagePreview,
        AppCompatTextView textName) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
