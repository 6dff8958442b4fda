/*
 * Holds a Wi-Fi setup screen's two buttons, icon, progress indicator, list and overlay, and gives
 * three of them second names. imageBack is the icon, buttonCast the primary button and buttonReset
 * the secondary one, each assigned from the same argument. busy is a public flag and setBusy is
 * abstract, so a subclass decides how the busy state changes the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class WifiSetupBindingBase extends ViewDataBinding {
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
    // The same views under the names the add screen reads them by.
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final MaterialButton buttonCast;
    @NonNull
    public final MaterialButton buttonReset;
    /**
     * A plain field that defaults to false; this class never writes it.
     */
    public boolean busy;

    public WifiSetupBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton primaryButton, MaterialButton secondaryButton, ImageView icon,
        CircularProgressIndicator progressIndicator, RecyclerView recyclerView, View overlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.icon = icon;
        this.progressIndicator = progressIndicator;
        this.recyclerView = recyclerView;
        this.overlay = overlay;
        // Each alias is assigned from the same parameter as its original, so each pair always
        // names one view.
        this.imageBack = icon;
        this.buttonCast = primaryButton;
        this.buttonReset = secondaryButton;
    }

    public abstract void setBusy(boolean busy);

}
