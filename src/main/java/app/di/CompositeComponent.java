/*
 * Base for the fragment-scope Hilt component. It implements one injector interface per screen
 * fragment, plus the Hilt fragment component and entry-point interfaces, and sends every interface
 * method to an abstract inject method that a subclass implements. Several interfaces share the
 * names bind, accept, attach and inject. Java picks the overload by the declared fragment class,
 * which keeps same-named classes from different packages apart (TrackFragment, AddFragment,
 * AlbumFragment, PlayerFragment, MiniPlayerFragment).
 */
package app.di;

import app.ui.connect.ConnectFragmentCallback;
import app.ui.home.HomeFragmentCallback;
import app.ui.iap.IapFragmentCallback;
import app.ui.intro.IntroFragmentCallback;
import app.ui.intro.PageFragmentCallback;
import app.iptv.fragment.AddChannelVisitor;
import app.iptv.fragment.ChannelEditVisitor;
import app.iptv.fragment.ChannelVisitor;
import app.iptv.fragment.CreateVisitor;
import app.iptv.fragment.IPTVEditVisitor;
import app.iptv.fragment.IPTVVisitor;
import app.ui.mini.listener.MiniPlayerListener;
import app.ui.player.listener.PlayerListener;
import app.ui.mirroring.listener.MirroringListener;
import app.ui.add.listener.AddFragmentListener;
import app.ui.explore.listener.MusicFragmentListener;
import app.ui.explore.listener.PlaylistDetailFragmentListener;
import app.ui.explore.listener.PlaylistFragmentListener;
import app.ui.explore.listener.TrackFragmentListener;
import app.ui.mini.player.MiniPlayerCallback;
import app.ui.music.player.MusicPlayerCallback;
import app.ui.pending.PendingFragmentCallback;
import app.ui.explore.observers.AddPhotoBinder;
import app.cast.mirror.core.ui.fragment.photo.explore.AlbumBinder;
import app.cast.mirror.core.ui.fragment.photo.explore.AlbumDetailBinder;
import app.ui.explore.observers.AllPhotoBinder;
import app.ui.explore.observers.PhotoBinder;
import app.cast.mirror.core.ui.fragment.photo.mini.MiniPlayerBinder;
import photo.player.listeners.PhotoPlayerBinder;
import settings.listeners.FeedbackBinder;
import settings.listeners.PrivacyBinder;
import settings.listeners.SettingsBinder;
import settings.listeners.TermBinder;
import splash.listeners.SplashBinder;
import video.add.listeners.AddBinder;
import video.explore.listeners.TrackBinder;
import video.explore.listeners.VideoBinder;
import app.ui.fragment.video.player.listener.VideoPlayerListener;
import app.web.listener.BookmarkFragmentInjector;
import app.web.listener.BookmarkTabFragmentInjector;
import app.web.listener.CollectionFragmentInjector;
import app.web.listener.MiniPlayerFragmentInjector;
import app.web.listener.PlayerFragmentInjector;
import app.web.listener.RecentTabFragmentInjector;
import app.web.listener.WebFragmentInjector;
import app.ui.webapp.WebAppFragmentConsumer;

