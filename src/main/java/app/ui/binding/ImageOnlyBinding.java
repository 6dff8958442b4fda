/*
 * Binds a layout whose root is the AppCompatImageView itself. mapBindings is asked for a single
 * slot with no id map, and slot 0 goes straight to SingleImageBinding. No variables exist, so
 * executeBindings just clears the dirty flag that the constructor's invalidateAll set.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.R;

public class ImageOnlyBinding extends SingleImageBinding {
  public long dirtyFlags = -1L;

  public ImageOnlyBinding(androidx.databinding.DataBindingComponent bindingContourning, View root) {
    // With no id map, the one-element array holds only the root, so the cast throws if the root is
    // not an AppCompatImageView.
    super(bindingContourning, root, 0, (AppCompatImageView) ViewDataBinding.mapBindings(bindingContourning, root, 1, null, null)[0]);
    // Clears the tag that mapBindings used to find the image view, now that it is captured.
    this.imageView.setTag(null);
    root.setTag(R.id.dataBinding, this);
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
    boolean variableSet = true;
    return variableSet;
  }
}
