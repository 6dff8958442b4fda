/*
 * Maps an inflated layout's root view to the ViewDataBinding subclass built for that layout, going
 * through a small code assigned to each layout resource id. getDataBinder finds the code in
 * layoutCodes, checks the root view's tag against the one expected "layout/<name>_0" string, and
 * constructs the binding. A layout it does not know yields null, and a known layout with a missing
 * or wrong tag throws. getLayoutId runs the other way, from a tag string back to a resource id,
 * and convertBrIdToString turns a bindable field id into its name. All three tables are filled in
 * static initializers, and nothing in this class writes to them afterwards.
 */
package cast.screenmirroring.smarttv.chromecast;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.MainActivityBinding;
import app.ui.binding.ConfirmDialogBinding;
import app.ui.binding.PurchaseBinding;
import app.ui.binding.LoadingDialogBinding;
import app.ui.binding.RateDialogBinding;
import app.ui.binding.ConfirmDialogBinding2;
import app.ui.binding.AddChannelBinding2;
import app.ui.binding.WebBookmarksBinding;
import app.ui.binding.BookmarkListBinding;
import app.ui.binding.ChannelListBinding;
import app.ui.binding.SelectionBinding;
import app.ui.binding.DeviceListBinding;
import app.ui.binding.InputBindingImpl;
import app.ui.binding.HomeFragmentBinding;
import app.ui.binding.PricingPlanBinding;
import app.ui.binding.OnboardingBinding;
import app.ui.binding.RootOnlyBinding;
import app.ui.binding.SearchBinding;
import app.ui.binding.AddChannelBinding;
import app.ui.binding.CategoryPickerBinding;
import app.ui.binding.MediaPreviewBinding;
import app.ui.binding.PlayerBinding2;
import app.ui.binding.ExplorerPagerBinding;
import app.ui.binding.PlaylistBinding;
import app.ui.binding.AlbumDetailBinding2;
import app.ui.binding.TrackListBinding;
import app.ui.binding.OnboardingBinding2;
import app.ui.binding.TrackListBinding2;
import app.ui.binding.VideoPreviewBinding;
import app.ui.binding.PlayerBinding3;
import app.ui.binding.MessageBinding;
import app.ui.binding.PagerScreenBinding;
import app.ui.binding.PhotoListBindingImpl;
import app.ui.binding.AlbumListBinding;
import app.ui.binding.AlbumDetailBinding;
import app.ui.binding.PhotoListBinding;
import app.ui.binding.TransformBinding;
import app.ui.binding.PhotoBinding;
import app.ui.binding.FaqBinding;
import app.ui.binding.RecentListBinding;
import app.ui.binding.SettingsBinding3;
import app.ui.binding.VideoBinding;
import app.ui.binding.ContentScrollBinding;
import app.ui.binding.TrackListAltBinding;
import app.ui.binding.VideoPlayerBinding;
import app.ui.binding.MediaPreviewBinding2;
import app.ui.binding.BrowserBindingImpl;
import app.ui.binding.CollectionBinding;
import app.ui.binding.SortMenuBinding;
import app.ui.binding.PlayerBinding;
import app.ui.binding.NativeAdBinding;
import app.ui.binding.PreviewCountBinding;
import app.ui.binding.BookmarkItemBinding;
import app.ui.binding.CategoryItemBinding;
import app.ui.binding.CategoryChannelItemBinding;
import app.ui.binding.ChannelItemBinding3;
import app.ui.binding.ChannelItemBinding2;
import app.ui.binding.ReviewItemBinding;
import app.ui.binding.DeviceItemBinding;
import app.ui.binding.CategoryItemBindingImpl;
import app.ui.binding.MusicItemBinding;
import app.ui.binding.MusicItemBinding2;
import app.ui.binding.MusicItemBinding3;
import app.ui.binding.SelectionThumbBinding;
import app.ui.binding.SelectablePreviewBinding;
import app.ui.binding.ImageOnlyBinding;
import app.ui.binding.ThumbItemAltBinding;
import app.ui.binding.ThumbItemBinding;
import app.ui.binding.PreviewItemBinding;
import app.ui.binding.VideoItemBinding;
import app.ui.binding.TrackItemBinding;
import app.ui.binding.ThumbnailOverlayBindingImpl;
import app.ui.binding.ThumbnailBindingImpl;
import app.ui.binding.AlbumItemBinding;
import app.ui.binding.IconItemBinding;
import app.ui.binding.IconItemBinding2;
import app.ui.binding.MusicCardBinding;
import app.ui.binding.TimerBinding;
import app.ui.binding.BrowserMenuBindingImpl;
import app.ui.binding.RadioSelectionBindingImpl;
import app.ui.binding.ToolbarBinding3;
import app.ui.binding.ToolbarBinding2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps each resource layout id to a code from 1 to 82, in the same order as the cases in
     * getDataBinder. SparseIntArray.get returns 0 for an id that was never put, which is why
     * getDataBinder treats a code of 0 or less as a layout this mapper does not handle. The
     * constructor argument is sized for the 82 entries put below, so filling it needs no growth.
     */
    public static final SparseIntArray layoutCodes = new SparseIntArray(82);

    static {
        // Codes are handed out in put order, and the layouts are listed alphabetically by name.
        // Each value must have a matching case in getDataBinder, because the switch keys on the
        // code and not on the resource id. Inserting a layout in the middle would therefore mean
        // renumbering every later put and every later case together. Code 1 lands in the first
        // block because (1 - 1) / 50 = 0.
        layoutCodes.put(R.layout.activity_main, 1);
        layoutCodes.put(R.layout.dialog_disconnect, 2);
        layoutCodes.put(R.layout.dialog_iap, 3);
        layoutCodes.put(R.layout.dialog_loading, 4);
        layoutCodes.put(R.layout.dialog_rate, 5);
        layoutCodes.put(R.layout.dialog_remove, 6);
        layoutCodes.put(R.layout.fragment_add_channel, 7);
        layoutCodes.put(R.layout.fragment_bookmark, 8);
        layoutCodes.put(R.layout.fragment_bookmark_tab, 9);
        layoutCodes.put(R.layout.fragment_channel, 10);
        layoutCodes.put(R.layout.fragment_channel_edit, 11);
        layoutCodes.put(R.layout.fragment_connect, 12);
        layoutCodes.put(R.layout.fragment_feedback, 13);
        layoutCodes.put(R.layout.fragment_home, 14);
        layoutCodes.put(R.layout.fragment_inapp, 15);
        layoutCodes.put(R.layout.fragment_intro, 16);
        layoutCodes.put(R.layout.fragment_intro_page, 17);
        layoutCodes.put(R.layout.fragment_iptv, 18);
        layoutCodes.put(R.layout.fragment_iptv_create, 19);
        layoutCodes.put(R.layout.fragment_iptv_edit, 20);
        layoutCodes.put(R.layout.fragment_iptv_mini_player, 21);
        layoutCodes.put(R.layout.fragment_iptv_player, 22);
        layoutCodes.put(R.layout.fragment_media_container, 23);
        layoutCodes.put(R.layout.fragment_media_playlist, 24);
        layoutCodes.put(R.layout.fragment_media_playlist_detail, 25);
        layoutCodes.put(R.layout.fragment_media_track, 26);
        layoutCodes.put(R.layout.fragment_mirroring, 27);
        layoutCodes.put(R.layout.fragment_music_add, 28);
        layoutCodes.put(R.layout.fragment_music_mini_player, 29);
        layoutCodes.put(R.layout.fragment_music_player, 30);
        layoutCodes.put(R.layout.fragment_pending, 31);
        layoutCodes.put(R.layout.fragment_photo, 32);
        layoutCodes.put(R.layout.fragment_photo_add, 33);
        layoutCodes.put(R.layout.fragment_photo_album, 34);
        layoutCodes.put(R.layout.fragment_photo_album_detail, 35);
        layoutCodes.put(R.layout.fragment_photo_all, 36);
        layoutCodes.put(R.layout.fragment_photo_player, 37);
        layoutCodes.put(R.layout.fragment_photo_player_mini, 38);
        layoutCodes.put(R.layout.fragment_privacy, 39);
        layoutCodes.put(R.layout.fragment_recent_tab, 40);
        layoutCodes.put(R.layout.fragment_settings, 41);
        layoutCodes.put(R.layout.fragment_splash, 42);
        layoutCodes.put(R.layout.fragment_term, 43);
        layoutCodes.put(R.layout.fragment_video_add, 44);
        layoutCodes.put(R.layout.fragment_video_player, 45);
        layoutCodes.put(R.layout.fragment_video_player_mini, 46);
        layoutCodes.put(R.layout.fragment_web, 47);
        layoutCodes.put(R.layout.fragment_web_app, 48);
        layoutCodes.put(R.layout.fragment_web_collection, 49);
        layoutCodes.put(R.layout.fragment_web_player, 50);
        // Code 51 opens the second block: (51 - 1) / 50 = 1. So this code and every later one is
        // matched inside case 1 of the outer switch in getDataBinder, not case 0.
        layoutCodes.put(R.layout.item_ad_native_banner, 51);
        layoutCodes.put(R.layout.item_album, 52);
        layoutCodes.put(R.layout.item_bookmark, 53);
        layoutCodes.put(R.layout.item_category, 54);
        layoutCodes.put(R.layout.item_category_2, 55);
        layoutCodes.put(R.layout.item_channel, 56);
        layoutCodes.put(R.layout.item_channel_2, 57);
        layoutCodes.put(R.layout.item_comment, 58);
        layoutCodes.put(R.layout.item_device, 59);
        layoutCodes.put(R.layout.item_iptv_player, 60);
        layoutCodes.put(R.layout.item_music, 61);
        layoutCodes.put(R.layout.item_music_player, 62);
        layoutCodes.put(R.layout.item_music_queue, 63);
        layoutCodes.put(R.layout.item_photo, 64);
        layoutCodes.put(R.layout.item_photo_player, 65);
        layoutCodes.put(R.layout.item_photo_preview, 66);
        layoutCodes.put(R.layout.item_quick_bookmark, 67);
        layoutCodes.put(R.layout.item_quick_recent, 68);
        layoutCodes.put(R.layout.item_tab, 69);
        layoutCodes.put(R.layout.item_video, 70);
        layoutCodes.put(R.layout.item_video_collection, 71);
        layoutCodes.put(R.layout.item_video_frame, 72);
        layoutCodes.put(R.layout.item_video_player, 73);
        layoutCodes.put(R.layout.item_video_queue, 74);
        layoutCodes.put(R.layout.item_web_highlight, 75);
        layoutCodes.put(R.layout.item_web_home, 76);
        layoutCodes.put(R.layout.item_web_track, 77);
        layoutCodes.put(R.layout.popup_timer, 78);
        layoutCodes.put(R.layout.popup_web_option, 79);
        layoutCodes.put(R.layout.popup_web_quality, 80);
        layoutCodes.put(R.layout.toolbar_album_detail, 81);
        // 82 is the highest code put. With this table, codes 83 to 100 would reach the inner
        // default of the second block and codes above 100 the outer default, and neither range is
        // ever assigned here.
        layoutCodes.put(R.layout.toolbar_explorer, 82);
    }

    /**
     * Builds the binding for a layout with a single root view, and the order of the checks
     * matters. The layout is looked up first, so a view from a layout with no code returns null
     * even when it has no tag. Only a known layout requires a tag, and only then is that tag
     * compared with the single string expected for its code. Each successful call constructs a new
     * binding object; nothing is cached here.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For a resource id that was never put into layoutCodes, the get yields 0. For example,
        // the id of a layout without data binding gives 0 and goes to the null return just below.
        int layoutCode = layoutCodes.get(layoutId);
        // Returning null here, instead of throwing, marks the layout as unknown to this mapper. A
        // known layout with a bad tag is treated differently, further down.
        if (layoutCode <= 0) {
            return null;
        }
        // Every expected tag below is a String literal, and each comparison calls equals on the
        // literal with the tag as argument. A tag of any other type therefore fails the match and
        // reaches the IllegalArgumentException for its case, instead of causing a cast error.
        Object tag = view.getTag();
        // A known layout whose root carries no tag cannot be checked against its expected string.
        // It fails here with a RuntimeException, before any case is tried.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // layout codes are handled in blocks of 50
        switch ((layoutCode - 1) / 50) {
            // Worked split: code 1 gives 0 / 50 = 0 and code 50 gives 49 / 50 = 0, so codes 1 to
            // 50 land in this case. Code 51 gives 50 / 50 = 1 and code 82 gives 81 / 50 = 1, so
            // those go to case 1. Integer division keeps the split exact for every positive code.
            case 0:
                // Each case below either returns a new binding or throws, so no case falls through
                // into the next. The inner default also returns, so control never falls out of
                // this block into the outer case 1.
                switch (layoutCode) {
                    // Each case ties one code to one tag string and one binding class. The
                    // exception message names the layout and echoes the tag it received, so a
                    // mismatch shows which layout's root carried the unexpected tag.
                    case 1:
                        // This literal must equal the key stored for the same layout in
                        // InnerLayoutIdLookup. Otherwise getLayoutId and this method would
                        // disagree about which layout a given tag names.
                        if ("layout/activity_main_0".equals(tag)) {
                            return new MainActivityBinding(bindingComponent, view);
                        }
                        // Throwing here, unlike the null returned for an unknown layout, separates
                        // a known layout whose root has a wrong tag from a layout this mapper does
                        // not handle at all.
                        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                    case 2:
                        if ("layout/dialog_disconnect_0".equals(tag)) {
                            return new ConfirmDialogBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_disconnect is invalid. Received: " + tag);
                    case 3:
                        if ("layout/dialog_iap_0".equals(tag)) {
                            return new PurchaseBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_iap is invalid. Received: " + tag);
                    case 4:
                        if ("layout/dialog_loading_0".equals(tag)) {
                            return new LoadingDialogBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
                    case 5:
                        if ("layout/dialog_rate_0".equals(tag)) {
                            return new RateDialogBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_rate is invalid. Received: " + tag);
                    case 6:
                        if ("layout/dialog_remove_0".equals(tag)) {
                            return new ConfirmDialogBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_remove is invalid. Received: " + tag);
                    case 7:
                        if ("layout/fragment_add_channel_0".equals(tag)) {
                            return new AddChannelBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_add_channel is invalid. Received: " + tag);
                    case 8:
                        if ("layout/fragment_bookmark_0".equals(tag)) {
                            return new WebBookmarksBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_bookmark is invalid. Received: " + tag);
                    case 9:
                        if ("layout/fragment_bookmark_tab_0".equals(tag)) {
                            return new BookmarkListBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_bookmark_tab is invalid. Received: " + tag);
                    case 10:
                        if ("layout/fragment_channel_0".equals(tag)) {
                            return new ChannelListBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_channel is invalid. Received: " + tag);
                    case 11:
                        if ("layout/fragment_channel_edit_0".equals(tag)) {
                            return new SelectionBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_channel_edit is invalid. Received: " + tag);
                    case 12:
                        if ("layout/fragment_connect_0".equals(tag)) {
                            return new DeviceListBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_connect is invalid. Received: " + tag);
                    case 13:
                        if ("layout/fragment_feedback_0".equals(tag)) {
                            return new InputBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
                    case 14:
                        if ("layout/fragment_home_0".equals(tag)) {
                            return new HomeFragmentBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                    case 15:
                        if ("layout/fragment_inapp_0".equals(tag)) {
                            return new PricingPlanBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_inapp is invalid. Received: " + tag);
                    case 16:
                        if ("layout/fragment_intro_0".equals(tag)) {
                            return new OnboardingBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
                    case 17:
                        // equals compares whole strings. So the tag "layout/fragment_intro_0"
                        // expected for code 16 can never match here, even though it shares a
                        // prefix with this one.
                        if ("layout/fragment_intro_page_0".equals(tag)) {
                            return new RootOnlyBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_intro_page is invalid. Received: " + tag);
                    case 18:
                        if ("layout/fragment_iptv_0".equals(tag)) {
                            return new SearchBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_iptv is invalid. Received: " + tag);
                    case 19:
                        if ("layout/fragment_iptv_create_0".equals(tag)) {
                            return new AddChannelBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_iptv_create is invalid. Received: " + tag);
                    case 20:
                        if ("layout/fragment_iptv_edit_0".equals(tag)) {
                            return new CategoryPickerBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_iptv_edit is invalid. Received: " + tag);
                    case 21:
                        if ("layout/fragment_iptv_mini_player_0".equals(tag)) {
                            return new MediaPreviewBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_iptv_mini_player is invalid. Received: " + tag);
                    case 22:
                        if ("layout/fragment_iptv_player_0".equals(tag)) {
                            return new PlayerBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_iptv_player is invalid. Received: " + tag);
                    case 23:
                        if ("layout/fragment_media_container_0".equals(tag)) {
                            return new ExplorerPagerBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_media_container is invalid. Received: " + tag);
                    case 24:
                        if ("layout/fragment_media_playlist_0".equals(tag)) {
                            return new PlaylistBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_media_playlist is invalid. Received: " + tag);
                    case 25:
                        if ("layout/fragment_media_playlist_detail_0".equals(tag)) {
                            return new AlbumDetailBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_media_playlist_detail is invalid. Received: " + tag);
                    case 26:
                        if ("layout/fragment_media_track_0".equals(tag)) {
                            return new TrackListBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_media_track is invalid. Received: " + tag);
                    case 27:
                        if ("layout/fragment_mirroring_0".equals(tag)) {
                            return new OnboardingBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_mirroring is invalid. Received: " + tag);
                    case 28:
                        if ("layout/fragment_music_add_0".equals(tag)) {
                            return new TrackListBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_music_add is invalid. Received: " + tag);
                    case 29:
                        if ("layout/fragment_music_mini_player_0".equals(tag)) {
                            return new VideoPreviewBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_music_mini_player is invalid. Received: " + tag);
                    case 30:
                        if ("layout/fragment_music_player_0".equals(tag)) {
                            return new PlayerBinding3(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_music_player is invalid. Received: " + tag);
                    case 31:
                        if ("layout/fragment_pending_0".equals(tag)) {
                            return new MessageBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_pending is invalid. Received: " + tag);
                    case 32:
                        if ("layout/fragment_photo_0".equals(tag)) {
                            return new PagerScreenBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_photo is invalid. Received: " + tag);
                    case 33:
                        if ("layout/fragment_photo_add_0".equals(tag)) {
                            return new PhotoListBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_photo_add is invalid. Received: " + tag);
                    case 34:
                        if ("layout/fragment_photo_album_0".equals(tag)) {
                            return new AlbumListBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_photo_album is invalid. Received: " + tag);
                    case 35:
                        if ("layout/fragment_photo_album_detail_0".equals(tag)) {
                            return new AlbumDetailBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_photo_album_detail is invalid. Received: " + tag);
                    case 36:
                        if ("layout/fragment_photo_all_0".equals(tag)) {
                            return new PhotoListBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_photo_all is invalid. Received: " + tag);
                    case 37:
                        if ("layout/fragment_photo_player_0".equals(tag)) {
                            return new TransformBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_photo_player is invalid. Received: " + tag);
                    case 38:
                        if ("layout/fragment_photo_player_mini_0".equals(tag)) {
                            return new PhotoBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_photo_player_mini is invalid. Received: " + tag);
                    case 39:
                        if ("layout/fragment_privacy_0".equals(tag)) {
                            return new FaqBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_privacy is invalid. Received: " + tag);
                    case 40:
                        if ("layout/fragment_recent_tab_0".equals(tag)) {
                            return new RecentListBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_recent_tab is invalid. Received: " + tag);
                    case 41:
                        if ("layout/fragment_settings_0".equals(tag)) {
                            return new SettingsBinding3(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
                    case 42:
                        if ("layout/fragment_splash_0".equals(tag)) {
                            return new VideoBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
                    case 43:
                        if ("layout/fragment_term_0".equals(tag)) {
                            return new ContentScrollBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_term is invalid. Received: " + tag);
                    case 44:
                        if ("layout/fragment_video_add_0".equals(tag)) {
                            return new TrackListAltBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_video_add is invalid. Received: " + tag);
                    case 45:
                        if ("layout/fragment_video_player_0".equals(tag)) {
                            return new VideoPlayerBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_video_player is invalid. Received: " + tag);
                    case 46:
                        if ("layout/fragment_video_player_mini_0".equals(tag)) {
                            return new MediaPreviewBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_video_player_mini is invalid. Received: " + tag);
                    case 47:
                        if ("layout/fragment_web_0".equals(tag)) {
                            return new BrowserBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
                    case 48:
                        if ("layout/fragment_web_app_0".equals(tag)) {
                            return new CollectionBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_web_app is invalid. Received: " + tag);
                    case 49:
                        if ("layout/fragment_web_collection_0".equals(tag)) {
                            return new SortMenuBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_web_collection is invalid. Received: " + tag);
                    // Code 50 is the last code this block handles, since (50 - 1) / 50 = 0. A new
                    // code 51 would already be routed to the second block.
                    case 50:
                        if ("layout/fragment_web_player_0".equals(tag)) {
                            return new PlayerBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_web_player is invalid. Received: " + tag);
                    // A code put into layoutCodes in the range 1 to 50 without a matching case
                    // here would land in this default. It would then yield null, the same result
                    // as an unknown layout, with no exception raised.
                    default:
                        return null;
                }
            // Second block, covering codes 51 to 100. Only codes 51 to 82 are assigned by
            // layoutCodes.
            case 1:
                switch (layoutCode) {
                    // The outer switch used (51 - 1) / 50 = 1 to pick this block. The inner switch
                    // then matches the full code, 51, not its offset within the block.
                    case 51:
                        if ("layout/item_ad_native_banner_0".equals(tag)) {
                            return new NativeAdBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_ad_native_banner is invalid. Received: " + tag);
                    case 52:
                        if ("layout/item_album_0".equals(tag)) {
                            return new PreviewCountBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_album is invalid. Received: " + tag);
                    case 53:
                        if ("layout/item_bookmark_0".equals(tag)) {
                            return new BookmarkItemBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_bookmark is invalid. Received: " + tag);
                    case 54:
                        if ("layout/item_category_0".equals(tag)) {
                            return new CategoryItemBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
                    case 55:
                        // The tag is "layout/", then the full layout name item_category_2, then
                        // "_0". The trailing _2 belongs to the name, so this tag differs from
                        // "layout/item_category_0", the tag expected for code 54.
                        if ("layout/item_category_2_0".equals(tag)) {
                            return new CategoryChannelItemBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_category_2 is invalid. Received: " + tag);
                    case 56:
                        if ("layout/item_channel_0".equals(tag)) {
                            return new ChannelItemBinding3(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_channel is invalid. Received: " + tag);
                    case 57:
                        // Built the same way: the name item_channel_2 plus "_0". This keeps it
                        // distinct from "layout/item_channel_0", the tag expected for code 56.
                        if ("layout/item_channel_2_0".equals(tag)) {
                            return new ChannelItemBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_channel_2 is invalid. Received: " + tag);
                    case 58:
                        if ("layout/item_comment_0".equals(tag)) {
                            return new ReviewItemBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
                    case 59:
                        if ("layout/item_device_0".equals(tag)) {
                            return new DeviceItemBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_device is invalid. Received: " + tag);
                    case 60:
                        if ("layout/item_iptv_player_0".equals(tag)) {
                            return new CategoryItemBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_iptv_player is invalid. Received: " + tag);
                    case 61:
                        if ("layout/item_music_0".equals(tag)) {
                            return new MusicItemBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_music is invalid. Received: " + tag);
                    case 62:
                        if ("layout/item_music_player_0".equals(tag)) {
                            return new MusicItemBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_music_player is invalid. Received: " + tag);
                    case 63:
                        if ("layout/item_music_queue_0".equals(tag)) {
                            return new MusicItemBinding3(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_music_queue is invalid. Received: " + tag);
                    case 64:
                        if ("layout/item_photo_0".equals(tag)) {
                            return new SelectionThumbBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
                    case 65:
                        if ("layout/item_photo_player_0".equals(tag)) {
                            return new SelectablePreviewBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_photo_player is invalid. Received: " + tag);
                    case 66:
                        if ("layout/item_photo_preview_0".equals(tag)) {
                            return new ImageOnlyBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_photo_preview is invalid. Received: " + tag);
                    case 67:
                        if ("layout/item_quick_bookmark_0".equals(tag)) {
                            return new ThumbItemAltBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_quick_bookmark is invalid. Received: " + tag);
                    case 68:
                        if ("layout/item_quick_recent_0".equals(tag)) {
                            return new ThumbItemBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_quick_recent is invalid. Received: " + tag);
                    case 69:
                        if ("layout/item_tab_0".equals(tag)) {
                            return new PreviewItemBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_tab is invalid. Received: " + tag);
                    case 70:
                        if ("layout/item_video_0".equals(tag)) {
                            return new VideoItemBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
                    case 71:
                        if ("layout/item_video_collection_0".equals(tag)) {
                            return new TrackItemBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_video_collection is invalid. Received: " + tag);
                    case 72:
                        if ("layout/item_video_frame_0".equals(tag)) {
                            return new ThumbnailOverlayBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_video_frame is invalid. Received: " + tag);
                    case 73:
                        if ("layout/item_video_player_0".equals(tag)) {
                            return new ThumbnailBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_video_player is invalid. Received: " + tag);
                    case 74:
                        if ("layout/item_video_queue_0".equals(tag)) {
                            return new AlbumItemBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_video_queue is invalid. Received: " + tag);
                    case 75:
                        if ("layout/item_web_highlight_0".equals(tag)) {
                            return new IconItemBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_web_highlight is invalid. Received: " + tag);
                    case 76:
                        if ("layout/item_web_home_0".equals(tag)) {
                            return new IconItemBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_web_home is invalid. Received: " + tag);
                    case 77:
                        if ("layout/item_web_track_0".equals(tag)) {
                            return new MusicCardBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_web_track is invalid. Received: " + tag);
                    case 78:
                        if ("layout/popup_timer_0".equals(tag)) {
                            return new TimerBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for popup_timer is invalid. Received: " + tag);
                    case 79:
                        if ("layout/popup_web_option_0".equals(tag)) {
                            return new BrowserMenuBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for popup_web_option is invalid. Received: " + tag);
                    case 80:
                        if ("layout/popup_web_quality_0".equals(tag)) {
                            return new RadioSelectionBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for popup_web_quality is invalid. Received: " + tag);
                    case 81:
                        if ("layout/toolbar_album_detail_0".equals(tag)) {
                            return new ToolbarBinding3(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for toolbar_album_detail is invalid. Received: " + tag);
                    // This is the highest code assigned. The next code added would be 83, and it
                    // would still come to this block because (83 - 1) / 50 = 1; the same holds up
                    // to code 100.
                    case 82:
                        if ("layout/toolbar_explorer_0".equals(tag)) {
                            return new ToolbarBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for toolbar_explorer is invalid. Received: " + tag);
                    // Codes 83 to 100 have no case in this block. Any of them would return null
                    // here, the same as a layout with no code.
                    default:
                        return null;
                }
            // Codes of 101 and up give (101 - 1) / 50 = 2 or more. They would need a new outer
            // case, and since none is assigned, this returns null.
            default:
                return null;
        }
    }

    /**
     * Variant for a layout whose inflation yields several root views. It returns null for a null
     * or empty array, for a layout without a code, or when the first view has a tag. It never
     * constructs a binding. The only other outcome is the exception below, thrown when a known
     * layout's first view has no tag.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The conditions short-circuit left to right. views.length is read only once views is
        // known to be non-null, and views[0] is indexed only once the array is known to be
        // non-empty. When the array is non-empty and the layout is known, views[0] itself must be
        // non-null for getTag to be called on it.
        if (views == null || views.length == 0 || layoutCodes.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Reached only for a known layout whose first view has no tag. This matches the
        // single-view method's rule that a known layout must carry a tag.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Builds a new one-element list on each call, holding a new mapper instance from the
     * data-binding base adapters library. A caller that combines mappers can then also resolve
     * that library's layouts and binding ids.
     */
    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> mappers = new ArrayList<>(1);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return mappers;
    }

    /**
     * Returns the name stored for a bindable field id. SparseArray.get returns null for an id that
     * was not put in InnerBrLookup, so an unknown id gives null rather than an exception. The
     * first call triggers InnerBrLookup's class initialization, which fills the table.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Inverse of the tag check in getDataBinder: turns a tag string back into its R.layout id.
     * Both failures, a null tag and a tag not in the table, return 0. For example,
     * "layout/item_album_0" returns R.layout.item_album, while "layout/item_album_1" returns 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // A HashMap lookup with a null key would simply miss. Returning here first also means
        // InnerLayoutIdLookup is not loaded for a null tag.
        if (tag == null) {
            return 0;
        }
        Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing a null Integer would throw a NullPointerException, so a miss is turned into 0
        // before the int is returned.
        return layoutId == null ? 0 : layoutId;
    }

    /**
     * Holder class whose static block runs on the first access to sKeys. The names are built only
     * if convertBrIdToString is called, and only once for the life of the class.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(7);

        static {
            // Each string is the field's name exactly as the BR constant is spelled. For example,
            // the entry for BR.selectedPlan stores "selectedPlan", and the entry for BR._all
            // stores "_all".
            sKeys.put(BR._all, "_all");
            sKeys.put(BR.enabled, "enabled");
            sKeys.put(BR.selected, "selected");
            sKeys.put(BR.expanded, "expanded");
            sKeys.put(BR.selectedPlan, "selectedPlan");
            sKeys.put(BR.item, "item");
            sKeys.put(BR.viewModel, "viewModel");
        }
    }

    /**
     * Holder for the map from tag to layout id, read only by getLayoutId. It is loaded on first
     * access, so getDataBinder, which compares tags against literals, never triggers its
     * initialization.
     */
    private static class InnerLayoutIdLookup {
        /**
         * HashMap(82) rounds its table up to 128 buckets, with a resize threshold of 128 × 0.75 =
         * 96. The 82 entries below therefore fit without a rehash.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(82);

        static {
            // Keys are the same tag strings that getDataBinder expects, listed in the same order
            // as layoutCodes. An entry added to one of the tables without the others would leave
            // getLayoutId and getDataBinder out of step for that layout.
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/dialog_disconnect_0", R.layout.dialog_disconnect);
            sKeys.put("layout/dialog_iap_0", R.layout.dialog_iap);
            sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
            sKeys.put("layout/dialog_rate_0", R.layout.dialog_rate);
            sKeys.put("layout/dialog_remove_0", R.layout.dialog_remove);
            sKeys.put("layout/fragment_add_channel_0", R.layout.fragment_add_channel);
            sKeys.put("layout/fragment_bookmark_0", R.layout.fragment_bookmark);
            sKeys.put("layout/fragment_bookmark_tab_0", R.layout.fragment_bookmark_tab);
            sKeys.put("layout/fragment_channel_0", R.layout.fragment_channel);
            sKeys.put("layout/fragment_channel_edit_0", R.layout.fragment_channel_edit);
            sKeys.put("layout/fragment_connect_0", R.layout.fragment_connect);
            sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_inapp_0", R.layout.fragment_inapp);
            sKeys.put("layout/fragment_intro_0", R.layout.fragment_intro);
            sKeys.put("layout/fragment_intro_page_0", R.layout.fragment_intro_page);
            sKeys.put("layout/fragment_iptv_0", R.layout.fragment_iptv);
            sKeys.put("layout/fragment_iptv_create_0", R.layout.fragment_iptv_create);
            sKeys.put("layout/fragment_iptv_edit_0", R.layout.fragment_iptv_edit);
            sKeys.put("layout/fragment_iptv_mini_player_0", R.layout.fragment_iptv_mini_player);
            sKeys.put("layout/fragment_iptv_player_0", R.layout.fragment_iptv_player);
            sKeys.put("layout/fragment_media_container_0", R.layout.fragment_media_container);
            sKeys.put("layout/fragment_media_playlist_0", R.layout.fragment_media_playlist);
            sKeys.put("layout/fragment_media_playlist_detail_0", R.layout.fragment_media_playlist_detail);
            sKeys.put("layout/fragment_media_track_0", R.layout.fragment_media_track);
            sKeys.put("layout/fragment_mirroring_0", R.layout.fragment_mirroring);
            sKeys.put("layout/fragment_music_add_0", R.layout.fragment_music_add);
            sKeys.put("layout/fragment_music_mini_player_0", R.layout.fragment_music_mini_player);
            sKeys.put("layout/fragment_music_player_0", R.layout.fragment_music_player);
            sKeys.put("layout/fragment_pending_0", R.layout.fragment_pending);
            sKeys.put("layout/fragment_photo_0", R.layout.fragment_photo);
            sKeys.put("layout/fragment_photo_add_0", R.layout.fragment_photo_add);
            sKeys.put("layout/fragment_photo_album_0", R.layout.fragment_photo_album);
            sKeys.put("layout/fragment_photo_album_detail_0", R.layout.fragment_photo_album_detail);
            sKeys.put("layout/fragment_photo_all_0", R.layout.fragment_photo_all);
            sKeys.put("layout/fragment_photo_player_0", R.layout.fragment_photo_player);
            sKeys.put("layout/fragment_photo_player_mini_0", R.layout.fragment_photo_player_mini);
            sKeys.put("layout/fragment_privacy_0", R.layout.fragment_privacy);
            sKeys.put("layout/fragment_recent_tab_0", R.layout.fragment_recent_tab);
            sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
            sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
            sKeys.put("layout/fragment_term_0", R.layout.fragment_term);
            sKeys.put("layout/fragment_video_add_0", R.layout.fragment_video_add);
            sKeys.put("layout/fragment_video_player_0", R.layout.fragment_video_player);
            sKeys.put("layout/fragment_video_player_mini_0", R.layout.fragment_video_player_mini);
            sKeys.put("layout/fragment_web_0", R.layout.fragment_web);
            sKeys.put("layout/fragment_web_app_0", R.layout.fragment_web_app);
            sKeys.put("layout/fragment_web_collection_0", R.layout.fragment_web_collection);
            sKeys.put("layout/fragment_web_player_0", R.layout.fragment_web_player);
            // This is the first item_ layout, which has code 51 in layoutCodes. This map stores
            // the resource id for the layout, not its code.
            sKeys.put("layout/item_ad_native_banner_0", R.layout.item_ad_native_banner);
            sKeys.put("layout/item_album_0", R.layout.item_album);
            sKeys.put("layout/item_bookmark_0", R.layout.item_bookmark);
            sKeys.put("layout/item_category_0", R.layout.item_category);
            sKeys.put("layout/item_category_2_0", R.layout.item_category_2);
            sKeys.put("layout/item_channel_0", R.layout.item_channel);
            sKeys.put("layout/item_channel_2_0", R.layout.item_channel_2);
            sKeys.put("layout/item_comment_0", R.layout.item_comment);
            sKeys.put("layout/item_device_0", R.layout.item_device);
            sKeys.put("layout/item_iptv_player_0", R.layout.item_iptv_player);
            sKeys.put("layout/item_music_0", R.layout.item_music);
            sKeys.put("layout/item_music_player_0", R.layout.item_music_player);
            sKeys.put("layout/item_music_queue_0", R.layout.item_music_queue);
            sKeys.put("layout/item_photo_0", R.layout.item_photo);
            sKeys.put("layout/item_photo_player_0", R.layout.item_photo_player);
            sKeys.put("layout/item_photo_preview_0", R.layout.item_photo_preview);
            sKeys.put("layout/item_quick_bookmark_0", R.layout.item_quick_bookmark);
            sKeys.put("layout/item_quick_recent_0", R.layout.item_quick_recent);
            sKeys.put("layout/item_tab_0", R.layout.item_tab);
            sKeys.put("layout/item_video_0", R.layout.item_video);
            sKeys.put("layout/item_video_collection_0", R.layout.item_video_collection);
            sKeys.put("layout/item_video_frame_0", R.layout.item_video_frame);
            sKeys.put("layout/item_video_player_0", R.layout.item_video_player);
            sKeys.put("layout/item_video_queue_0", R.layout.item_video_queue);
            sKeys.put("layout/item_web_highlight_0", R.layout.item_web_highlight);
            sKeys.put("layout/item_web_home_0", R.layout.item_web_home);
            sKeys.put("layout/item_web_track_0", R.layout.item_web_track);
            sKeys.put("layout/popup_timer_0", R.layout.popup_timer);
            sKeys.put("layout/popup_web_option_0", R.layout.popup_web_option);
            sKeys.put("layout/popup_web_quality_0", R.layout.popup_web_quality);
            sKeys.put("layout/toolbar_album_detail_0", R.layout.toolbar_album_detail);
            // Last entry. Every key in this block appears once, so no later put replaces an
            // earlier value.
            sKeys.put("layout/toolbar_explorer_0", R.layout.toolbar_explorer);
        }
    }
}
