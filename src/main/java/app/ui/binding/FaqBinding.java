/*
 * Binds a FAQ screen that has no variables. mapBindings collects 22 views by id. The private
 * constructor passes the back image and twenty text views to ListBaseBinding, with text_01 through
 * text_20 in slots 2 to 21, and keeps slot 0 as the root ScrollView. No variables or observed
 * fields exist, so the dirty flag cycle of invalidateAll, hasPendingBindings and executeBindings
 * changes no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.R;

public class FaqBinding extends ListBaseBinding {
  // Maps view ids to their index in the bound views array
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  public long dirtyFlags = -1L;

  public final ScrollView rootScrollView;

  static {
    // Each id maps to the slot one above its number, for example text_07 to 8. Adding a view needs
    // a new index here, a larger count in mapBindings and a new argument to the base constructor.
    viewIndexes.put(R.id.image_back, 1);
    viewIndexes.put(R.id.text_01, 2);
    viewIndexes.put(R.id.text_02, 3);
    viewIndexes.put(R.id.text_03, 4);
    viewIndexes.put(R.id.text_04, 5);
    viewIndexes.put(R.id.text_05, 6);
    viewIndexes.put(R.id.text_06, 7);
    viewIndexes.put(R.id.text_07, 8);
    viewIndexes.put(R.id.text_08, 9);
    viewIndexes.put(R.id.text_09, 10);
    viewIndexes.put(R.id.text_10, 11);
    viewIndexes.put(R.id.text_11, 12);
    viewIndexes.put(R.id.text_12, 13);
    viewIndexes.put(R.id.text_13, 14);
    viewIndexes.put(R.id.text_14, 15);
    viewIndexes.put(R.id.text_15, 16);
    viewIndexes.put(R.id.text_16, 17);
    viewIndexes.put(R.id.text_17, 18);
    viewIndexes.put(R.id.text_18, 19);
    viewIndexes.put(R.id.text_19, 20);
    viewIndexes.put(R.id.text_20, 21);
  }

  public FaqBinding(androidx.databinding.DataBindingComponent bindingContourning, View root) {
    // 22 is one more than the highest index, 21, so every listed slot exists in the array.
    this(bindingContourning, root, ViewDataBinding.mapBindings(bindingContourning, root, 22, null, viewIndexes));
  }

  private FaqBinding(androidx.databinding.DataBindingComponent bindingContourning, View root, Object[] views) {
    // The arguments follow slot order 1 to 21, so the back image comes first and the texts follow
    // from text_01 to text_20.
    super(bindingContourning, root, 0, (android.widget.ImageView) views[1], (android.widget.TextView) views[2], (android.widget.TextView) views[3], (android.widget.TextView) views[4], (android.widget.TextView) views[5], (android.widget.TextView) views[6], (android.widget.TextView) views[7], (android.widget.TextView) views[8], (android.widget.TextView) views[9], (android.widget.TextView) views[10], (android.widget.TextView) views[11], (android.widget.TextView) views[12], (android.widget.TextView) views[13], (android.widget.TextView) views[14], (android.widget.TextView) views[15], (android.widget.TextView) views[16], (android.widget.TextView) views[17], (android.widget.TextView) views[18], (android.widget.TextView) views[19], (android.widget.TextView) views[20], (android.widget.TextView) views[21]);
    this.rootScrollView = (android.widget.ScrollView) views[0];
    // Clears the tag that mapBindings used to find the root, now that it is captured.
    this.rootScrollView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets the flag to 1 and schedules a rebind; hasPendingBindings stays true until that pass
    // clears it.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Only clears the flag, because there is no bound value to write into any view.
    synchronized(this) {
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
    // Zero local fields are passed to the base, so there is never a field change to react to.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any id and value, stores nothing, and reports true.
    boolean variableSet = true;
    return variableSet;
  }
}
