/*
 * Keeps typed references to the views of the device list screen, which DeviceListBinding passes in
 * once and callers read as final fields; it adds no binding logic.
 */
package app.ui.binding;

import android.view.View;

public abstract class DeviceListBaseBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView closeImage;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView titleText;
    public final android.widget.TextView hintText;
    public final android.view.View headerView;
    public final android.view.View loadingView;

    /**
     * Several fields take an argument of another name: titleText holds textContact, hintText holds
     * textGuideSetup and loadingView holds viewItem. The field name alone therefore does not tell
     * which layout view a field refers to.
     */
    public DeviceListBaseBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView imageClose, androidx.appcompat.widget.AppCompatImageView imageIconHeader, androidx.recyclerview.widget.RecyclerView recyclerDevice, android.widget.Space spaceBottomHeader,
            android.widget.TextView textContact, android.widget.TextView textGuideSetup, android.widget.TextView textHelpHint, android.widget.TextView textHelpTitle, android.widget.TextView textHint,
            android.widget.TextView textTitle, android.view.View viewHeader, android.view.View viewItem, com.airbnb.lottie.LottieAnimationView viewLoading) {
        super(bindingComponent, root, localFieldCount);
        this.closeImage = imageClose;
        this.recyclerView = recyclerDevice;
        this.titleText = textContact;
        this.hintText = textGuideSetup;
        this.headerView = viewHeader;
        this.loadingView = viewItem;
    }
}
