package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Base binding for the photo list screen that stores the two action buttons, the back image, the
 * progress indicator, the list and the toolbar, and declares an enabled variable. Subclasses
 * implement setEnabled to store the value and refresh the views. Writing the enabled field
 * directly does not schedule a rebind.
 */
public abstract class PhotoListBinding2 extends ViewDataBinding {

    /**
     * Current value of the bound variable; setEnabled writes it and the subclass's binding pass
     * reads it.
     */
    public boolean enabled;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final ImageView backImage;
    public final CircularProgressIndicator progress;
    public final RecyclerView photoList;
    public final View toolbar;
    // The same views under their layout ids' names, as the add-photo screen reads them.
    public final ImageView imageBack;
    public final MaterialButton buttonCast;
    public final MaterialButton buttonReset;

    public PhotoListBinding2(Object component, View view, int id, MaterialButton primaryButton, MaterialButton secondaryButton, ImageView backImage, CircularProgressIndicator progress, RecyclerView photoList, View toolbar) {
        super(component, view, id);

        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.backImage = backImage;
        this.progress = progress;
        this.photoList = photoList;
        this.toolbar = toolbar;
        this.imageBack = backImage;
        this.buttonCast = primaryButton;
        this.buttonReset = secondaryButton;
    }

    /**
     * Sets the enabled variable and is expected to schedule a rebind so the views reflect it.
     */
    public abstract void setEnabled(boolean enabled);
}
