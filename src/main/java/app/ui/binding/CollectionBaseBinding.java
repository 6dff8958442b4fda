/*
 * Holds typed references to the views of a collection screen layout, which a subclass such as
 * CollectionBinding hands in once and callers then read as final fields. The binding component,
 * root and observable field count go straight to ViewDataBinding, and this class adds no binding
 * logic of its own.
 */
package app.ui.binding;

import android.view.View;

public abstract class CollectionBaseBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.ImageView thumbImage;
    public final android.widget.ImageView iconImage;
    public final com.google.android.material.progressindicator.LinearProgressIndicator loadingBar;
    public final com.google.android.material.progressindicator.CircularProgressIndicator scanSpinner;
    public final android.widget.TextView titleText;
    public final android.webkit.WebView webView;

    /**
     * Each field holds the argument assigned to it below, which is not always the one with the
     * matching name: titleText holds searchBar and iconImage holds imageClose.
     */
    public CollectionBaseBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout collectionRoot, androidx.cardview.widget.CardView collectionView, android.widget.ImageView iconCollection, android.widget.ImageView imageClose, com.google.android.material.progressindicator.LinearProgressIndicator progressLoading, com.google.android.material.progressindicator.CircularProgressIndicator progressScan, android.widget.TextView searchBar, android.widget.Space spaceHeader,
            android.webkit.WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = collectionView;
        this.thumbImage = iconCollection;
        this.iconImage = imageClose;
        this.loadingBar = progressLoading;
        this.scanSpinner = progressScan;
        this.titleText = searchBar;
        this.webView = webView;
    }
}
