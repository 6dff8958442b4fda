/*
 * Abstract data-binding base for the home layout, exposing its buttons, slide pager, web list,
 * IPTV video view and connection views as public final fields for screen code to read.
 * HomeFragmentBinding builds it by mapping the inflated layout's views into an array and passing
 * them to this constructor.
 */
package app.ui.binding;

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

public abstract class HomeContentBinding extends ViewDataBinding {
    /**
     * Each view field holds the view inflated for the layout id of the matching name and does not
     * change after construction.
     */
    public final ImageView imageDrive;

    public final ImageView imageDropbox;

    public final ImageView imageMirror;

    public final ImageView imageMore;

    public final ImageView imageMusic;

    public final ImageView imagePhoto;

    public final ImageView imagePhotoOnline;

    public final ImageView imagePremium;

    public final ImageView imageTiktok;

    public final ImageView imageVideo;

    public final ImageView imageVimeo;

    public final ImageView imageYoutube;

    public final ConstraintLayout layoutIptv;

    public final LoopingViewPager pagerSlide;

    public final RecyclerView recyclerWeb;

    /**
     * The layout's root view, which HomeFragmentBinding takes from slot 0 of its bindings array.
     */
    public final NestedScrollView scrollRoot;

    public final AppCompatTextView textDeviceName;

    public final VideoView videoIptv;

    public final View viewCastContainer;

    public final View viewCenterPoster;

    public final View viewConnect;

    public final View viewWebContainer;

    /**
     * The parameters after localFieldCount come in alphabetical order of view name, from cardSlide
     * to viewWebContainer, 36 views in all. A subclass must pass each view in exactly that
     * position, because a view of a compatible type in the wrong position would be stored under
     * the wrong field without any error.
     */
    public HomeContentBinding(Object bindingComponent, View root, int localFieldCount,
            CardView cardSlide, AppCompatImageView imageConnect, ImageView imageDrive,
            ImageView imageDrivePro, ImageView imageDropbox, ImageView imageDropboxPro,
            ImageView imageIptvAction, ImageView imageMirror, ImageView imageMore,
            ImageView imageMusic, ImageView imagePhoto, ImageView imagePhotoOnline,
            ImageView imagePhotoOnlinePro, ImageView imagePremium, ImageView imageTiktok,
            ImageView imageVideo, ImageView imageVimeo, ImageView imageWebAction,
            ImageView imageYoutube, ConstraintLayout layoutIptv, LoopingViewPager pagerSlide,
            RecyclerView recyclerWeb, NestedScrollView scrollRoot, Space spaceWeb,
            AppCompatTextView textConnect1, AppCompatTextView textDeviceName, TextView textIptvSub,
            TextView textIptvTitle, TextView textWebSub, TextView textWebTitle, VideoView videoIptv,
            View viewCastContainer, View viewCenterPoster, View viewConnect,
            CardView viewIptvContainer, View viewWebContainer) {
        super(bindingComponent, root, localFieldCount);
        this.imageDrive = imageDrive;
        this.imageDropbox = imageDropbox;
        this.imageMirror = imageMirror;
        this.imageMore = imageMore;
        this.imageMusic = imageMusic;
        this.imagePhoto = imagePhoto;
        this.imagePhotoOnline = imagePhotoOnline;
        this.imagePremium = imagePremium;
        this.imageTiktok = imageTiktok;
        this.imageVideo = imageVideo;
        this.imageVimeo = imageVimeo;
        this.imageYoutube = imageYoutube;
        this.layoutIptv = layoutIptv;
        this.pagerSlide = pagerSlide;
        this.recyclerWeb = recyclerWeb;
        this.scrollRoot = scrollRoot;
        this.textDeviceName = textDeviceName;
        this.videoIptv = videoIptv;
        this.viewCastContainer = viewCastContainer;
        this.viewCenterPoster = viewCenterPoster;
        this.viewConnect = viewConnect;
        this.viewWebContainer = viewWebContainer;
    }
}
