/*
 * Binds a track list layout that has no variables. mapBindings collects three views, and the
 * private constructor passes the progress bar and the recycler to ProgressListBinding2 and keeps
 * slot 0 as the root. Its dirty flag moves between 1 after invalidateAll and 0 after
 * executeBindings without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.R;

public class TrackListBinding extends ProgressListBinding2 {
  // Maps view ids to their index in the bound views array
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  public long dirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  static {
    viewIndexes.put(R.id.recycler_track, 1);
    viewIndexes.put(R.id.progress_loading, 2);
  }

  public TrackListBinding(androidx.databinding.DataBindingComponent bindingContourning, View root) {
    // Three slots: the root at 0 plus the two ids.
    this(bindingContourning, root, ViewDataBinding.mapBindings(bindingContourning, root, 3, null, viewIndexes));
  }

  private TrackListBinding(androidx.databinding.DataBindingComponent bindingContourning, View root, Object[] views) {
    // The base takes the progress bar first, so slot 2 goes before slot 1 here; swapping them
    // would make both casts throw.
    super(bindingContourning, root, 0, (android.widget.ProgressBar) views[2], (androidx.recyclerview.widget.RecyclerView) views[1]);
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
