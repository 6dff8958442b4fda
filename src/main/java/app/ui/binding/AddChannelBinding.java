/*
 * Binds an add-channel layout that has no data variables. The public constructor lets mapBindings
 * collect nine views into an array. The private constructor hands eight of them to
 * EditBaseBinding, keeps slot 0 as the root, registers itself on the root and marks itself dirty.
 * Its executeBindings only clears dirtyFlags, so the invalidateAll, hasPendingBindings and
 * executeBindings cycle updates no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.R;

public class AddChannelBinding extends EditBaseBinding {
  // Maps view ids to their index in the bound views array
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 1, and
   * executeBindings resets it to 0.
   */
  public long dirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  static {
    // Slot 0 has no entry here; the constructor reads it as the root layout.
    viewIndexes.put(R.id.image_close, 1);
    viewIndexes.put(R.id.image_logo, 2);
    viewIndexes.put(R.id.text_title, 3);
    viewIndexes.put(R.id.text_hint, 4);
    viewIndexes.put(R.id.edit_link, 5);
    viewIndexes.put(R.id.edit_name, 6);
    viewIndexes.put(R.id.text_add_channel, 7);
    viewIndexes.put(R.id.text_help, 8);
  }

  public AddChannelBinding(androidx.databinding.DataBindingComponent bindingContourning, View root) {
    // The count 9 must be one more than the highest index in viewIndexes, 8, or the slot reads in
    // the private constructor would go past the end of the array.
    this(bindingContourning, root, ViewDataBinding.mapBindings(bindingContourning, root, 9, null, viewIndexes));
  }

  private AddChannelBinding(androidx.databinding.DataBindingComponent bindingContourning, View root, Object[] views) {
    super(bindingContourning, root, 0, (androidx.appcompat.widget.AppCompatEditText) views[5], (androidx.appcompat.widget.AppCompatEditText) views[6], (androidx.appcompat.widget.AppCompatImageView) views[1], (androidx.appcompat.widget.AppCompatImageView) views[2], (androidx.appcompat.widget.AppCompatTextView) views[7], (android.widget.TextView) views[8], (android.widget.TextView) views[4], (android.widget.TextView) views[3]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) views[0];
    // Clears the tag that mapBindings used to find this view, now that it is captured.
    this.rootLayout.setTag(null);
    // Lets DataBindingUtil.getBinding find this instance from the root view later.
    root.setTag(R.id.dataBinding, this);
    // Sets the flag to 1 and schedules a rebind, so hasPendingBindings reports true until the
    // first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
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
    // Zero local fields are passed to the base, so there is no observed field whose change could
    // ask for a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any id and value, stores nothing, and reports true.
    boolean variableSet = true;
    return variableSet;
  }
}
