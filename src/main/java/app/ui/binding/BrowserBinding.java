/*
 * Holds typed references to the views of the browsing screen, so callers can use them directly
 * instead of looking them up by id. A concrete subclass finds the views in an inflated layout and
 * passes them to the constructor. The constructor keeps fourteen of them in public final fields.
 * Nothing here binds data; all update logic lives in the subclass's executeBindings.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;

/**
 * main browsing screen
 * - search bar
 * - highlights
 * - tabs / pager
 * - web view
 * - collection
 */
public abstract class BrowserBinding extends ViewDataBinding {

    public final CardView collectionView;
    public final ImageView closeImage;
    public final ImageView homeImage;
    public final ImageView collectionIcon;
    public final ImageView highlightImage;
    public final ViewPager2 pager;
    public final LinearProgressIndicator linearProgress;
    public final CircularProgressIndicator circularProgress;
    public final RecyclerView highlightList;
    public final EditText searchInput;
    public final TabLayout tabLayout;
    public final TextView collectionCount;
    public final View highlightView;
    public final WebView webView;

    /**
     * rootLayout, guide, spaceHeader and titleHighlight are accepted but not kept in any field, so
     * those views can only be reached through the root view. Every other argument is assigned to
     * the field of the same name.
     */
    public BrowserBinding(Object component, View root, int view, ConstraintLayout rootLayout, CardView collectionView, Guideline guide, ImageView closeImage, ImageView homeImage, ImageView collectionIcon, ImageView highlightImage, ViewPager2 pager, LinearProgressIndicator linearProgress, CircularProgressIndicator circularProgress, RecyclerView highlightList, EditText searchInput, Space spaceHeader, TabLayout tabLayout, TextView collectionCount, TextView titleHighlight, View highlightView, WebView webView) {
        // The int argument goes to ViewDataBinding as its local field count; the subclass passes 0
        // because it observes no fields.
        super(component, root, view);

        this.collectionView = collectionView;
        this.closeImage = closeImage;
        this.homeImage = homeImage;
        this.collectionIcon = collectionIcon;
        this.highlightImage = highlightImage;
        this.pager = pager;
        this.linearProgress = linearProgress;
        this.circularProgress = circularProgress;
        this.highlightList = highlightList;
        this.searchInput = searchInput;
        this.tabLayout = tabLayout;
        this.collectionCount = collectionCount;
        this.highlightView = highlightView;
        this.webView = webView;
    }
}
