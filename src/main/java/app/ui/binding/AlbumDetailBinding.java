/*
 * Binds an album detail layout whose only live part is an included toolbar binding. The
 * constructor maps the view tree into five slots. It passes the progress bar, recycler, name text
 * and toolbar up to ProgressListBinding and registers the toolbar as a child binding. mDirtyFlags
 * is guarded by the object's lock: bit 0x1 marks a toolbar change and 0x2 a full invalidation.
 * Rebinds, pending checks, invalidations and lifecycle owner changes are all forwarded to the
 * toolbar, so parent and child stay in step.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cast.screenmirroring.smarttv.chromecast.R;

public class AlbumDetailBinding extends ProgressListBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  public final ConstraintLayout mboundView0;
  public long mDirtyFlags;

  static {
    // Slot 0 is the root, and its included toolbar layout goes to slot 1. Slots 2 to 4 come from
    // the id table below.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[]{"toolbar_album_detail"}, new int[]{1}, new int[]{R.layout.toolbar_album_detail});
    (sViewsWithIds = new SparseIntArray()).put(R.id.text_name, 2);
    AlbumDetailBinding.sViewsWithIds.put(R.id.recycler_photo, 3);
    AlbumDetailBinding.sViewsWithIds.put(R.id.progress_loading, 4);
  }

  public AlbumDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private AlbumDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, final Object[] array) {
    // The 1 tells ViewDataBinding that one local field is observed, the toolbar at local id 0. The
    // casts follow the slot numbers, so the view types must match the layout.
    super(bindingComponent, root, 1, (ProgressBar) array[4], (RecyclerView) array[3], (TextView) array[2], (ToolbarBaseBinding) array[1]);
    this.mDirtyFlags = -1L;
    (this.mboundView0 = (ConstraintLayout) array[0]).setTag(null);
    ViewDataBinding toolbarBinding = this.toolbar;
    if (null != toolbarBinding) {
      setContainedBinding(toolbarBinding);
    }
    root.setTag(R.id.dataBinding, this);
    // Replaces the initial -1 with 2 and schedules the first bind.
    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
    // Clears this binding's own flags first, then lets the toolbar apply its own pending bindings.
    executeBindingsOn(this.toolbar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    return this.toolbar.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    }
    this.toolbar.invalidateAll();
    this.requestRebind();
  }

  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    if (localFieldId != 0) {
      return false;
    }
    return this.onChangeToolbar((ToolbarBaseBinding) object, fieldId);
  }

  private boolean onChangeToolbar(final ToolbarBaseBinding toolbarBaseBinding, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    return true;
  }
}
