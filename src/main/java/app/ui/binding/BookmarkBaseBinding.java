/*
 * Holds direct references to a bookmark row's delete, edit and more buttons and its title and URL
 * text views, plus a mutable bookmark entity field, for subclasses that pass the inflated views in
 * through the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.data.entity.WebBookmark;

public abstract class BookmarkBaseBinding extends ViewDataBinding {

    public final AppCompatImageView deleteButton;
    public final AppCompatImageView editButton;
    public final AppCompatImageView moreButton;
    public final AppCompatTextView titleText;
    public final AppCompatTextView urlText;
    /**
     * Not final and not set by the constructor, so it stays null until a caller assigns it.
     */
    public WebBookmark bookmark;

    public BookmarkBaseBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.deleteButton = appCompatImageView;
        this.editButton = appCompatImageView2;
        this.moreButton = appCompatImageView3;
        this.titleText = appCompatTextView;
        this.urlText = appCompatTextView2;
    }
}
