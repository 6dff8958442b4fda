/*
 * Fills a device row from a ConnectableDevice and a selected flag. The device drives the name, its
 * color, the connected service names and the status icon, while the selected flag drives the
 * progress bar. setVariable and setSelected store a value, set its dirty bit and call
 * requestRebind. executeBindings then takes and clears the bits under the lock and updates only
 * the views whose inputs changed, and the full-rebind bit from invalidateAll counts as a change
 * for both groups.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cast.screenmirroring.smarttv.chromecast.R;

import com.connectsdk.device.ConnectableDevice;

public class DeviceItemBinding extends DeviceItemBaseBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    // bit 1: device, bit 2: selected, bit 4: full rebind
    public long dirtyFlags;

    static {
        // Only the icon is found by id. Slots 0 to 4 come from the binding tags on the root and
        // the four bound views, which is why the constructor clears those tags.
        viewIds.put(R.id.image_icon, 5);
    }

    public DeviceItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private DeviceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[3],
                (ImageView) bindings[5],
                (ProgressBar) bindings[4],
                (TextView) bindings[1],
                (TextView) bindings[2]);
        this.dirtyFlags = -1;
        this.statusIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        // Copying and zeroing the flags under the lock means a bit set by another thread during
        // this pass stays set for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        ConnectableDevice device = mDevice;
        boolean selected = mSelected;
        String connectedServiceNames = null;
        String friendlyName = null;
        boolean hasFriendlyName = false;
        int nameTextColor = 0;
        int statusIconVisibility = 0;
        int progressBarVisibility = 0;

        // Mask 5 is the device bit plus the full-rebind bit. After setSelected alone the flags are
        // 2, and 2 & 5 is 0, so no device view is touched. After invalidateAll the flags are 4,
        // and 4 & 5 is 4, so this block runs.
        if ((dirtyFlagsLocal & 5) != 0) {
            boolean connected = false;
            // With a null device, connected stays false and both names stay null. The row then
            // gets null texts, the on-primary color and an invisible status icon.
            if (device != null) {
                connectedServiceNames = device.getConnectedServiceNames();
                connected = device.isConnected();
                friendlyName = device.getFriendlyName();
            }
            hasFriendlyName = friendlyName != null;
            if ((dirtyFlagsLocal & 5) != 0) {
                if (connected) {
                    dirtyFlagsLocal |= 0x10L | 0x100L;
                } else {
                    dirtyFlagsLocal |= 0x8L | 0x80L;
                }
            }
            if ((dirtyFlagsLocal & 5) != 0) {
                // the model name is only read when there is no friendly name
                if (hasFriendlyName) {
                    dirtyFlagsLocal |= 0x400L;
                } else {
                    dirtyFlagsLocal |= 0x200L;
                }
            }
            nameTextColor = ViewDataBinding.getColorFromResource(this.nameText,
                    connected ? R.color.color_secondary : R.color.color_on_primary);
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the icon keeps its space in the layout
            // while hidden.
            statusIconVisibility = connected ? 0 : 4;
        }
        // Mask 6 is the selected bit plus the full-rebind bit. Setting only the device gives flags
        // of 1, and 1 & 6 is 0, so the progress bar keeps its current visibility.
        if ((dirtyFlagsLocal & 6) != 0) {
            if ((dirtyFlagsLocal & 6) != 0) {
                if (selected) {
                    dirtyFlagsLocal |= 0x40L;
                } else {
                    dirtyFlagsLocal |= 0x20L;
                }
            }
            progressBarVisibility = selected ? 0 : 4;
        }

        String modelName = (dirtyFlagsLocal & 0x200L) != 0 && device != null ? device.getModelName() : null;
        // displayName falls back to modelName, which is read only when bit 0x200 was set above and
        // a device exists.
        String displayName = (dirtyFlagsLocal & 5) != 0 ? (hasFriendlyName ? friendlyName : modelName) : null;

        if ((dirtyFlagsLocal & 5) != 0) {
            this.statusIcon.setVisibility(statusIconVisibility);
            TextViewBindingAdapter.setText(this.nameText, displayName);
            this.nameText.setTextColor(nameTextColor);
            TextViewBindingAdapter.setText(this.statusText, connectedServiceNames);
        }
        if ((dirtyFlagsLocal & 6) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 5 sets the device and id 2 the selected flag. Id 2 is unboxed, so a null value throws
        // NullPointerException, and any other id returns false.
        if (5 == variableId) {
            this.mDevice = (ConnectableDevice) variable;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(5);
            requestRebind();
        } else if (2 == variableId) {
            this.setSelected((Boolean) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, which drops the individual bits; bit 4 alone already
            // makes both groups in executeBindings run.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
}
