/*
 * Holds the playlist screen's progress bar and recycler, each under two names. progressBar is the
 * same object as progressLoading, and recyclerView is the same as recyclerPlaylist. Both are set
 * once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PlaylistBindingBase extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressLoading;
    @NonNull
    public final RecyclerView recyclerPlaylist;
    // The same views under the names the playlist screen reads them by.
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;


    public PlaylistBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar progressLoading, RecyclerView recyclerPlaylist) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressLoading = progressLoading;
        this.recyclerPlaylist = recyclerPlaylist;
        // Each alias is assigned from the same argument, so an alias can't point at a different
        // view.
        this.progressBar = progressLoading;
        this.recyclerView = recyclerPlaylist;
    }
}
