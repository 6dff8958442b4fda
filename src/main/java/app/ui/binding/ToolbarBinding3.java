/*
 * Binds a toolbar whose album, share and close buttons are shown or hidden by the selection mode
 * LiveData of a ToolbarViewModel. setViewModel, or setVariable with id 6, stores the model and
 * sets bit 2. executeBindings then registers the LiveData in observable slot 0, reads its value
 * and sets each button's visibility. A later LiveData change sets bit 1 through onFieldChange, and
 * invalidateAll uses bit 4 to force a full pass.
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

public class ToolbarBinding3 extends ToolbarBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // image_back takes slot 4 by id; slots 1 to 3 hold the tagged buttons and slot 0 the root,
        // for a size of 5.
        viewIds.put(R.id.image_back, 4);
    }

    public ToolbarBinding3(final androidx.databinding.DataBindingComponent dataBindingComponent, final View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 5, null, viewIds));
    }

    private ToolbarBinding3(final androidx.databinding.DataBindingComponent dataBindingComponent, final View root, final Object[] bindings) {
        super(dataBindingComponent, root, 1, (MaterialButton) bindings[2], (MaterialButton) bindings[3], (ImageView) bindings[4], (ConstraintLayout) bindings[0], (MaterialButton) bindings[1]);
        // Clears the mapping tags of the views that were found by tag rather than by id.
        albumButton.setTag(null);
        shareButton.setTag(null);
        containerLayout.setTag(null);
        closeButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Applies the selection mode of the view model to the visibility of the buttons.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and reset under the lock and the work is done outside it, so a
            // change that arrives mid-pass sets new bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        int albumVisibility = View.INVISIBLE;
        int shareVisibility = View.INVISIBLE;
        int closeVisibility = View.INVISIBLE;

        // Mask 7 covers bits 1, 2 and 4; any one of them means the visibilities must be
        // recomputed.
        final boolean dirtyFlag = (dirtyFlags & 7) != 0;
        final ToolbarViewModel vm = this.viewModel;

        if (dirtyFlag) {
            final LiveData<MediaSelectionMode> selectionMode = vm == null ? null : vm.selectionMode;
            // Registers the LiveData in slot 0, or clears the slot when it is null; updates then
            // arrive through onFieldChange, as long as a lifecycle owner is set on this binding.
            updateLiveDataRegistration(0, selectionMode);

            // A null model, a null LiveData or a null value all give a null mode, and both
            // comparisons below are then false.
            final MediaSelectionMode mode = selectionMode == null ? null : selectionMode.getValue();
            final boolean androidxDatabindingViewDataBindingSafeUnboxSelectionModeD = mode == MediaSelectionMode.ACTIVATED;
            final boolean androidxDatabindingViewDataBindingSafeUnboxSelectionModeD1 = mode == MediaSelectionMode.ENABLED;

            if (dirtyFlag) {
                dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxSelectionModeD ? 16L : 8L;
            }
            if ((dirtyFlags & 7) != 0) {
                dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxSelectionModeD1 ? 64L : 32L;
            }

            // For example, ACTIVATED shows album and share and hides close, and ENABLED shows only
            // close. Any other value, or null, hides all three with INVISIBLE, which keeps their
            // layout space.
            albumVisibility = androidxDatabindingViewDataBindingSafeUnboxSelectionModeD ? View.VISIBLE : View.INVISIBLE;
            shareVisibility = androidxDatabindingViewDataBindingSafeUnboxSelectionModeD ? View.VISIBLE : View.INVISIBLE;
            closeVisibility = androidxDatabindingViewDataBindingSafeUnboxSelectionModeD1 ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 7) != 0) {
            albumButton.setVisibility(albumVisibility);
            shareButton.setVisibility(shareVisibility);
            closeButton.setVisibility(closeVisibility);
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object observable, final int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelSelectionMode((androidx.lifecycle.MutableLiveData) observable, fieldId);
    }

    private boolean onChangeViewModelSelectionMode(final androidx.lifecycle.MutableLiveData viewModelSelectionMode, final int fieldId) {
        // Field id 0 is a value change of the LiveData; setting bit 1 and returning true makes the
        // library request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    // Reports whether any binding is still dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((ToolbarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(final ToolbarViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        // Notifies observers of property 6, the same id that setVariable routes here.
        notifyPropertyChanged(6);
        requestRebind();
    }

    // Bit 1: selection mode changed, bit 2: view model set, bit 4: full rebind.
    public long dirtyFlags = -1;
}
