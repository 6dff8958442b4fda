/*
 * Holds a list screen's thumbnail image, progress bar, item list, title text and an included
 * ToolbarBaseBinding. The constructor stores each one as given. It also makes imagePlay the same
 * object as thumbnailImage, so the two names always reach one view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LoadingListBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView thumbnailImage;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ToolbarBaseBinding headerContent;
    // The same view under its layout id's name, as the playlist screen reads it.
    public final ImageView imagePlay;


    public LoadingListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView thumbnailImage, ProgressBar progressBar, RecyclerView itemList,
        TextView titleText, ToolbarBaseBinding headerContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailImage = thumbnailImage;
        this.progressBar = progressBar;
        this.itemList = itemList;
        this.titleText = titleText;
        this.headerContent = headerContent;
        // imagePlay has no @NonNull, but it is non-null whenever thumbnailImage is.
        this.imagePlay = thumbnailImage;
    }
}
