/*
 * Abstract base for a toolbar layout with three buttons, an icon, a tab strip and a root view; a
 * subclass passes each one in, and this class keeps it in a final field. Several views are stored
 * again under second names, so two fields can hold the same object: buttonSecond is also reachable
 * as buttonCast and as actionButton. The view model is set through the abstract setViewModel,
 * which subclasses implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.base.ToolbarViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class ToolbarBinding extends ViewDataBinding {

    public final MaterialButton buttonFirst;
    public final MaterialButton buttonSecond;
    public final MaterialButton buttonThird;
    public final ImageView imageIcon;
    public final ConstraintLayout layoutRoot;
    public final TabLayout tabs;
    // The same views under their layout ids' names, as the explore screens read them.
    public final ImageView imageBack;
    public final MaterialButton buttonCancel;
    public final MaterialButton buttonCast;
    public final MaterialButton buttonSelect;
    public final MaterialButton actionButton;

    /**
     * Public and non-final; nothing in this class writes it, so its value depends on the
     * subclass's setViewModel or on direct writes.
     */
    public ToolbarViewModel viewModel;

    public ToolbarBinding(Object obj, View view, int localFieldCount, MaterialButton buttonFirst, MaterialButton buttonSecond, MaterialButton buttonThird, ImageView imageIcon, ConstraintLayout layoutRoot, TabLayout tabs) {
        super(obj, view, localFieldCount);
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.buttonThird = buttonThird;
        this.imageIcon = imageIcon;
        this.layoutRoot = layoutRoot;
        this.tabs = tabs;
        this.imageBack = imageIcon;
        this.buttonCancel = buttonFirst;
        this.buttonCast = buttonSecond;
        this.buttonSelect = buttonThird;
        this.actionButton = buttonSecond;
    }

    public abstract void setViewModel(ToolbarViewModel viewModel);
}
