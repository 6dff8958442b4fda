/*
 * Holds a ViewPager2 and an included toolbar's binding as final fields, set once from the subclass
 * constructor, which also passes the observed-field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerBaseBinding2 extends ViewDataBinding {

    public final ViewPager2 pager;
    public final ToolbarBinding toolbar;

    public PagerBaseBinding2(Object obj, View view, int i, ViewPager2 viewPager2, ToolbarBinding toolbarBinding) {
        super(obj, view, i);
        this.pager = viewPager2;
        this.toolbar = toolbarBinding;
    }
}
