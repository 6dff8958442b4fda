/*
 * Declares the views of a device list row together with the two values it shows, a device and
 * whether the row is selected; DeviceItemBinding reads both in executeBindings.
 */
package app.ui.binding;

import android.view.View;

public abstract class DeviceItemBaseBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView statusIcon;
    public final android.widget.ImageView iconImage;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView nameText;
    public final android.widget.TextView statusText;
    /**
     * executeBindings reads this to show or hide progressBar. Change it through setSelected so
     * that the row is marked dirty and rebound.
     */
    public boolean mSelected;
    public com.connectsdk.device.ConnectableDevice mDevice;

    public DeviceItemBaseBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView imageStatus, android.widget.ImageView imageIcon, android.widget.ProgressBar progressBar, android.widget.TextView textName, android.widget.TextView textStatus) {
        super(bindingComponent, root, localFieldCount);
        this.statusIcon = imageStatus;
        this.iconImage = imageIcon;
        this.progressBar = progressBar;
        this.nameText = textName;
        this.statusText = textStatus;
    }

    public abstract void setSelected(boolean selected);
}
