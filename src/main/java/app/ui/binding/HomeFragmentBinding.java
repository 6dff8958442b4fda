/*
 * Concrete binding for the home layout. A static table maps 35 layout view ids to slots 1 through
 * 35. ViewDataBinding.mapBindings walks the inflated root and fills a 36-slot array with the
 * matching views, plus the root in slot 0. The private constructor casts each slot and hands it to
 * HomeContentBinding, tags the root with the binding and marks it dirty. executeBindings only
 * clears the dirty flags, which every method here reads and writes under this object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cast.screenmirroring.smarttv.chromecast.ui.custom.loopingviewpager.LoopingViewPager;

public class HomeFragmentBinding extends HomeContentBinding  {
    
    /**
     * Static, so the table is built once and shared by every instance; keys are R.id values and
     * values are slot indices, and slot 0 is absent because the constructor reads the root scroll
     * view from it.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cast.screenmirroring.smarttv.chromecast.R.id.image_connect, 1);
        sViewsWithIds.put(cast.screenmirroring.smarttv.chromecast.R.id.text_connect_1, 2);
        sViewsWithIds.put(cast.screenmirroring.smarttv.chromecast.R.id.text_device_name, 3);
        sViewsWithIds.put(cast.screenmirroring.smarttv.chromecast.R.id.view_connect, 4);
        sViewsWithIds.put(cast.screenmirroring.smarttv.chromecast.R.id.image_more, 5);
        sViewsWithIds.put(cast.screenmirroring.smarttv.chromecast.R.id.image_premium, 6);
        sViewsWithIds.put(cast.screenmirroring.smarttv.chromecast.R.id.view_cast_container, 7);
        sViewsWithIds.put(cast.screenmirroring.smarttv.chromecast.R.id.card_slide, 8);
        sViewsWithIds.put(cast.screenmirroring.smarttv.chromecast.R.id.pager_slide, 9);
        sViewsWithIds.put(cast.screenmirroring.smarttv.chromecast.R.id.image_photo, 10);
        sViewsWithIds.put(cast.screenmirroring.smarttv.chromecast.R.id.image_video, 11);
        sViewsWithIds.put(cast.screenmirroring.smarttv.chromecast.R.id.image_music, 12);
        sViewsWithIds.put(cast.screenmirroring.smarttv.chromecast.R.id.image_mirror, 13);
        sViewsWithIds.put(cast.screenmirroring.smarttv.chromecast.R.id.view_center_poster, 14);
        sViewsWithIds.put(cast.screenmirroring.smarttv.chromecast.R.id.image_youtube, 15);
        sViewsWithIds.put(cast.screenmirroring.smarttv.chromecast.R.id.image_tiktok, 16);
        sViewsWithIds.put(cast.screenmirroring.smarttv.chromecast.R.id.image_vimeo, 17);
        sViewsWithIds.put(cast.screenmirroring.smarttv.chromecast.R.id.view_web_container, 18);
        sViewsWithIds.put(cast.screenmirroring.smarttv.chromecast.R.id.text_web_title, 19);
        sViewsWithIds.put(cast.screenmirroring.smarttv.chromecast.R.id.text_web_sub, 20);
        sViewsWithIds.put(cast.screenmirroring.smarttv.chromecast.R.id.image_web_action, 21);
        sViewsWithIds.put(cast.screenmirroring.smarttv.chromecast.R.id.recycler_web, 22);
        sViewsWithIds.put(cast.screenmirroring.smarttv.chromecast.R.id.space_web, 23);
        sViewsWithIds.put(cast.screenmirroring.smarttv.chromecast.R.id.view_iptv_container, 24);
        sViewsWithIds.put(cast.screenmirroring.smarttv.chromecast.R.id.layout_iptv, 25);
        sViewsWithIds.put(cast.screenmirroring.smarttv.chromecast.R.id.text_iptv_title, 26);
        sViewsWithIds.put(cast.screenmirroring.smarttv.chromecast.R.id.text_iptv_sub, 27);
        sViewsWithIds.put(cast.screenmirroring.smarttv.chromecast.R.id.image_iptv_action, 28);
        sViewsWithIds.put(cast.screenmirroring.smarttv.chromecast.R.id.video_iptv, 29);
        sViewsWithIds.put(cast.screenmirroring.smarttv.chromecast.R.id.image_dropbox, 30);
        sViewsWithIds.put(cast.screenmirroring.smarttv.chromecast.R.id.image_dropbox_pro, 31);
        sViewsWithIds.put(cast.screenmirroring.smarttv.chromecast.R.id.image_drive, 32);
        sViewsWithIds.put(cast.screenmirroring.smarttv.chromecast.R.id.image_drive_pro, 33);
        sViewsWithIds.put(cast.screenmirroring.smarttv.chromecast.R.id.image_photo_online, 34);
        sViewsWithIds.put(cast.screenmirroring.smarttv.chromecast.R.id.image_photo_online_pro, 35);
    }

    public HomeFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 36 is the array size: 35 mapped ids plus the root; a slot whose id is not found in the
        // inflated layout keeps the array's default null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
    }

    private HomeFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow HomeContentBinding's alphabetical parameters, not slot numbers:
        // cardSlide comes from slot 8, imageConnect from slot 1 and scrollRoot from slot 0. Each
        // cast throws ClassCastException at construction if the view at that id has a different
        // type.
        super(bindingComponent, root, 0
            , (CardView) bindings[8]
            , (AppCompatImageView) bindings[1]
            , (ImageView) bindings[32]
            , (ImageView) bindings[33]
            , (ImageView) bindings[30]
            , (ImageView) bindings[31]
            , (ImageView) bindings[28]
            , (ImageView) bindings[13]
            , (ImageView) bindings[5]
            , (ImageView) bindings[12]
            , (ImageView) bindings[10]
            , (ImageView) bindings[34]
            , (ImageView) bindings[35]
            , (ImageView) bindings[6]
            , (ImageView) bindings[16]
            , (ImageView) bindings[11]
            , (ImageView) bindings[17]
            , (ImageView) bindings[21]
            , (ImageView) bindings[15]
            , (ConstraintLayout) bindings[25]
            , (LoopingViewPager) bindings[9]
            , (RecyclerView) bindings[22]
            , (NestedScrollView) bindings[0]
            , (Space) bindings[23]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (TextView) bindings[27]
            , (TextView) bindings[26]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (VideoView) bindings[29]
            , (View) bindings[7]
            , (View) bindings[14]
            , (View) bindings[4]
            , (CardView) bindings[24]
            , (View) bindings[18]
            );
        // Clears whatever tag the root scroll view carried when mapBindings ran.
        this.scrollRoot.setTag(null);
        // Storing the binding under R.id.dataBinding lets data-binding lookups on the root view
        // return this instance.
        root.setTag(cast.screenmirroring.smarttv.chromecast.R.id.dataBinding, this);
        // Sets the flags to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are always read and written under this object's monitor, so an invalidation on
        // one thread and executeBindings on another do not interleave mid-update.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, so hasPendingBindings then returns false
            // until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones (-1L); the constructor's invalidateAll sets it to 1 before construction
     * finishes.
     */
    public  long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so change reports are
        // ignored and cause no rebind.
        return false;
    }
}
