/*
 * Abstract holder for a layout with a RecyclerView and text views, which assigns the views it
 * receives to public final fields for subclasses and callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CategoryListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final TextView titleView;
  // The same views under the names the category edit screen reads them by.
  public final TextView textDone;

  /**
   * titleView and textDone both end up as the view passed as categoriesView, so they are one
   * object under two names.
   */
  public CategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, AppCompatTextView buttonBar, TextView categoriesView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = categoriesView;
    this.textDone = categoriesView;
  }
}
