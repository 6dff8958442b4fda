/*
 * Abstract binding for the photo player layout. It keeps the close icon, the play icon and the
 * photo list, each reachable under two field names, and the concrete subclass locates these views
 * and passes them in.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PhotoBaseBinding extends ViewDataBinding {
    public final AppCompatImageView closeImage;
    public final AppCompatImageView playImage;
    public final RecyclerView photoRecycler;
    // The same views under their layout ids' names, as the photo mini player reads them.
    public final AppCompatImageView imageClose;
    public final AppCompatImageView imagePlay;
    public final RecyclerView recyclerPhoto;

    /**
     * The aliases are final and assigned from the same arguments as their counterparts, so they
     * can never point at different views.
     */
    public PhotoBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView closeImage, AppCompatImageView playImage, RecyclerView photoRecycler) {
        super(bindingComponent, root, localFieldCount);
        this.closeImage = closeImage;
        this.playImage = playImage;
        this.photoRecycler = photoRecycler;
        this.imageClose = closeImage;
        this.imagePlay = playImage;
        this.recyclerPhoto = photoRecycler;
    }
}
