/*
 * Binds a confirm dialog layout that has no variables. It maps a title text and two buttons
 * through mapBindings into TwoButtonBinding and keeps the root ConstraintLayout. Its flag methods
 * follow the invalidate, pending and execute cycle without updating any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.R;

public class ConfirmDialogBinding2 extends TwoButtonBinding {
  // Maps view ids to their index in the bound views array
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  public long dirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  static {
    viewIndexes.put(R.id.text_title, 1);
    viewIndexes.put(R.id.button_confirm, 2);
    viewIndexes.put(R.id.button_cancel, 3);
  }

  public ConfirmDialogBinding2(androidx.databinding.DataBindingComponent bindingContourning, View root) {
    // Four slots cover the root at 0 and the ids at 1 to 3.
    this(bindingContourning, root, ViewDataBinding.mapBindings(bindingContourning, root, 4, null, viewIndexes));
  }

  private ConfirmDialogBinding2(androidx.databinding.DataBindingComponent bindingContourning, View root, Object[] views) {
    // The order matters: slot 3, button_cancel, becomes firstButton and slot 2, button_confirm,
    // becomes secondButton. Code that reads firstButton therefore gets the cancel button.
    super(bindingContourning, root, 0, (com.google.android.material.button.MaterialButton) views[3], (com.google.android.material.button.MaterialButton) views[2], (android.widget.TextView) views[1]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) views[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets the flag to 1 and schedules a rebind; hasPendingBindings stays true until that pass
    // clears it.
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any id and value, stores nothing, and reports true.
    boolean variableSet = true;
    return variableSet;
  }
}
