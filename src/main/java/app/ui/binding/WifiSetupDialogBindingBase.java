/*
 * Holds the same kinds of views as the Wi-Fi setup screen type, but without alias names: two
 * buttons, an icon, a progress indicator, a list and an overlay. The constructor only stores them.
 * busy starts false and setBusy is abstract, so a subclass decides what a busy state does to these
 * views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class WifiSetupDialogBindingBase extends ViewDataBinding {
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final CircularProgressIndicator progressIndicator;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View overlay;
    /**
     * Public and not guarded by any lock; nothing in this class writes it.
     */
    public boolean busy;

    public WifiSetupDialogBindingBase(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialButton primaryButton, MaterialButton secondaryButton,
        ImageView icon, CircularProgressIndicator progressIndicator, RecyclerView recyclerView,
        View overlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.icon = icon;
        this.progressIndicator = progressIndicator;
        this.recyclerView = recyclerView;
        this.overlay = overlay;
    }

    public abstract void setBusy(boolean busy);

}
