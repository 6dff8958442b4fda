/*
 * Binds a rate dialog that has no variables. mapBindings collects six views, and the private
 * constructor passes two buttons, two images and a text to ButtonBaseBinding and keeps slot 0 as
 * the root CardView. The dirty flag only moves between 1 and 0, and no view is updated.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.R;

public class RateDialogBinding extends ButtonBaseBinding {
  // Maps view ids to their index in the bound views array
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  public long dirtyFlags = -1L;

  public final CardView cardView;

  static {
    viewIndexes.put(R.id.image_header, 1);
    viewIndexes.put(R.id.text_message, 2);
    viewIndexes.put(R.id.image_star, 3);
    viewIndexes.put(R.id.button_rate, 4);
    viewIndexes.put(R.id.button_cancel, 5);
  }

  public RateDialogBinding(androidx.databinding.DataBindingComponent bindingContourning, View root) {
    // Six slots: the CardView root at 0 plus the five ids above.
    this(bindingContourning, root, ViewDataBinding.mapBindings(bindingContourning, root, 6, null, viewIndexes));
  }

  private RateDialogBinding(androidx.databinding.DataBindingComponent bindingContourning, View root, Object[] views) {
    // The buttons go first, button_cancel from slot 5 and then button_rate from slot 4, followed
    // by the header image, the star image and the message text. Changing this order changes which
    // view each base field holds.
    super(bindingContourning, root, 0, (com.google.android.material.button.MaterialButton) views[5], (com.google.android.material.button.MaterialButton) views[4], (android.widget.ImageView) views[1], (android.widget.ImageView) views[3], (android.widget.TextView) views[2]);
    this.cardView = (androidx.cardview.widget.CardView) views[0];
    this.cardView.setTag(null);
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
