/*
 * Keeps only the scrolling page's back image. The six text views it receives are not stored in any
 * field, so callers reach only imageBack through this type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContentScrollBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView imageBack;


    public ContentScrollBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageBack, TextView text01, TextView text02, TextView text03, TextView text04,
        TextView text05, TextView text06) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBack = imageBack;
    }
}
