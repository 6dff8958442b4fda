/*
 * Binds a bookmarks screen to a WebViewModel, whose two LiveData values decide which views show
 * and what one text says. setVariable stores the model and marks bit 0x4. The bookmarkStatus and
 * bookmarks LiveData are observed as local fields 0 and 1, and their changes return through
 * onFieldChange to set bits 0x1 and 0x2. executeBindings takes the bits and re-reads and
 * re-registers only the values whose masks match. It then writes visibility and text. A true
 * status shows four views and the text "Done"; a non-empty list shows the recycler.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.R;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.WebViewModel;

public class WebBookmarksBinding extends WebBinding {

    /**
     * Slots 7 to 12 hold the views found by id. Slots 1 to 6 have no entry here and are found by
     * mapBindings through their tags. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 7);
        sViewsWithIds.put(R.id.search_view, 8);
        sViewsWithIds.put(R.id.image_icon, 9);
        sViewsWithIds.put(R.id.text_01, 10);
        sViewsWithIds.put(R.id.text_02, 11);
        sViewsWithIds.put(R.id.view_select_all, 12);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // runtime
    // dirty flags: 0x1 bookmarkStatus, 0x2 bookmarks, 0x4 webViewModel, 0x8 invalidate all
    public long dirtyFlags = -1L;


    public WebBookmarksBinding(@NonNull DataBindingComponent bindings, @NonNull View root) {
        // Thirteen slots: the root, six tagged views and six ids.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 13, null, sViewsWithIds));
    }
    private WebBookmarksBinding(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // A local field count of 2 reserves ids 0 and 1 for the two LiveData registered in
        // executeBindings.
        super(bindings, root, 2
            , (androidx.cardview.widget.CardView) bindingComponents[3]
            , (android.widget.ImageView) bindingComponents[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindingComponents[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindingComponents[4]
            , (cast.screenmirroring.smarttv.chromecast.ui.custom.recyclerview.EditableRecyclerView) bindingComponents[2]
            , (androidx.appcompat.widget.SearchView) bindingComponents[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindingComponents[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindingComponents[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindingComponents[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindingComponents[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindingComponents[7]
            , (android.view.View) bindingComponents[12]
            );
        // Tags are cleared once mapBindings has used them to place these views.
        this.cardView.setTag(null);
        this.iconImage.setTag(null);
        this.backImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[0];
        this.rootLayout.setTag(null);
        this.historyRecycler.setTag(null);
        this.urlText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 0x8, so the first pass passes both masks and reads both LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 8 is bit 0x8, which lies inside both 0xd and 0xe, so it rebuilds every view.
                dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is accepted. With a null model, bookmarkStatus reads as false and the list
        // size as 0.
        if (6 == variableId) {
            this.webViewModel = (WebViewModel) variable;
            synchronized(this) {
                // 0x4 is part of both masks, so a new model re-reads both values.
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateLiveDataRegistration calls: 0 for bookmarkStatus, 1 for
        // bookmarks.
        switch (localFieldId) {
            case 0 :
                return onChangeWebViewModelBookmarkStatus((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeWebViewModelBookmarks((androidx.lifecycle.LiveData<java.util.List<cast.screenmirroring.smarttv.chromecast.data.entity.WebBookmark>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWebViewModelBookmarkStatus(androidx.lifecycle.MutableLiveData WebViewModelBookmarkStatus, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Returning true lets ViewDataBinding schedule a
        // rebind; returning false leaves it alone.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWebViewModelBookmarks(androidx.lifecycle.LiveData<java.util.List<cast.screenmirroring.smarttv.chromecast.data.entity.WebBookmark>> WebViewModelBookmarks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls only in mask 0xe, so this refreshes the recycler's visibility
                    // without touching the status views.
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy, then clear under the lock, so changes that arrive during the pass set new bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int webViewModelBookmarksSize = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxWebViewModelBookmarkStatus = false;
        java.lang.String javaLangStringMDone = null;
        boolean webViewModelBookmarksSizeX0 = false;
        java.util.List<cast.screenmirroring.smarttv.chromecast.data.entity.WebBookmark> webViewModelBookmarks = null;
        androidx.lifecycle.LiveData<java.util.List<cast.screenmirroring.smarttv.chromecast.data.entity.WebBookmark>> webViewModelBookmarks1 = null;
        cast.screenmirroring.smarttv.chromecast.ui.fragment.web.WebViewModel webViewModel = this.webViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> webViewModelBookmarkStatus = null;
        java.lang.Boolean webViewModelBookmarkStatusGetValue = null;

        // 0xf matches any of the four bits.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers status 0x1, model 0x4 and invalidate 0x8. For example, flags of 0x2 alone
            // skip this block, leaving the unboxed status false.
            if((dirtyFlags & 0xdL) != 0) {

                if (webViewModel != null) {
                    // read webViewModel.bookmarkStatus
                    webViewModelBookmarkStatus = webViewModel.bookmarkStatus;
                }
                // Re-registering on every read keeps the observer on whatever LiveData the current
                // model holds.
                updateLiveDataRegistration(0, webViewModelBookmarkStatus);


                if (webViewModelBookmarkStatus != null) {
                    // read webViewModel.bookmarkStatus.getValue()
                    webViewModelBookmarkStatusGetValue = webViewModelBookmarkStatus.getValue();
                }


                // unbox webViewModel.bookmarkStatus.getValue(), null counts as false
                androidxDatabindingViewDataBindingSafeUnboxWebViewModelBookmarkStatus = webViewModelBookmarkStatusGetValue == null ? false : webViewModelBookmarkStatusGetValue.booleanValue();
                // Bits 0x10 to 0x200 are set only on the local copy, after the field was cleared,
                // so they don't carry into later passes.
                if(androidxDatabindingViewDataBindingSafeUnboxWebViewModelBookmarkStatus) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
            // 0xe covers bookmarks 0x2, model 0x4 and invalidate 0x8.
            if((dirtyFlags & 0xeL) != 0) {
                if (webViewModel != null) {
                    // read webViewModel.bookmarks
                    webViewModelBookmarks1 = webViewModel.bookmarks;
                }
                updateLiveDataRegistration(1, webViewModelBookmarks1);


                if (webViewModelBookmarks1 != null) {
                    // read webViewModel.bookmarks.getValue()
                    webViewModelBookmarks = webViewModelBookmarks1.getValue();
                }


                // A null list counts as size 0.
                if (webViewModelBookmarks != null) {
                    // read webViewModel.bookmarks.getValue().size()
                    webViewModelBookmarksSize = webViewModelBookmarks.size();
                }


                // read (webViewModel.bookmarks.getValue().size()) > (0)
                webViewModelBookmarksSizeX0 = (webViewModelBookmarksSize) > (0);
                if(webViewModelBookmarksSizeX0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // unboxed bookmarkStatus ? "Done" : "Edit"
                javaLangStringMDone = androidxDatabindingViewDataBindingSafeUnboxWebViewModelBookmarkStatus ? "Done" : "Edit";
        }
        // The status views and text are written only under 0xd. With flags of 0x2 alone, the
        // "Edit" computed above is not applied, so the shown text keeps its last value.
        if ((dirtyFlags & 0xdL) != 0) {

            // A true status shows the card, icon, back image and title text; false removes them
            // from the layout with GONE. urlText gets "Done" when the status is true and "Edit"
            // when it is false or null.
            this.cardView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxWebViewModelBookmarkStatus ? android.view.View.VISIBLE : android.view.View.GONE);
            this.iconImage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxWebViewModelBookmarkStatus ? android.view.View.VISIBLE : android.view.View.GONE);
            this.backImage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxWebViewModelBookmarkStatus ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.urlText, javaLangStringMDone);
            this.titleText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxWebViewModelBookmarkStatus ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // INVISIBLE keeps the recycler's space in the layout. For example, a list of 3 shows
            // it, while an empty or null list hides it.
            this.historyRecycler.setVisibility(webViewModelBookmarksSizeX0 ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
    }
}
