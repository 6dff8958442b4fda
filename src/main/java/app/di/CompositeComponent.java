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
import app.ui.explore.observers.AlbumBinder;
import app.ui.explore.observers.AlbumDetailBinder;
import app.ui.explore.observers.AllPhotoBinder;
import app.ui.explore.observers.PhotoBinder;
import mini.player.listeners.MiniPlayerBinder;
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

/**
 * Gathers every fragment callback, visitor, binder, listener and injector interface into one
 * abstract type with no body. A concrete subclass must implement every method of every interface
 * listed. AlbumDetailBinder, AlbumBinder and MiniPlayerBinder exist in both a photo and a video
 * package. The photo ones are imported, and the video ones are written fully qualified so the two
 * sets do not clash. If two listed interfaces declare the same method with different return types,
 * this class no longer compiles.
 */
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
        video.explore.listeners.AlbumDetailBinder,
        video.explore.listeners.AlbumBinder,
        TrackBinder,
        VideoBinder,
        app.player.mini.MiniPlayerBinder,
        VideoPlayerListener,
        BookmarkFragmentInjector,
        BookmarkTabFragmentInjector,
        CollectionFragmentInjector,
        MiniPlayerFragmentInjector,
        PlayerFragmentInjector,
        RecentTabFragmentInjector,
        WebFragmentInjector,
        WebAppFragmentConsumer,
        dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.internal.GeneratedComponent {}
