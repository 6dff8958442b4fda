/*
 * Holds the channel list screen's views: a back image, the list, a search field and three text
 * views. The constructor gives four of these views a second field name. The aliases point at the
 * same objects as backImage, categoryText, channelNumberText and editText. searchView and
 * recyclerView have no alias.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChannelListBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final AppCompatTextView categoryText;
    @NonNull
    public final AppCompatTextView channelNumberText;
    @NonNull
    public final AppCompatTextView editText;
    // The same views under the names the channel list screen reads them by.
    public final AppCompatTextView textEdit;
    public final ImageView imageBack;
    public final AppCompatTextView textCategoryName;
    public final AppCompatTextView textChannelCount;


    public ChannelListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backImage, RecyclerView recyclerView, SearchView searchView,
        AppCompatTextView categoryText, AppCompatTextView channelNumberText,
        AppCompatTextView editText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.categoryText = categoryText;
        this.channelNumberText = channelNumberText;
        this.editText = editText;
        // Each alias takes the same argument as its counterpart, so both names reach one view. The
        // aliases lack @NonNull but are non-null whenever their counterparts are.
        this.textEdit = editText;
        this.imageBack = backImage;
        this.textCategoryName = categoryText;
        this.textChannelCount = channelNumberText;
    }
}
