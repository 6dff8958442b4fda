/*
 * Binds the pricing plan screen and shows or hides a price group from one boolean, isSelected. The
 * constructor maps the tree into 40 slots, hands slots 2 to 39 to PlayerControlsBinding2, and
 * keeps slot 0, the root, and slot 1, the price group, here. setSelected, or setVariable with id
 * 4, stores the flag, sets bit 0x1 in mDirtyFlags and schedules a rebind; invalidateAll sets bit
 * 0x2 instead. executeBindings takes and clears the flags under the object's lock, then writes the
 * group's visibility only when one of those two bits was set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cast.screenmirroring.smarttv.chromecast.R;

public class PricingPlanBinding extends PlayerControlsBinding2 {

  public static final SparseIntArray sViewsWithIds;
  public final ConstraintLayout mboundView0;
  public final Group priceGroup;
  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scroll_view, 2);
    sViewsWithIds.put(R.id.video_view, 3);
    sViewsWithIds.put(R.id.text_title_plan, 4);
    sViewsWithIds.put(R.id.container_price_top, 5);
    sViewsWithIds.put(R.id.button_price_top_01, 6);
    sViewsWithIds.put(R.id.guideline_price_top_01, 7);
    sViewsWithIds.put(R.id.text_price_time_top_01, 8);
    sViewsWithIds.put(R.id.text_price_percent_top_01, 9);
    sViewsWithIds.put(R.id.text_price_value_origin_top_01, 10);
    sViewsWithIds.put(R.id.text_price_value_top_01, 11);
    sViewsWithIds.put(R.id.button_price_top_02, 12);
    sViewsWithIds.put(R.id.text_price_time_top_02, 13);
    sViewsWithIds.put(R.id.text_price_value_hint_top_02, 14);
    sViewsWithIds.put(R.id.text_price_value_top_02, 15);
    sViewsWithIds.put(R.id.text_title_feature, 16);
    sViewsWithIds.put(R.id.feature_01, 17);
    sViewsWithIds.put(R.id.feature_02, 18);
    sViewsWithIds.put(R.id.feature_03, 19);
    sViewsWithIds.put(R.id.feature_04, 20);
    sViewsWithIds.put(R.id.text_title_comments, 21);
    sViewsWithIds.put(R.id.recycler_comments, 22);
    sViewsWithIds.put(R.id.container_price_bottom, 23);
    sViewsWithIds.put(R.id.button_price_bottom_01, 24);
    sViewsWithIds.put(R.id.text_price_time_bottom_01, 25);
    sViewsWithIds.put(R.id.text_price_value_hint_bottom_01, 26);
    sViewsWithIds.put(R.id.text_price_value_bottom_01, 27);
    sViewsWithIds.put(R.id.button_price_bottom_02, 28);
    sViewsWithIds.put(R.id.guideline_price_bottom_02, 29);
    sViewsWithIds.put(R.id.text_price_time_bottom_02, 30);
    sViewsWithIds.put(R.id.text_price_percent_bottom_02, 31);
    sViewsWithIds.put(R.id.text_price_value_origin_bottom_02, 32);
    sViewsWithIds.put(R.id.text_price_value_bottom_02, 33);
    sViewsWithIds.put(R.id.text_subscribe_hint, 34);
    sViewsWithIds.put(R.id.text_action_term, 35);
    sViewsWithIds.put(R.id.text_action_policy, 36);
    sViewsWithIds.put(R.id.view_header, 37);
    sViewsWithIds.put(R.id.image_header, 38);
    sViewsWithIds.put(R.id.image_close, 39);
  }

  public PricingPlanBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
    // 40 is one above the largest index in the id table, 39. Slots 0 and 1 are not in the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(
        bindingComponent,
        root,
        40, null,
        PricingPlanBinding.sViewsWithIds
    ));
  }

  private PricingPlanBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // Arguments follow PlayerControlsBinding2's parameter order, not slot order, so each index
    // must point to a view of the type cast here.
    super(
        bindingComponent,
        root,
        0,
        (ImageButton) bindings[24],
        (ImageButton) bindings[28],
        (ImageButton) bindings[6],
        (ImageButton) bindings[12],
        (View) bindings[23],
        (View) bindings[5],
        (ImageView) bindings[17],
        (ImageView) bindings[18],
        (ImageView) bindings[19],
        (ImageView) bindings[20],
        (Guideline) bindings[29],
        (Guideline) bindings[7],
        (ImageView) bindings[39],
        (ImageView) bindings[38],
        (RecyclerView) bindings[22],
        (NestedScrollView) bindings[2],
        (TextView) bindings[36],
        (TextView) bindings[35],
        (TextView) bindings[31],
        (TextView) bindings[9],
        (TextView) bindings[25],
        (TextView) bindings[30],
        (TextView) bindings[8],
        (TextView) bindings[13],
        (TextView) bindings[27],
        (TextView) bindings[33],
        (TextView) bindings[26],
        (TextView) bindings[14],
        (TextView) bindings[32],
        (TextView) bindings[10],
        (TextView) bindings[11],
        (TextView) bindings[15],
        (TextView) bindings[34],
        (TextView) bindings[21],
        (TextView) bindings[16],
        (TextView) bindings[4],
        (VideoView) bindings[3],
        (View) bindings[37]
    );
    this.mDirtyFlags = -1L;
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The price group is the only view that executeBindings writes.
    this.priceGroup = (Group) bindings[1];
    this.priceGroup.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Replaces the initial -1 with 0x2 so the first executeBindings applies the current
    // isSelected.
    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      // The flags are copied and cleared under the lock. A setSelected arriving during the bind
      // therefore sets a fresh bit and schedules another rebind rather than being lost.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    boolean isSelected = this.isSelected;
    int groupVisibility = 0;
    // Bit 0x1 comes from setSelected and 0x2 from invalidateAll; either one means the visibility
    // must be recomputed.
    long changedFlags = dirtyFlags & 0x3L;
    if (changedFlags != 0L) {
      if (changedFlags != 0L) {
        // Bits 0x4 and 0x8 record which branch was taken; only the low two bits are read
        // afterwards.
        dirtyFlags = (isSelected ? (dirtyFlags | 0x8L) : (dirtyFlags | 0x4L));
      }
      // The price group is hidden (GONE) unless selected
      if (!isSelected) {
        groupVisibility = 8;
      }
    }
    if ((dirtyFlags & 0x3L) != 0x0L) {
      // Worked case: after setSelected(false) the flags are 0x1 and groupVisibility is 8, which is
      // View.GONE. After setSelected(true) it stays 0, which is View.VISIBLE.
      this.priceGroup.setVisibility(groupVisibility);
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
      this.mDirtyFlags = 2L;
    }
    this.requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    if (4 == variableId) {
      // A null variable throws NullPointerException when unboxed, and a non-Boolean throws
      // ClassCastException.
      this.setSelected((boolean) variable);
      return true;
    }
    // Any other id is refused with false.
    return false;
  }

  @Override
  public void setSelected(final boolean selected) {
    // The field is written before the flag is set, so the scheduled bind reads the new value.
    // notifyPropertyChanged(4) then informs property listeners.
    this.isSelected = selected;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    this.notifyPropertyChanged(4);
    this.requestRebind();
  }
}
