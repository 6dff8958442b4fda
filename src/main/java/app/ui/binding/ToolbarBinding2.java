/*
 * Binds a toolbar layout to a ToolbarViewModel, showing either tabs or selection buttons from the
 * model's selectionMode LiveData. setViewModel stores the model, sets bit 0x2 and schedules a
 * rebind. A change in the observed LiveData sets bit 0x1 through onFieldChange, and invalidateAll
 * sets bit 0x4. executeBindings takes and clears the flags under the object's lock, observes the
 * current model's LiveData, reads its value, and sets the visibility of three buttons and the tab
 * layout.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import cast.screenmirroring.smarttv.chromecast.R;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.base.ToolbarViewModel;
import cast.screenmirroring.smarttv.chromecast.utils.MediaSelectionMode;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public class ToolbarBinding2 extends ToolbarBinding {

  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_back, 5);
  }

  public ToolbarBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, ToolbarBinding2.sViewsWithIds));
  }

  private ToolbarBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // The 1 declares one observed local field, the selectionMode LiveData at local id 0. Only slot
    // 5 appears in the id table.
    super(bindingComponent, root, 1, (MaterialButton) bindings[4], (MaterialButton) bindings[3], (MaterialButton) bindings[2], (ImageView) bindings[5], (ConstraintLayout) bindings[0], (TabLayout) bindings[1]);
    this.mDirtyFlags = -1L;
    this.buttonFirst.setTag(null);
    this.buttonSecond.setTag(null);
    this.buttonThird.setTag(null);
    this.layoutRoot.setTag(null);
    this.tabs.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    int buttonsVisibility = 0;
    int thirdButtonVisibility = 0;
    int tabsVisibility = 0;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    final ToolbarViewModel viewModel = this.viewModel;
    final long changedFlags = dirtyFlags & 0x7L;
    if (changedFlags != 0L) {
      LiveData data = null;
      if (null != viewModel) {
        data = viewModel.selectionMode;
      }
      // Points local id 0 at this LiveData, replacing any earlier registration, so a new model's
      // selection mode drives later rebinds. LiveData updates arrive only once a lifecycle owner
      // is set on the binding.
      this.updateLiveDataRegistration(0, data);
      MediaSelectionMode mode = null;
      if (null != data) {
        mode = (MediaSelectionMode) data.getValue();
      }
      final MediaSelectionMode activated = MediaSelectionMode.ACTIVATED;
      final boolean isActivated = mode == activated;
      // A null model or a null value leaves both flags false.
      final boolean isEnabled = (mode == MediaSelectionMode.ENABLED);
      if (changedFlags != 0L) {
        long modeFlags = dirtyFlags;
        long visibilityFlag;
        // Bits 0x8 to 0x100 record which branches ran; the later test reads only the low three
        // bits.
        if (isActivated) {
          modeFlags = (dirtyFlags | 0x10L);
          visibilityFlag = 64L;
        } else {
          modeFlags = (dirtyFlags | 0x8L);
          visibilityFlag = 32L;
        }
        dirtyFlags = (modeFlags | visibilityFlag);
      }
      if ((dirtyFlags & 0x7L) != 0x0L) {
        long enabledFlags;
        if (isEnabled) {
          enabledFlags = (dirtyFlags | 0x100L);
        } else {
          enabledFlags = (dirtyFlags | 0x80L);
        }
        dirtyFlags = enabledFlags;
      }
      // While selecting, the first two buttons replace the tabs; the third button shows while selection is enabled
      tabsVisibility = (isActivated ? 4 : 0);
      buttonsVisibility = (isActivated ? 0 : 4);
      thirdButtonVisibility = (isEnabled ? 0 : 4);
    }
    if ((dirtyFlags & 0x7L) != 0x0L) {
      // Worked case: with ACTIVATED, the tabs get 4 (View.INVISIBLE), the first two buttons get 0
      // (View.VISIBLE) and the third gets 4. With no model, all three buttons are INVISIBLE and
      // the tabs are VISIBLE.
      this.buttonFirst.setVisibility(buttonsVisibility);
      this.buttonSecond.setVisibility(buttonsVisibility);
      this.buttonThird.setVisibility(thirdButtonVisibility);
      this.tabs.setVisibility(tabsVisibility);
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
      this.mDirtyFlags = 4L;
    }
    this.requestRebind();
  }

  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Only local id 0 is observed. fieldId 0 marks a value change, which sets bit 0x1 and returns
    // true so a rebind follows.
    return localFieldId == 0 && this.onChangeViewModelSelectionMode((androidx.lifecycle.MutableLiveData) object, fieldId);
  }

  private boolean onChangeViewModelSelectionMode(final androidx.lifecycle.MutableLiveData selectionMode, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    if (6 == variableId) {
      // A model of another type throws ClassCastException. Null is accepted and hides all three
      // buttons on the next bind.
      this.setViewModel((ToolbarViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(final ToolbarViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    }
    this.notifyPropertyChanged(6);
    this.requestRebind();
  }
}
