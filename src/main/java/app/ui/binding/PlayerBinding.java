/*
 * Binds the player screen layout, which has no variables and no observed fields. The constructor
 * maps the tree into 25 slots: slot 0 is the root, and 1 to 24 come from the id table. It hands 24
 * views up to SettingsBinding2 in that class's parameter order rather than slot order. After
 * construction, mDirtyFlags only records whether a bind is pending. invalidateAll sets it to 1,
 * and executeBindings clears it without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cast.screenmirroring.smarttv.chromecast.R;

import com.google.android.material.slider.Slider;

public class PlayerBinding extends SettingsBinding2 {

  public static final SparseIntArray sViewsWithIds;
  public final ConstraintLayout mboundView0;
  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each id's number is the slot index that mapBindings fills. The size 25 passed below must
    // stay one above the largest index, 24.
    sViewsWithIds.put(R.id.guideline_h01, 1);
    sViewsWithIds.put(R.id.guideline_h02, 2);
    sViewsWithIds.put(R.id.view_thumb_background, 3);
    sViewsWithIds.put(R.id.image_thumb, 4);
    sViewsWithIds.put(R.id.text_title, 5);
    sViewsWithIds.put(R.id.text_artist, 6);
    sViewsWithIds.put(R.id.image_quality, 7);
    sViewsWithIds.put(R.id.image_close, 8);
    sViewsWithIds.put(R.id.image_cast, 9);
    sViewsWithIds.put(R.id.view_queue_container, 10);
    sViewsWithIds.put(R.id.text_auto_play, 11);
    sViewsWithIds.put(R.id.switch_auto_play, 12);
    sViewsWithIds.put(R.id.text_queue_count, 13);
    sViewsWithIds.put(R.id.recycler_queue, 14);
    sViewsWithIds.put(R.id.view_control_container, 15);
    sViewsWithIds.put(R.id.slider_time, 16);
    sViewsWithIds.put(R.id.text_time, 17);
    sViewsWithIds.put(R.id.flow_control, 18);
    sViewsWithIds.put(R.id.image_queue, 19);
    sViewsWithIds.put(R.id.image_seek_rewind, 20);
    sViewsWithIds.put(R.id.image_play, 21);
    sViewsWithIds.put(R.id.image_seek_forward, 22);
    sViewsWithIds.put(R.id.image_volume, 23);
    sViewsWithIds.put(R.id.progress_buffering, 24);
  }

  public PlayerBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, PlayerBinding.sViewsWithIds));
  }

  private PlayerBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // Arguments are grouped by view type, not by slot: the Flow from slot 18 comes first, then the
    // guidelines from slots 1 and 2. A wrong index casts the wrong view and either throws
    // ClassCastException or silently fills a field of the same type with the wrong view.
    super(bindingComponent, root, 0, (Flow) bindings[18], (Guideline) bindings[1], (Guideline) bindings[2], (ImageView) bindings[9], (ImageView) bindings[8], (ImageView) bindings[21], (ImageView) bindings[7], (ImageView) bindings[19], (ImageView) bindings[22], (ImageView) bindings[20], (ImageView) bindings[4], (ImageView) bindings[23], (ProgressBar) bindings[24], (RecyclerView) bindings[14], (Slider) bindings[16], (SwitchCompat) bindings[12], (TextView) bindings[6], (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[17], (TextView) bindings[5], (View) bindings[15], (View) bindings[10], (View) bindings[3]);
    // invalidateAll overwrites this with 1 at the end of the constructor.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    this.requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    return true;
  }
}
