/*
 * Base for a screen layout holding a ViewPager2 and an included toolbar, whose binding is kept as
 * a child binding object rather than as a view.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerBaseBinding extends ViewDataBinding {

    public final ViewPager2 pager;

    public final ToolbarBinding toolbar;

    public PagerBaseBinding(final Object dataBindingComponent, final View root, final int localFieldCount, final ViewPager2 pager, final ToolbarBinding toolbar) {
        super(dataBindingComponent, root, localFieldCount);
        this.pager = pager;
        this.toolbar = toolbar;
    }
}
