package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.R;

/**
 * Binding whose layout is only an image view, which is also its root.
 */
public class ImageOnlyBinding extends SingleImageBinding {
  public long dirtyFlags = -1L;

  public ImageOnlyBinding(y0.l.d bindingContourning, View root) {
    // Count 1 with no index map: the single view at index 0 is the image view itself.
    super(bindingContourning, root, 0, (AppCompatImageView) ViewDataBinding.j(bindingContourning, root, 1, null, null)[0]);
    this.imageView.setTag(null);
    // Lets the root view lead back to this binding.
    root.setTag(R.id.dataBinding, this);
    g();
  }

  @Override
  public void b() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public boolean f() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void g() {
    // Marks the binding as needing its first bind before n() runs.
    synchronized(this) {
      dirtyFlags = 1L;
    }
    n();
  }

  @Override
  public boolean k(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean p(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
