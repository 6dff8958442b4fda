/*
 * Base for bindings whose layout exposes no child views; it only passes the root and the
 * observable slot count up to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBaseBinding extends ViewDataBinding {

    public EmptyBaseBinding(final Object dataBindingComponent, final View root, final int localFieldCount) {
        super(dataBindingComponent, root, localFieldCount);
    }
}
