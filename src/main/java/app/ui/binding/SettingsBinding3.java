/*
 * Binds the settings screen and switches it between a collapsed and an expanded look. mapBindings
 * collects 33 views; ids fill slots 5 to 32, and FragmentSettingsBinding receives them along with
 * slots 1 to 4, which have no id entry. setVariable with id 3, or a direct setExpanded call,
 * stores the flag and sets dirty bit 1, and invalidateAll sets bit 2. When either bit is set,
 * executeBindings shows the expanded view and hides the three collapsed views, or does the
 * reverse.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.R;

public class SettingsBinding3 extends FragmentSettingsBinding {
  // Maps view ids to their index in the bound views array
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  /**
   * Bit 1 marks a changed expanded value and bit 2 a full rebind; executeBindings tests both
   * through the mask 0x3.
   */
  public long dirtyFlags = -1L;

  public final ScrollView rootScrollView;

  static {
    // Indexes start at 5 because slots 0 to 4 are not looked up by id here; slot 0 becomes the
    // root ScrollView and slots 1 to 4 go to the base constructor.
    viewIndexes.put(R.id.barrier_header, 5);
    viewIndexes.put(R.id.image_close, 6);
    viewIndexes.put(R.id.text_group_01, 7);
    viewIndexes.put(R.id.view_group_01, 8);
    viewIndexes.put(R.id.view_language, 9);
    viewIndexes.put(R.id.text_language, 10);
    viewIndexes.put(R.id.text_language_value, 11);
    viewIndexes.put(R.id.view_decor_language, 12);
    viewIndexes.put(R.id.view_auto_connect, 13);
    viewIndexes.put(R.id.text_auto_connect, 14);
    viewIndexes.put(R.id.switch_auto_connect, 15);
    viewIndexes.put(R.id.view_decor_connect, 16);
    viewIndexes.put(R.id.view_faq, 17);
    viewIndexes.put(R.id.text_faq, 18);
    viewIndexes.put(R.id.view_decor_faq, 19);
    viewIndexes.put(R.id.view_feedback, 20);
    viewIndexes.put(R.id.text_feedback, 21);
    viewIndexes.put(R.id.text_group_02, 22);
    viewIndexes.put(R.id.view_group_02, 23);
    viewIndexes.put(R.id.view_rate, 24);
    viewIndexes.put(R.id.text_rate, 25);
    viewIndexes.put(R.id.view_decor_rate, 26);
    viewIndexes.put(R.id.view_share, 27);
    viewIndexes.put(R.id.text_share, 28);
    viewIndexes.put(R.id.view_decor_share, 29);
    viewIndexes.put(R.id.view_privacy, 30);
    viewIndexes.put(R.id.text_privacy, 31);
    viewIndexes.put(R.id.space_bottom, 32);
  }

  public SettingsBinding3(androidx.databinding.DataBindingComponent bindingContourning, View root) {
    // 33 slots, one more than the highest index, 32.
    this(bindingContourning, root, ViewDataBinding.mapBindings(bindingContourning, root, 33, null, viewIndexes));
  }

  private SettingsBinding3(androidx.databinding.DataBindingComponent bindingContourning, View root, Object[] views) {
    // Each argument's position decides which base field receives the view, so the slot numbers
    // here must match the ids above; for example, slot 15 is switch_auto_connect and is passed as
    // the SwitchCompat.
    super(bindingContourning, root, 0, (androidx.constraintlayout.widget.Barrier) views[5], (com.google.android.material.button.MaterialButton) views[4], (android.widget.ImageView) views[6], (android.widget.ImageView) views[2], (android.widget.Space) views[32], (androidx.appcompat.widget.SwitchCompat) views[15], (android.widget.TextView) views[14], (android.widget.TextView) views[18], (android.widget.TextView) views[21], (android.widget.TextView) views[7], (android.widget.TextView) views[22], (android.widget.TextView) views[10], (android.widget.TextView) views[11], (android.widget.TextView) views[3], (android.widget.TextView) views[31], (android.widget.TextView) views[25], (android.widget.TextView) views[28], (android.widget.TextView) views[1], (android.view.View) views[13], (android.view.View) views[16], (android.view.View) views[19], (android.view.View) views[12], (android.view.View) views[26], (android.view.View) views[29], (android.view.View) views[17], (android.view.View) views[20], (android.view.View) views[8], (android.view.View) views[23], (android.view.View) views[9], (android.view.View) views[30], (android.view.View) views[24], (android.view.View) views[27]);
    // These four views are the ones executeBindings shows and hides; their layout tags are cleared
    // once they are captured.
    this.collapsedFirstView.setTag(null);
    this.collapsedSecondView.setTag(null);
    this.rootScrollView = (android.widget.ScrollView) views[0];
    this.rootScrollView.setTag(null);
    this.collapsedThirdView.setTag(null);
    this.expandedView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // The lock pairs with the writes in setExpanded and invalidateAll.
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
      // Sets bit 2 alone, which is enough for executeBindings to reapply all four visibilities.
      dirtyFlags = 2L;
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
    // The Boolean is unboxed on its way to setExpanded, so the value must not be null.
    if (3 == variableId) {
      setExpanded((java.lang.Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setExpanded(boolean expanded) {
    this.expanded = expanded;
    // Setting bit 1 under the lock means it is not lost if executeBindings is copying the flags at
    // the same moment.
    synchronized(this) {
      dirtyFlags |= 1L;
    }
    // Tells property observers that variable 3 changed before the rebind is scheduled.
    notifyPropertyChanged(3);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed together, so a change that arrives during this pass sets a
    // fresh bit for the next one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Read once, so every view in this pass uses the same value.
    boolean expanded = this.expanded;
    int collapsedVisibility = 0;
    int expandedVisibility;
    if ((dirtyFlags & 0x3L) != 0) {
      if ((dirtyFlags & 0x3L) != 0) {
        // Records which branch the visibility values came from
        if (expanded) {
          dirtyFlags = dirtyFlags | 0x8L | 0x20L;
        } else {
          dirtyFlags = dirtyFlags | 0x4L | 0x10L;
        }
      }
      // 0 and 8 are View.VISIBLE and View.GONE. Example: expanded true gives 0 here and 8 for the
      // collapsed views; expanded false gives 8 here and leaves the collapsed views at 0.
      expandedVisibility = expanded ? 0 : 8;
      if (expanded) {
        collapsedVisibility = 8;
      }
    } else {
      expandedVisibility = 0;
    }
    // When neither bit 1 nor bit 2 is set, no visibility is changed.
    if ((dirtyFlags & 0x3L) != 0) {
      this.collapsedFirstView.setVisibility(collapsedVisibility);
      this.collapsedSecondView.setVisibility(collapsedVisibility);
      this.collapsedThirdView.setVisibility(collapsedVisibility);
      this.expandedView.setVisibility(expandedVisibility);
    }
  }
}
