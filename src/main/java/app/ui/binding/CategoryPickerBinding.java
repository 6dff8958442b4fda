/*
 * Binds a category picker layout that has no variables. mapBindings collects four views, and the
 * private constructor passes the recycler and two text views to CategoryListBinding and keeps slot
 * 0 as the root. dirtyFlags only moves between 1 after invalidateAll and 0 after executeBindings,
 * and no view is updated.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.R;

public class CategoryPickerBinding extends CategoryListBinding {
  // Maps view ids to their index in the bound views array
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  public long dirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  static {
    viewIndexes.put(R.id.text_categories, 1);
    viewIndexes.put(R.id.text_done, 2);
    viewIndexes.put(R.id.recycler_category, 3);
  }

  public CategoryPickerBinding(androidx.databinding.DataBindingComponent bindingContourning, View root) {
    // Four slots: index 0 for the root plus the three ids listed above.
    this(bindingContourning, root, ViewDataBinding.mapBindings(bindingContourning, root, 4, null, viewIndexes));
  }

  private CategoryPickerBinding(androidx.databinding.DataBindingComponent bindingContourning, View root, Object[] views) {
    // The text_done view in slot 2 arrives as the third argument, so CategoryListBinding stores it
    // in both titleView and textDone; the text_categories view in slot 1 is the second argument.
    super(bindingContourning, root, 0, (androidx.recyclerview.widget.RecyclerView) views[3], (androidx.appcompat.widget.AppCompatTextView) views[1], (android.widget.TextView) views[2]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) views[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only clears the flag; with no variables or observed fields there is nothing to write
        // into the views.
        dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any id and value, stores nothing, and reports true.
    boolean variableSet = true;
    return variableSet;
  }
}
