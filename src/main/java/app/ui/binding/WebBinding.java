/*
 * Abstract binding for a web screen. It keeps a card, an icon, a back button, an editable history
 * list, URL and title texts and a separator, plus a WebViewModel field. The constructor receives
 * more views than it stores, and a subclass must supply all of them in this parameter order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.ui.custom.recyclerview.EditableRecyclerView;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.WebViewModel;

public abstract class WebBinding extends ViewDataBinding {

    public final CardView cardView;
    public final ImageView iconImage;
    public final AppCompatImageView backImage;
    public final EditableRecyclerView historyRecycler;
    public final AppCompatTextView urlText;
    public final AppCompatTextView titleText;
    public final View separatorView;
    /**
     * Not set by the constructor, so it stays null until assigned from outside.
     */
    public WebViewModel webViewModel;

    public WebBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ImageView iconImage, AppCompatImageView clearImage,
                      AppCompatImageView backImage, EditableRecyclerView historyRecycler, SearchView homeSearch, AppCompatTextView actionText, AppCompatTextView doneText,
                      AppCompatTextView urlText, AppCompatTextView titleText, AppCompatTextView emptyText, View separatorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.backImage = backImage;
        this.historyRecycler = historyRecycler;
        this.urlText = urlText;
        this.titleText = titleText;
        this.separatorView = separatorView;
    }
}
