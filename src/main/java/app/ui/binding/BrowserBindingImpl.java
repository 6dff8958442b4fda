/*
 * Binds the browsing screen and keeps the home image's visibility tied to the search input. A text
 * watcher on the search field calls changeListener, which sets dirty bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2 instead. executeBindings copies and clears those bits under
 * the object lock and recomputes the visibility when either bit is set. It installs the watcher
 * only on a pass that carries bit 0x2.
 */
package app.ui.binding;

import android.text.Editable;
import android.util.SparseIntArray;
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

import cast.screenmirroring.smarttv.chromecast.R;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;

public class BrowserBindingImpl extends BrowserBinding {

    /**
     * Maps layout ids to slots in the array from mapBindings. Slots 0 and 1, the root layout and
     * the home image, are not listed, so they are filled from the views' tags, which the
     * constructor then clears.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any pass runs.
     */
    public long dirtyFlags = -1;

    /**
     * Within this class, only text edits and invalidateAll set dirty bits. A focus change on its
     * own therefore leaves the home image as it is until the next edit.
     */
    public androidx.databinding.InverseBindingListener changeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (BrowserBindingImpl.this) {
                dirtyFlags |= 0x1;
            }
            requestRebind();
        }
    };

    public BrowserBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 19, null, viewIndexes));
    }

    private BrowserBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Each slot is cast to the type at the same position in BrowserBinding's constructor. Slot
        // 15 goes to the base rootLayout parameter, while this class's own rootLayout field takes
        // slot 0.
        super(component, view, 0, (ConstraintLayout) bindings[15], (CardView) bindings[14], (Guideline) bindings[2],
                (ImageView) bindings[16], (ImageView) bindings[1], (ImageView) bindings[4], (ImageView) bindings[6],
                (ViewPager2) bindings[12], (LinearProgressIndicator) bindings[7],
                (CircularProgressIndicator) bindings[17], (RecyclerView) bindings[10], (EditText) bindings[5],
                (Space) bindings[3], (TabLayout) bindings[11], (TextView) bindings[18], (TextView) bindings[9],
                (View) bindings[8], (WebView) bindings[13]);

        homeImage.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Because the copy and the reset happen under one lock, an edit that arrives during
            // the pass sets a fresh bit and gets a pass of its own.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        int length = 0;
        int visibility = 0;
        boolean active = false;

        // shown only while the search input has text and focus
        if ((3 & flags) != 0) {
            Editable text = searchInput.getText();

            if (text != null)
                length = text.length();

            // For example, text "abc" gives length 3, so focus is then checked; an empty or null
            // Editable leaves length at 0 and active false.
            boolean inputUsed = length != 0;

            if ((flags & 3) != 0) {
                if (inputUsed)
                    flags |= 8;
                else
                    flags |= 4;
            }

            if (inputUsed) {
                active = searchInput.isFocused();
            }

            if ((flags & 3) != 0) {
                if (active) {
                    flags |= 0x20;
                } else {
                    flags |= 0x10;
                }
            }

            // 0 is View.VISIBLE and 8 is View.GONE, so an unused input removes the home image from
            // the layout entirely.
            if (active)
                visibility = 0;
            else
                visibility = 8;
        }

        if ((3 & flags) != 0)
            homeImage.setVisibility(visibility);
        // Only invalidateAll sets bit 0x2, so the watcher is attached on a full pass and not again
        // on every keystroke.
        if ((flags & 2) != 0)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(searchInput, null, null, null, changeListener);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int viewId, Object object) {
        // Reports any variable as handled without storing it; this binding has no variable fields.
        return true;
    }

    static {
        viewIndexes.put(R.id.guideline_v01, 2);
        viewIndexes.put(R.id.space_header, 3);
        viewIndexes.put(R.id.image_close, 4);
        viewIndexes.put(com.connectsdk.R.id.search_bar, 5);
        viewIndexes.put(R.id.image_option, 6);
        viewIndexes.put(R.id.progress_loading, 7);
        viewIndexes.put(R.id.view_highlight, 8);
        viewIndexes.put(R.id.text_title_highlight, 9);
        viewIndexes.put(R.id.recycler_highlight, 10);
        viewIndexes.put(R.id.tab_layout, 11);
        viewIndexes.put(R.id.pager, 12);
        viewIndexes.put(R.id.web_view, 13);
        viewIndexes.put(R.id.collection_view, 14);
        viewIndexes.put(R.id.collection_root, 15);
        viewIndexes.put(R.id.icon_collection, 16);
        viewIndexes.put(R.id.progress_scan, 17);
        viewIndexes.put(R.id.text_collection_count, 18);
    }
}