public abstract class CompositeComponent implements
        ConnectFragmentCallback,
        HomeFragmentCallback,
        IapFragmentCallback,
        IntroFragmentCallback,
        PageFragmentCallback,
        AddChannelVisitor,
        ChannelEditVisitor,
        ChannelVisitor,
        CreateVisitor,
        IPTVEditVisitor,
        IPTVVisitor,
        MiniPlayerListener,
        PlayerListener,
        MirroringListener,
        AddFragmentListener,
        MusicFragmentListener,
        PlaylistDetailFragmentListener,
        PlaylistFragmentListener,
        TrackFragmentListener,
        MiniPlayerCallback,
        MusicPlayerCallback,
        PendingFragmentCallback,
        AddPhotoBinder,
        AlbumDetailBinder,
        AlbumBinder,
        AllPhotoBinder,
        PhotoBinder,
        MiniPlayerBinder,
        PhotoPlayerBinder,
        FeedbackBinder,
        PrivacyBinder,
        SettingsBinder,
        TermBinder,
        SplashBinder,
        AddBinder,
        app.cast.mirror.core.ui.fragment.video.explore.AlbumDetailBinder,
        app.cast.mirror.core.ui.fragment.video.explore.AlbumBinder,
        TrackBinder,
        VideoBinder,
        app.cast.mirror.core.ui.fragment.video.mini.MiniPlayerBinder,
        VideoPlayerListener,
        BookmarkFragmentInjector,
        BookmarkTabFragmentInjector,
        CollectionFragmentInjector,
        MiniPlayerFragmentInjector,
        PlayerFragmentInjector,
        RecentTabFragmentInjector,
        WebFragmentInjector,
        WebAppFragmentConsumer,
        app.cast.mirror.tv.ui.inject.connect.ConnectFragment_GeneratedInjector,
        app.cast.mirror.tv.ui.inject.home.HomeFragment_GeneratedInjector,
        app.cast.mirror.tv.ui.inject.iap.IapFragment_GeneratedInjector,
        app.cast.mirror.tv.ui.inject.intro.IntroFragment_GeneratedInjector,
        app.cast.mirror.tv.ui.inject.intro.PageFragment_GeneratedInjector,
        app.cast.mirror.tv.ui.screens.splash.SplashFragment_GeneratedInjector,
        app.cast.mirror.tv.ui.screens.video.add.AddFragment_GeneratedInjector,
        app.cast.mirror.tv.ui.screens.video.explore.AlbumDetailFragment_GeneratedInjector,
        app.cast.mirror.tv.ui.screens.video.explore.AlbumFragment_GeneratedInjector,
        app.cast.mirror.tv.ui.screens.video.explore.TrackFragment_GeneratedInjector,
        app.cast.mirror.tv.ui.screens.video.explore.VideoFragment_GeneratedInjector,
        dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
    /*
     * The component implements each fragment's injection under the name it gives it; these join
     * each injector interface's method to it.
     */

    @Override
    public void visitAddChannel(cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.AddChannelFragment fragment) {
        // visitAddChannel passes the IPTV AddChannelFragment straight to injectAddChannelFragment
        // and does no work of its own.
        injectAddChannelFragment(fragment);
    }

    public abstract void injectAddChannelFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.AddChannelFragment fragment);

    // visitChannel sends the IPTV ChannelFragment to injectChannelFragment, a route separate from
    // the ChannelEditFragment one further down.
    @Override
    public void visitChannel(cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.ChannelFragment fragment) {
        injectChannelFragment(fragment);
    }

    public abstract void injectChannelFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.ChannelFragment fragment);

    // First of seven inject overloads, all for web-package fragments; Java chooses among them by
    // the declared class, here RecentTabFragment.
    @Override
    public void inject(cast.screenmirroring.smarttv.chromecast.ui.fragment.web.RecentTabFragment fragment) {
        injectRecentTabFragment(fragment);
    }

    public abstract void injectRecentTabFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.web.RecentTabFragment fragment);

    // Overload for the web BookmarkTabFragment, separate from the BookmarkFragment overload below;
    // each reaches its own abstract method.
    @Override
    public void inject(cast.screenmirroring.smarttv.chromecast.ui.fragment.web.BookmarkTabFragment fragment) {
        injectBookmarkTabFragment(fragment);
    }

    public abstract void injectBookmarkTabFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.web.BookmarkTabFragment fragment);

    // One of six bind overloads; this one takes the photo AllPhotoFragment and feeds
    // injectAllPhotoFragment.
    @Override
    public void bind(cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore.AllPhotoFragment fragment) {
        injectAllPhotoFragment(fragment);
    }

    public abstract void injectAllPhotoFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore.AllPhotoFragment fragment);

    // visitIPTV serves the IPTV list fragment; IPTVEditFragment has its own visitIPTVEdit, so the
    // two screens never share an injection method.
    @Override
    public void visitIPTV(cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.IPTVFragment fragment) {
        injectIPTVFragment(fragment);
    }

    public abstract void injectIPTVFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.IPTVFragment fragment);

    // This method is named attachFragment rather than attach, so PendingFragment stays out of the
    // attach overload set used by the music and IPTV screens.
    @Override
    public void attachFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.pending.PendingFragment fragment) {
        injectPendingFragment(fragment);
    }

    public abstract void injectPendingFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.pending.PendingFragment fragment);

    // One of six accept overloads; it takes the HomeFragment and forwards it to
    // injectHomeFragment.
    @Override
    public void accept(cast.screenmirroring.smarttv.chromecast.ui.fragment.home.HomeFragment fragment) {
        injectHomeFragment(fragment);
    }

    public abstract void injectHomeFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.home.HomeFragment fragment);

    // inject overload for the web BookmarkFragment; a call typed as BookmarkTabFragment resolves
    // to the earlier overload instead.
    @Override
    public void inject(cast.screenmirroring.smarttv.chromecast.ui.fragment.web.BookmarkFragment fragment) {
        injectBookmarkFragment(fragment);
    }

    public abstract void injectBookmarkFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.web.BookmarkFragment fragment);

    // bind overload for the photo AlbumFragment; the video package's AlbumFragment goes through
    // bindAlbum to injectVideoAlbumFragment instead.
    @Override
    public void bind(cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore.AlbumFragment fragment) {
        injectPhotoAlbumFragment(fragment);
    }

    public abstract void injectPhotoAlbumFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore.AlbumFragment fragment);

    // bindFragment serves the music player screen and hands it to injectMusicPlayerFragment.
    @Override
    public void bindFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.music.player.MusicPlayerFragment fragment) {
        injectMusicPlayerFragment(fragment);
    }

    public abstract void injectMusicPlayerFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.music.player.MusicPlayerFragment fragment);

    // onPlayerFragment serves the video player; the web and IPTV PlayerFragment classes reach
    // their own targets through inject and attach overloads.
    @Override
    public void onPlayerFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.video.player.VideoPlayerFragment fragment) {
        injectVideoPlayerFragment(fragment);
    }

    public abstract void injectVideoPlayerFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.video.player.VideoPlayerFragment fragment);

    // bindTerm routes the settings TermFragment to injectTermFragment; each settings screen has
    // its own uniquely named bind method.
    @Override
    public void bindTerm(cast.screenmirroring.smarttv.chromecast.ui.fragment.settings.TermFragment fragment) {
        injectTermFragment(fragment);
    }

    public abstract void injectTermFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.settings.TermFragment fragment);

    // First of eight attach overloads, selected by declared class; this one takes the music
    // PlaylistFragment.
    @Override
    public void attach(cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore.PlaylistFragment fragment) {
        injectPlaylistFragment(fragment);
    }

    public abstract void injectPlaylistFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore.PlaylistFragment fragment);

    // visitChannelEdit routes the channel edit screen; it stays separate from visitChannel because
    // the two fragments are different classes.
    @Override
    public void visitChannelEdit(cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.ChannelEditFragment fragment) {
        injectChannelEditFragment(fragment);
    }

    public abstract void injectChannelEditFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.ChannelEditFragment fragment);

    // accept overload for the intro IntroFragment; the PageFragment from the same package has its
    // own accept overload.
    @Override
    public void accept(cast.screenmirroring.smarttv.chromecast.ui.fragment.intro.IntroFragment fragment) {
        injectIntroFragment(fragment);
    }

    public abstract void injectIntroFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.intro.IntroFragment fragment);

    // bindPhotoPlayer hands the photo PhotoPlayerFragment to injectPhotoPlayerFragment.
    @Override
    public void bindPhotoPlayer(cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.player.PhotoPlayerFragment fragment) {
        injectPhotoPlayerFragment(fragment);
    }

    public abstract void injectPhotoPlayerFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.player.PhotoPlayerFragment fragment);

    // accept overload for the IapFragment, which goes to injectIapFragment.
    @Override
    public void accept(cast.screenmirroring.smarttv.chromecast.ui.fragment.iap.IapFragment fragment) {
        injectIapFragment(fragment);
    }

    public abstract void injectIapFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.iap.IapFragment fragment);

    // bindSplash routes the splash screen fragment to injectSplashFragment.
    @Override
    public void bindSplash(cast.screenmirroring.smarttv.chromecast.ui.fragment.splash.SplashFragment fragment) {
        injectSplashFragment(fragment);
    }

    public abstract void injectSplashFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.splash.SplashFragment fragment);

    // inject overload for the main WebFragment; the WebAppFragment under web.app goes through
    // accept instead.
    @Override
    public void inject(cast.screenmirroring.smarttv.chromecast.ui.fragment.web.WebFragment fragment) {
        injectWebFragment(fragment);
    }

    public abstract void injectWebFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.web.WebFragment fragment);

    // bindFeedback sends the settings FeedbackFragment to injectFeedbackFragment.
    @Override
    public void bindFeedback(cast.screenmirroring.smarttv.chromecast.ui.fragment.settings.FeedbackFragment fragment) {
        injectFeedbackFragment(fragment);
    }

    public abstract void injectFeedbackFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.settings.FeedbackFragment fragment);

    // visitIPTVEdit sends the IPTV edit screen to injectIPTVEditFragment.
    @Override
    public void visitIPTVEdit(cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.IPTVEditFragment fragment) {
        injectIPTVEditFragment(fragment);
    }

    public abstract void injectIPTVEditFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.IPTVEditFragment fragment);

    // accept overload for ConnectFragment, forwarding it to injectConnectFragment.
    @Override
    public void accept(cast.screenmirroring.smarttv.chromecast.ui.fragment.connect.ConnectFragment fragment) {
        injectConnectFragment(fragment);
    }

    public abstract void injectConnectFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.connect.ConnectFragment fragment);

    // inject overload for the web PlayerFragment; its target name injectWebPlayerFragment keeps it
    // apart from injectIptvPlayerFragment, which serves the IPTV class of the same simple name.
    @Override
    public void inject(cast.screenmirroring.smarttv.chromecast.ui.fragment.web.PlayerFragment fragment) {
        injectWebPlayerFragment(fragment);
    }

    public abstract void injectWebPlayerFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.web.PlayerFragment fragment);

    // bindPrivacy routes the settings PrivacyFragment to injectPrivacyFragment.
    @Override
    public void bindPrivacy(cast.screenmirroring.smarttv.chromecast.ui.fragment.settings.PrivacyFragment fragment) {
        injectPrivacyFragment(fragment);
    }

    public abstract void injectPrivacyFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.settings.PrivacyFragment fragment);

    // bindSettings routes the main SettingsFragment to injectSettingsFragment.
    @Override
    public void bindSettings(cast.screenmirroring.smarttv.chromecast.ui.fragment.settings.SettingsFragment fragment) {
        injectSettingsFragment(fragment);
    }

    public abstract void injectSettingsFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.settings.SettingsFragment fragment);

    // bind overload for the photo AlbumDetailFragment; the video AlbumDetailFragment uses
    // bindAlbumDetail and injectVideoAlbumDetailFragment.
    @Override
    public void bind(cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore.AlbumDetailFragment fragment) {
        injectPhotoAlbumDetailFragment(fragment);
    }

    public abstract void injectPhotoAlbumDetailFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore.AlbumDetailFragment fragment);

    // accept overload for the intro PageFragment, sent to injectPageFragment.
    @Override
    public void accept(cast.screenmirroring.smarttv.chromecast.ui.fragment.intro.PageFragment fragment) {
        injectPageFragment(fragment);
    }

    public abstract void injectPageFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.intro.PageFragment fragment);

    // bind overload for the photo PhotoFragment, sent to injectPhotoFragment.
    @Override
    public void bind(cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore.PhotoFragment fragment) {
        injectPhotoFragment(fragment);
    }

    public abstract void injectPhotoFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore.PhotoFragment fragment);

    // bindTrack takes the video TrackFragment; the music TrackFragment is a different class and
    // goes through attach to injectMusicTrackFragment.
    @Override
    public void bindTrack(cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore.TrackFragment fragment) {
        injectVideoTrackFragment(fragment);
    }

    public abstract void injectVideoTrackFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore.TrackFragment fragment);

    // attach overload for the MirroringFragment, forwarded to injectMirroringFragment.
    @Override
    public void attach(cast.screenmirroring.smarttv.chromecast.ui.fragment.mirroring.MirroringFragment fragment) {
        injectMirroringFragment(fragment);
    }

    public abstract void injectMirroringFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.mirroring.MirroringFragment fragment);

    // bindAdd takes the video AddFragment; the music AddFragment goes through an attach overload
    // to injectMusicAddFragment.
    @Override
    public void bindAdd(cast.screenmirroring.smarttv.chromecast.ui.fragment.video.add.AddFragment fragment) {
        injectVideoAddFragment(fragment);
    }

    public abstract void injectVideoAddFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.video.add.AddFragment fragment);

    // visitCreate sends the IPTV CreateFragment to injectCreateFragment.
    @Override
    public void visitCreate(cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.CreateFragment fragment) {
        injectCreateFragment(fragment);
    }

    public abstract void injectCreateFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.CreateFragment fragment);

    // bindAlbumDetail takes the video AlbumDetailFragment; the Video prefix on its target
    // separates it from the photo version.
    @Override
    public void bindAlbumDetail(cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore.AlbumDetailFragment fragment) {
        injectVideoAlbumDetailFragment(fragment);
    }

    public abstract void injectVideoAlbumDetailFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore.AlbumDetailFragment fragment);

    // attach overload for the IPTV MiniPlayerFragment, one of five MiniPlayerFragment classes
    // routed here, each through its own method.
    @Override
    public void attach(cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.mini.MiniPlayerFragment fragment) {
        injectIptvMiniPlayerFragment(fragment);
    }

    public abstract void injectIptvMiniPlayerFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.mini.MiniPlayerFragment fragment);

    // bind overload for the photo AddPhotoFragment, forwarded to injectAddPhotoFragment.
    @Override
    public void bind(cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore.AddPhotoFragment fragment) {
        injectAddPhotoFragment(fragment);
    }

    public abstract void injectAddPhotoFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore.AddPhotoFragment fragment);

    // inject overload for the web CollectionFragment, forwarded to injectCollectionFragment.
    @Override
    public void inject(cast.screenmirroring.smarttv.chromecast.ui.fragment.web.CollectionFragment fragment) {
        injectCollectionFragment(fragment);
    }

    public abstract void injectCollectionFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.web.CollectionFragment fragment);

    // attach overload for the music MusicFragment, forwarded to injectMusicFragment.
    @Override
    public void attach(cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore.MusicFragment fragment) {
        injectMusicFragment(fragment);
    }

    public abstract void injectMusicFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore.MusicFragment fragment);

    // bindVideo routes the video VideoFragment to injectVideoFragment.
    @Override
    public void bindVideo(cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore.VideoFragment fragment) {
        injectVideoFragment(fragment);
    }

    public abstract void injectVideoFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore.VideoFragment fragment);

    // accept overload for the WebAppFragment, forwarded to injectWebAppFragment.
    @Override
    public void accept(cast.screenmirroring.smarttv.chromecast.ui.fragment.web.app.WebAppFragment fragment) {
        injectWebAppFragment(fragment);
    }

    public abstract void injectWebAppFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.web.app.WebAppFragment fragment);

    // attach overload for the music TrackFragment; because the video TrackFragment shares its
    // simple name, the target carries a Music prefix.
    @Override
    public void attach(cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore.TrackFragment fragment) {
        injectMusicTrackFragment(fragment);
    }

    public abstract void injectMusicTrackFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore.TrackFragment fragment);

    // onMiniPlayerReady takes the music MiniPlayerFragment and calls
    // injectMusicMiniPlayerFragment.
    @Override
    public void onMiniPlayerReady(cast.screenmirroring.smarttv.chromecast.ui.fragment.music.mini.MiniPlayerFragment fragment) {
        injectMusicMiniPlayerFragment(fragment);
    }

    public abstract void injectMusicMiniPlayerFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.music.mini.MiniPlayerFragment fragment);

    // attach overload for the music PlaylistDetailFragment, sent to injectPlaylistDetailFragment.
    @Override
    public void attach(cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore.PlaylistDetailFragment fragment) {
        injectPlaylistDetailFragment(fragment);
    }

    public abstract void injectPlaylistDetailFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore.PlaylistDetailFragment fragment);

    // inject overload for the web MiniPlayerFragment, sent to injectWebMiniPlayerFragment.
    @Override
    public void inject(cast.screenmirroring.smarttv.chromecast.ui.fragment.web.MiniPlayerFragment fragment) {
        injectWebMiniPlayerFragment(fragment);
    }

    public abstract void injectWebMiniPlayerFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.web.MiniPlayerFragment fragment);

    // bind overload for the video MiniPlayerFragment; it is the only bind overload outside the
    // photo screens, and it targets injectVideoMiniPlayerFragment.
    @Override
    public void bind(cast.screenmirroring.smarttv.chromecast.ui.fragment.video.mini.MiniPlayerFragment fragment) {
        injectVideoMiniPlayerFragment(fragment);
    }

    public abstract void injectVideoMiniPlayerFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.video.mini.MiniPlayerFragment fragment);

    // attach overload for the music AddFragment, sent to injectMusicAddFragment.
    @Override
    public void attach(cast.screenmirroring.smarttv.chromecast.ui.fragment.music.add.AddFragment fragment) {
        injectMusicAddFragment(fragment);
    }

    public abstract void injectMusicAddFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.music.add.AddFragment fragment);

    // bindMiniPlayer takes the photo MiniPlayerFragment and calls injectPhotoMiniPlayerFragment.
    @Override
    public void bindMiniPlayer(cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.mini.MiniPlayerFragment fragment) {
        injectPhotoMiniPlayerFragment(fragment);
    }

    public abstract void injectPhotoMiniPlayerFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.mini.MiniPlayerFragment fragment);

    // attach overload for the IPTV PlayerFragment; it targets injectIptvPlayerFragment, separate
    // from the web PlayerFragment route.
    @Override
    public void attach(cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.player.PlayerFragment fragment) {
        injectIptvPlayerFragment(fragment);
    }

    public abstract void injectIptvPlayerFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.player.PlayerFragment fragment);

    // bindAlbum takes the video AlbumFragment and calls injectVideoAlbumFragment, separate from
    // the photo AlbumFragment's bind overload.
    @Override
    public void bindAlbum(cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore.AlbumFragment fragment) {
        injectVideoAlbumFragment(fragment);
    }

    public abstract void injectVideoAlbumFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore.AlbumFragment fragment);
}
