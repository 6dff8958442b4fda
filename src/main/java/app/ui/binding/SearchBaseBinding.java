/*
 * Holds a search screen's add and back images, category RecyclerView, SearchView and edit text as
 * fields, with the back and add images also reachable as imageBack and imageAdd.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBaseBinding extends ViewDataBinding {

    public final AppCompatImageView addButton;
    public final ImageView backButton;
    public final RecyclerView categoryRecycler;
    public final SearchView searchView;
    public final TextView textEdit;
    // The same views under the names the IPTV categories screen reads them by.
    public final ImageView imageBack;
    public final AppCompatImageView imageAdd;

    /**
     * textEdit takes the last argument, a plain TextView. imageBack and imageAdd are copied after
     * backButton and addButton are assigned, so each pair holds one view.
     */
    public SearchBaseBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, ImageView imageView, RecyclerView recyclerView, SearchView searchView2, AppCompatTextView appCompatTextView, TextView textView) {
        super(obj, view, i);
        this.addButton = appCompatImageView;
        this.backButton = imageView;
        this.categoryRecycler = recyclerView;
        this.searchView = searchView2;
        this.textEdit = textView;
        this.imageBack = backButton;
        this.imageAdd = addButton;
    }
}
