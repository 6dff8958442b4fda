package app.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;

import androidx.fragment.app.Fragment;

import app.data.dao.MediaDao;
import app.di.data.repo.LocalRepo;
import app.data.prefs.PreferenceStore;
import app.data.prefs.SharedPrefsStore;
import app.ads.InterstitialAdManager;
import app.analytics.AnalyticsManager;
import app.analytics.RemoteConfigReader;
import app.di.network.RequestInterceptor;
import app.di.ui.common.net.util.NetworkUtils;

import cast.screenmirroring.smarttv.chromecast.MainApplication;
import cast.screenmirroring.smarttv.chromecast.data.local.database.AppDatabase;
import cast.screenmirroring.smarttv.chromecast.data.repo.LocalRepoImpl;
import cast.screenmirroring.smarttv.chromecast.helper.admob.AppOpenManager;
import cast.screenmirroring.smarttv.chromecast.helper.broadcast.NotificationActionHandler;
import cast.screenmirroring.smarttv.chromecast.helper.extractor.VideoExtractor;
import cast.screenmirroring.smarttv.chromecast.helper.sharedpref.SharedPreferencesHelper;
import cast.screenmirroring.smarttv.chromecast.service.MediaService;
import cast.screenmirroring.smarttv.chromecast.service.MediaWebserver;
import cast.screenmirroring.smarttv.chromecast.ui.activity.MainActivity;
import cast.screenmirroring.smarttv.chromecast.ui.activity.SharedViewModel;
import cast.screenmirroring.smarttv.chromecast.ui.dialog.disconnect.DisconnectViewModel;
import cast.screenmirroring.smarttv.chromecast.ui.dialog.remove.RemoveViewModel;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.base.ToolbarViewModel;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.connect.ConnectFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.connect.ConnectViewModel;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.home.HomeFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.home.HomeViewModel;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.iap.IapFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.iap.IapViewModel;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.intro.IntroFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.intro.IntroViewModel;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.intro.PageFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.AddChannelFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.ChannelEditFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.ChannelFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.CreateFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.IPTVEditFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.IPTVFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.TVViewModel;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.mini.MiniPlayerFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.mini.MiniPlayerViewModel;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.player.PlayerViewModel;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.mirroring.MirroringFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.mirroring.MirroringViewModel;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.add.AddViewModel;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore.MusicFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore.MusicViewModel;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore.PlaylistDetailFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore.PlaylistFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.player.MusicPlayerFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.player.MusicPlayerViewModel;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.pending.PendingFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.pending.PendingViewModel;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.PhotoViewModel;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore.AddPhotoFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore.AlbumDetailFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore.AlbumFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore.AllPhotoFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore.PhotoFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.player.PhotoPlayerFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.settings.FeedbackFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.settings.PrivacyFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.settings.SettingsFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.settings.SettingsViewModel;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.settings.TermFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.splash.SplashFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.splash.SplashViewModel;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.video.add.AddFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore.TrackFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore.VideoFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore.VideoViewModel;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.video.player.VideoPlayerFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.video.player.VideoPlayerViewModel;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.BookmarkFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.BookmarkTabFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.CollectionFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.PlayerFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.RecentTabFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.WebFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.WebViewModel;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.app.WebAppFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.app.WebAppViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;

import e1.w;
import e1.y;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import y0.r.d0;
import y0.r.g0;

/**
 * Object graph for the application: each volatile Object field starts as its own a1.b.c instance
 * and is replaced once by the value it provides, after which every caller gets that same value.
 */
public final class AppComponentImpl extends AppComponentBase {
  public final a1.a.a.c.d.a applicationContextModule;
  /**
   * These two remote-config fields are filled in order: the holder first, then the reader built
   * from it.
   */
  public volatile Object firebaseRemoteConfigHolder = new a1.b.c();
  public volatile Object remoteConfigRepo = new a1.b.c();
  public volatile Object appOpenManager = new a1.b.c();
  public volatile Object localBroadcastManager = new a1.b.c();
  public volatile Object firebaseAnalytics = new a1.b.c();
  public volatile Object analyticsHelper = new a1.b.c();
  public volatile Object videoExtractorSource = new a1.b.c();
  public volatile Object videoExtractorImpl = new a1.b.c();
  public volatile Object appDatabase = new a1.b.c();
  public volatile Object localRepoDao = new a1.b.c();
  public volatile Object localRepo = new a1.b.c();
  public volatile Object gson = new a1.b.c();
  public volatile Object prefsRepo = new a1.b.c();
  public volatile Object mediaWebserver = new a1.b.c();

  public AppComponentImpl(a1.a.a.c.d.a applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
  }

  /**
   * Static so nested components can reach the shared AnalyticsManager; the first call also builds
   * FirebaseAnalytics.
   */
  public static AnalyticsManager getAnalyticsHelper(AppComponentImpl component) {
    Object local = component.analyticsHelper;
    // Lock-free fast path: once the field holds the AnalyticsManager, callers skip the lock
    // entirely.
    if (local instanceof a1.b.c) {
      // Every racing thread locks the same initial a1.b.c object, because none of them can replace
      // the field before taking this lock.
      synchronized (local) {
        // Re-read under the lock; a thread that lost the race sees the finished value here and
        // builds nothing.
        local = component.analyticsHelper;
        if (local instanceof a1.b.c) {
          FirebaseAnalytics analytics = component.getFirebaseAnalytics();
          local = new AnalyticsManager(analytics);
          // The field is checked again before it is overwritten, so it must still hold the object
          // that was locked.
          a1.b.a.a(component.analyticsHelper, local);
          // Assigning after construction means the volatile write publishes a fully built object
          // to the fast path.
          component.analyticsHelper = local;
        }
      }
    }

    return (AnalyticsManager) local;
  }

  /**
   * Exposed to view models and the service as LocalRepo; one LocalRepoImpl is built on first use
   * and reused after that.
   */
  public static LocalRepo getLocalRepo(AppComponentImpl component) {
    Object local = component.localRepo;
    if (local instanceof a1.b.c) {
      synchronized (local) {
        local = component.localRepo;
        if (local instanceof a1.b.c) {
          // getLocalRepoImpl builds a new instance on every call, so this cache is what keeps the
          // repository single.
          local = component.getLocalRepoImpl();
          a1.b.a.a(component.localRepo, local);
          component.localRepo = local;
        }
      }
    }

    return (LocalRepo) local;
  }

  /**
   * Same single-instance rule as getLocalRepo: a SharedPrefsStore is made only by the first
   * caller.
   */
  public static PreferenceStore getSharedPrefsStore(AppComponentImpl component) {
    Object local = component.prefsRepo;
    if (local instanceof a1.b.c) {
      synchronized (local) {
        local = component.prefsRepo;
        if (local instanceof a1.b.c) {
          // createPrefsRepo builds a new store on every call; only this cached copy is handed out.
          local = component.createPrefsRepo();
          a1.b.a.a(component.prefsRepo, local);
          component.prefsRepo = local;
        }
      }
    }

    return (PreferenceStore) local;
  }

  @Override
  public void injectApplication(MainApplication application) {
    // Creates the app-open manager once; nothing is assigned to the application itself.
    Object local = appOpenManager;
    if (local instanceof a1.b.c) {
      synchronized (local) {
        local = appOpenManager;
        if (local instanceof a1.b.c) {
          // The application Context comes from applicationContextModule, so the manager never
          // holds an Activity.
          Context context = z0.f.b.d.u.d.M2(applicationContextModule);
          // The remote-config reader is resolved first, so its holder is built before the manager
          // that depends on it.
          RemoteConfigReader remoteConfig = getRemoteConfigRepo();
          local = new AppOpenManager(context, remoteConfig);
          a1.b.a.a(appOpenManager, local);
          appOpenManager = local;
        }
      }
    }

    AppOpenManager manager = (AppOpenManager) local;
  }

  @Override
  public void injectNotificationHandler(NotificationActionHandler handler) {
    // Every handler shares the single broadcast manager cached in localBroadcastManager.
    handler.localBroadcastManager = getLocalBroadcastManager();
  }

  /**
   * The database is opened only once per component; later calls return the same instance.
   */
  public final AppDatabase getAppDatabase() {
    Object local = appDatabase;
    if (local instanceof a1.b.c) {
      synchronized (local) {
        local = appDatabase;
        if (local instanceof a1.b.c) {
          Context context = z0.f.b.d.u.d.M2(applicationContextModule);
          // The file name "main.db" selects the on-disk database, so changing it means existing
          // data is no longer found.
          y0.z.k database = y0.y.a.e(context, AppDatabase.class, "main.db").b();
          local = (AppDatabase) database;
          a1.b.a.a(appDatabase, local);
          appDatabase = local;
        }
      }
    }

    return (AppDatabase) local;
  }

  /**
   * FirebaseAnalytics.getInstance is called only once here; its result is cached for
   * AnalyticsManager.
   */
  public final FirebaseAnalytics getFirebaseAnalytics() {
    Object local = firebaseAnalytics;
    if (local instanceof a1.b.c) {
      synchronized (local) {
        local = firebaseAnalytics;
        if (local instanceof a1.b.c) {
          Context context = z0.f.b.d.u.d.M2(applicationContextModule);
          local = FirebaseAnalytics.getInstance(context);
          a1.b.a.a(firebaseAnalytics, local);
          firebaseAnalytics = local;
        }
      }
    }

    return (FirebaseAnalytics) local;
  }

  /**
   * The broadcast manager is cached so that senders and receivers in the service, handler and
   * screens all share one instance.
   */
  public final y0.t.a.a getLocalBroadcastManager() {
    Object local = localBroadcastManager;
    if (local instanceof a1.b.c) {
      synchronized (local) {
        local = localBroadcastManager;
        if (local instanceof a1.b.c) {
          Context context = z0.f.b.d.u.d.M2(applicationContextModule);
          local = y0.t.a.a.a(context);
          a1.b.a.a(localBroadcastManager, local);
          localBroadcastManager = local;
        }
      }
    }

    return (y0.t.a.a) local;
  }

  /**
   * Not cached: each call returns a new LocalRepoImpl, though all of them share one cached
   * MediaDao.
   */
  public final LocalRepoImpl getLocalRepoImpl() {
    Context context = z0.f.b.d.u.d.M2(applicationContextModule);
    Object local = localRepoDao;
    if (local instanceof a1.b.c) {
      synchronized (local) {
        local = localRepoDao;
        if (local instanceof a1.b.c) {
          // Getting the DAO opens the database first if no earlier caller has done so.
          AppDatabase database = getAppDatabase();
          local = database.mediaDao();
          // A null DAO fails here, when it is first requested, rather than later inside the
          // repository.
          Objects.requireNonNull(local, "Cannot return null from a non-@Nullable @Provides method");
          a1.b.a.a(localRepoDao, local);
          localRepoDao = local;
        }
      }
    }

    MediaDao dao = (MediaDao) local;
    return new LocalRepoImpl(context, dao);
  }

  /**
   * Two nested single-instance checks: the reader's lock is taken first and the holder's lock
   * second. Anything that takes them in the opposite order could deadlock.
   */
  public final RemoteConfigReader getRemoteConfigRepo() {
    Object local = remoteConfigRepo;
    if (local instanceof a1.b.c) {
      synchronized (local) {
        local = remoteConfigRepo;
        if (local instanceof a1.b.c) {
          // The inner holder may already be set by an earlier path; if so it is reused without
          // locking.
          Object config = firebaseRemoteConfigHolder;
          if (config instanceof a1.b.c) {
            synchronized (config) {
              config = firebaseRemoteConfigHolder;
              if (config instanceof a1.b.c) {
                config = y0.y.a.o();
                a1.b.a.a(firebaseRemoteConfigHolder, config);
                firebaseRemoteConfigHolder = config;
              }
            }
          }
          // The cast requires y0.y.a.o() to return a z0.f.d.u.g, otherwise a ClassCastException is
          // thrown here.
          z0.f.d.u.g firebaseRemoteConfig = (z0.f.d.u.g) config;
          local = new RemoteConfigReader(firebaseRemoteConfig);
          a1.b.a.a(remoteConfigRepo, local);
          remoteConfigRepo = local;
        }
      }
    }

    return (RemoteConfigReader) local;
  }

  /**
   * Builds a new SharedPreferencesHelper on every call, but the z0.f.e.h instance is shared by all
   * stores.
   */
  public final SharedPrefsStore createPrefsRepo() {
    Context context = z0.f.b.d.u.d.M2(applicationContextModule);
    SharedPreferencesHelper helper = new SharedPreferencesHelper(context);
    Object local = gson;
    if (local instanceof a1.b.c) {
      synchronized (local) {
        local = gson;
        if (local instanceof a1.b.c) {
          local = new z0.f.e.h();
          a1.b.a.a(gson, local);
          gson = local;
        }
      }
    }

    z0.f.e.h gsonInstance = (z0.f.e.h) local;
    return new SharedPrefsStore(helper, gsonInstance);
  }

  /**
   * Each call returns a new builder for service-level injection.
   */
  @Override
  public a1.a.a.c.a.d a() {
    return new ServiceCBuilder();
  }

  /**
   * Each call returns a new builder; the retained component is not cached here.
   */
  @Override
  public a1.a.a.c.a.b d() {
    return new ActivityRetainedCBuilder();
  }

  /**
   * Service-level injector; the Service passed in is not stored, so every dependency comes from
   * the enclosing application graph.
   */
  public final class ServiceCImpl extends ServiceCImplBase {
    public ServiceCImpl(Service serviceParam) {
    }

    @Override
    public void injectMediaService(MediaService instance) {
      // Analytics is resolved before the web server, so FirebaseAnalytics exists before the server
      // is built.
      instance.analytics = AppComponentImpl.getAnalyticsHelper(AppComponentImpl.this);
      AppComponentImpl component = AppComponentImpl.this;
      // The web server is cached on the application component, so it outlives any single
      // MediaService instance and is shared by all of them.
      Object local = component.mediaWebserver;
      if (local instanceof a1.b.c) {
        synchronized (local) {
          local = component.mediaWebserver;
          if (local instanceof a1.b.c) {
            Context context = z0.f.b.d.u.d.M2(component.applicationContextModule);
            // The host address is read once, when the server is first built; if the device's
            // address changes later, the cached server keeps the old one. The port is fixed at
            // 52021.
            local = new MediaWebserver(context, NetworkUtils.getHostAddress(context), 52021);
            a1.b.a.a(component.mediaWebserver, local);
            component.mediaWebserver = local;
          }
        }
      }
      instance.webserver = (MediaWebserver) local;
      instance.localBroadcastManager = AppComponentImpl.this.getLocalBroadcastManager();
      instance.prefsRepo = AppComponentImpl.getSharedPrefsStore(AppComponentImpl.this);
      // The repository and preference store are the same instances the view models receive.
      instance.localRepo = AppComponentImpl.getLocalRepo(AppComponentImpl.this);
    }
  }

  public final class ServiceCBuilder implements a1.a.a.c.a.d {
    public Service service;

    public ServiceCBuilder() {
    }
  }

  /**
   * One lifecycle object is kept per retained component, so every caller of b() on it gets the
   * same value.
   */
  public final class ActivityRetainedCImpl extends ActivityRetainedCImplBase {
    public volatile Object lifecycle = new a1.b.c();

    public ActivityRetainedCImpl() {
    }

    @Override
    public a1.a.a.a b() {
      Object local = this.lifecycle;
      if (local instanceof a1.b.c) {
        synchronized (local) {
          local = this.lifecycle;
          if (local instanceof a1.b.c) {
            local = new a1.a.a.c.c.c.d();
            a1.b.a.a(this.lifecycle, local);
            this.lifecycle = local;
          }
        }
      }

      return (a1.a.a.a) local;
    }

    @Override
    public a1.a.a.c.a.a a() {
      return new ActivityCBuilder();
    }

    /**
     * Supplies view models keyed by fully qualified class name. Each provider is created on first
     * request and kept in its field.
     */
    public final class ViewModelCImpl extends ViewModelCImplBase {
      public volatile b1.a.a<WebViewModel> webViewModelProvider;

      public volatile b1.a.a<AddViewModel> addViewModelProvider;

      public volatile b1.a.a<cast.screenmirroring.smarttv.chromecast.ui.fragment.video.add.AddViewModel> addViewModelProvider2;

      public volatile b1.a.a<ConnectViewModel> connectViewModelProvider;

      public volatile b1.a.a<DisconnectViewModel> disconnectViewModelProvider;

      public volatile b1.a.a<HomeViewModel> homeViewModelProvider;

      public volatile b1.a.a<IapViewModel> iapViewModelProvider;

      public volatile b1.a.a<IntroViewModel> introViewModelProvider;

      public volatile b1.a.a<MiniPlayerViewModel> miniPlayerViewModelProvider;

      public volatile b1.a.a<cast.screenmirroring.smarttv.chromecast.ui.fragment.music.mini.MiniPlayerViewModel> miniPlayerViewModelProvider2;

      public volatile b1.a.a<cast.screenmirroring.smarttv.chromecast.ui.fragment.video.mini.MiniPlayerViewModel> miniPlayerViewModelProvider3;

      public volatile b1.a.a<MirroringViewModel> mirroringViewModelProvider;

      public volatile b1.a.a<MusicPlayerViewModel> musicPlayerViewModelProvider;

      public volatile b1.a.a<MusicViewModel> musicViewModelProvider;

      public volatile b1.a.a<PendingViewModel> pendingViewModelProvider;

      public volatile b1.a.a<PhotoViewModel> photoViewModelProvider;

      public volatile b1.a.a<PlayerViewModel> playerViewModelProvider;

      public volatile b1.a.a<RemoveViewModel> removeViewModelProvider;

      public volatile b1.a.a<SettingsViewModel> settingsViewModelProvider;

      public volatile b1.a.a<SharedViewModel> sharedViewModelProvider;

      public volatile b1.a.a<SplashViewModel> splashViewModelProvider;

      public volatile b1.a.a<TVViewModel> tVViewModelProvider;

      public volatile b1.a.a<ToolbarViewModel> toolbarViewModelProvider;

      public volatile b1.a.a<VideoPlayerViewModel> videoPlayerViewModelProvider;

      public volatile b1.a.a<VideoViewModel> videoViewModelProvider;

      public volatile b1.a.a<WebAppViewModel> webAppViewModelProvider;

      public final d0 savedStateHandle;

      /**
       * The savedStateHandle passed in here is the only one given to WebAppViewModel and
       * WebViewModel.
       */
      public ViewModelCImpl(d0 savedStateHandleParam) {
        this.savedStateHandle = savedStateHandleParam;
      }

      /**
       * The capacity 26 matches the 26 entries put below, ids 0 to 25. Each key must equal the
       * class name whose case in SwitchingProvider.get builds it.
       */
      @Override
      public Map<String, b1.a.a<g0>> a() {
        a1.b.b mapBuilder = new a1.b.b<>(26);
        b1.a.a addProvider = this.addViewModelProvider;
        // Fields are read and written without a lock, so two racing threads may each create a
        // provider. Since a provider holds only its id, either one works the same.
        if (addProvider == null) {
          addProvider = new SwitchingProvider<>(0);
          this.addViewModelProvider = addProvider;
        }
        // Both AddViewModel classes share a simple name, so only the full package in the key tells
        // them apart.
        mapBuilder.a.put("cast.screenmirroring.smarttv.chromecast.ui.fragment.music.add.AddViewModel", addProvider);
        b1.a.a videoAddProvider = this.addViewModelProvider2;
        if (videoAddProvider == null) {
          videoAddProvider = new SwitchingProvider<>(1);
          this.addViewModelProvider2 = videoAddProvider;
        }
        mapBuilder.a.put("cast.screenmirroring.smarttv.chromecast.ui.fragment.video.add.AddViewModel", videoAddProvider);
        b1.a.a connectProvider = this.connectViewModelProvider;
        if (connectProvider == null) {
          connectProvider = new SwitchingProvider<>(2);
          this.connectViewModelProvider = connectProvider;
        }
        mapBuilder.a.put("cast.screenmirroring.smarttv.chromecast.ui.fragment.connect.ConnectViewModel", connectProvider);
        b1.a.a disconnectProvider = this.disconnectViewModelProvider;
        if (disconnectProvider == null) {
          disconnectProvider = new SwitchingProvider<>(3);
          this.disconnectViewModelProvider = disconnectProvider;
        }
        mapBuilder.a.put("cast.screenmirroring.smarttv.chromecast.ui.dialog.disconnect.DisconnectViewModel", disconnectProvider);
        b1.a.a homeProvider = this.homeViewModelProvider;
        if (homeProvider == null) {
          homeProvider = new SwitchingProvider<>(4);
          this.homeViewModelProvider = homeProvider;
        }
        mapBuilder.a.put("cast.screenmirroring.smarttv.chromecast.ui.fragment.home.HomeViewModel", homeProvider);
        b1.a.a iapProvider = this.iapViewModelProvider;
        if (iapProvider == null) {
          iapProvider = new SwitchingProvider<>(5);
          this.iapViewModelProvider = iapProvider;
        }
        mapBuilder.a.put("cast.screenmirroring.smarttv.chromecast.ui.fragment.iap.IapViewModel", iapProvider);
        b1.a.a introProvider = this.introViewModelProvider;
        if (introProvider == null) {
          introProvider = new SwitchingProvider<>(6);
          this.introViewModelProvider = introProvider;
        }
        mapBuilder.a.put("cast.screenmirroring.smarttv.chromecast.ui.fragment.intro.IntroViewModel", introProvider);
        b1.a.a iptvMiniProvider = this.miniPlayerViewModelProvider;
        if (iptvMiniProvider == null) {
          iptvMiniProvider = new SwitchingProvider<>(7);
          this.miniPlayerViewModelProvider = iptvMiniProvider;
        }
        mapBuilder.a.put("cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.mini.MiniPlayerViewModel", iptvMiniProvider);
        b1.a.a musicMiniProvider = this.miniPlayerViewModelProvider2;
        if (musicMiniProvider == null) {
          musicMiniProvider = new SwitchingProvider<>(8);
          this.miniPlayerViewModelProvider2 = musicMiniProvider;
        }
        // The three MiniPlayerViewModel keys differ only by package; ids 7, 8 and 9 must stay
        // matched to the iptv, music and video packages respectively.
        mapBuilder.a.put("cast.screenmirroring.smarttv.chromecast.ui.fragment.music.mini.MiniPlayerViewModel", musicMiniProvider);
        b1.a.a videoMiniProvider = this.miniPlayerViewModelProvider3;
        if (videoMiniProvider == null) {
          videoMiniProvider = new SwitchingProvider<>(9);
          this.miniPlayerViewModelProvider3 = videoMiniProvider;
        }
        mapBuilder.a.put("cast.screenmirroring.smarttv.chromecast.ui.fragment.video.mini.MiniPlayerViewModel", videoMiniProvider);
        b1.a.a mirroringProvider = this.mirroringViewModelProvider;
        if (mirroringProvider == null) {
          mirroringProvider = new SwitchingProvider<>(10);
          this.mirroringViewModelProvider = mirroringProvider;
        }
        mapBuilder.a.put("cast.screenmirroring.smarttv.chromecast.ui.fragment.mirroring.MirroringViewModel", mirroringProvider);
        b1.a.a musicPlayerProvider = this.musicPlayerViewModelProvider;
        if (musicPlayerProvider == null) {
          musicPlayerProvider = new SwitchingProvider<>(11);
          this.musicPlayerViewModelProvider = musicPlayerProvider;
        }
        mapBuilder.a.put("cast.screenmirroring.smarttv.chromecast.ui.fragment.music.player.MusicPlayerViewModel", musicPlayerProvider);
        b1.a.a musicProvider = this.musicViewModelProvider;
        if (musicProvider == null) {
          musicProvider = new SwitchingProvider<>(12);
          this.musicViewModelProvider = musicProvider;
        }
        mapBuilder.a.put("cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore.MusicViewModel", musicProvider);
        b1.a.a pendingProvider = this.pendingViewModelProvider;
        if (pendingProvider == null) {
          pendingProvider = new SwitchingProvider<>(13);
          this.pendingViewModelProvider = pendingProvider;
        }
        mapBuilder.a.put("cast.screenmirroring.smarttv.chromecast.ui.fragment.pending.PendingViewModel", pendingProvider);
        b1.a.a photoProvider = this.photoViewModelProvider;
        if (photoProvider == null) {
          photoProvider = new SwitchingProvider<>(14);
          this.photoViewModelProvider = photoProvider;
        }
        mapBuilder.a.put("cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.PhotoViewModel", photoProvider);
        b1.a.a playerProvider = this.playerViewModelProvider;
        if (playerProvider == null) {
          playerProvider = new SwitchingProvider<>(15);
          this.playerViewModelProvider = playerProvider;
        }
        mapBuilder.a.put("cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.player.PlayerViewModel", playerProvider);
        b1.a.a removeProvider = this.removeViewModelProvider;
        if (removeProvider == null) {
          removeProvider = new SwitchingProvider<>(16);
          this.removeViewModelProvider = removeProvider;
        }
        mapBuilder.a.put("cast.screenmirroring.smarttv.chromecast.ui.dialog.remove.RemoveViewModel", removeProvider);
        b1.a.a settingsProvider = this.settingsViewModelProvider;
        if (settingsProvider == null) {
          settingsProvider = new SwitchingProvider<>(17);
          this.settingsViewModelProvider = settingsProvider;
        }
        mapBuilder.a.put("cast.screenmirroring.smarttv.chromecast.ui.fragment.settings.SettingsViewModel", settingsProvider);
        b1.a.a sharedProvider = this.sharedViewModelProvider;
        if (sharedProvider == null) {
          sharedProvider = new SwitchingProvider<>(18);
          this.sharedViewModelProvider = sharedProvider;
        }
        mapBuilder.a.put("cast.screenmirroring.smarttv.chromecast.ui.activity.SharedViewModel", sharedProvider);
        b1.a.a splashProvider = this.splashViewModelProvider;
        if (splashProvider == null) {
          splashProvider = new SwitchingProvider<>(19);
          this.splashViewModelProvider = splashProvider;
        }
        mapBuilder.a.put("cast.screenmirroring.smarttv.chromecast.ui.fragment.splash.SplashViewModel", splashProvider);
        b1.a.a tvProvider = this.tVViewModelProvider;
        if (tvProvider == null) {
          tvProvider = new SwitchingProvider<>(20);
          this.tVViewModelProvider = tvProvider;
        }
        mapBuilder.a.put("cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.TVViewModel", tvProvider);
        b1.a.a toolbarProvider = this.toolbarViewModelProvider;
        if (toolbarProvider == null) {
          toolbarProvider = new SwitchingProvider<>(21);
          this.toolbarViewModelProvider = toolbarProvider;
        }
        mapBuilder.a.put("cast.screenmirroring.smarttv.chromecast.ui.fragment.base.ToolbarViewModel", toolbarProvider);
        b1.a.a videoPlayerProvider = this.videoPlayerViewModelProvider;
        if (videoPlayerProvider == null) {
          videoPlayerProvider = new SwitchingProvider<>(22);
          this.videoPlayerViewModelProvider = videoPlayerProvider;
        }
        mapBuilder.a.put("cast.screenmirroring.smarttv.chromecast.ui.fragment.video.player.VideoPlayerViewModel", videoPlayerProvider);
        b1.a.a videoProvider = this.videoViewModelProvider;
        if (videoProvider == null) {
          videoProvider = new SwitchingProvider<>(23);
          this.videoViewModelProvider = videoProvider;
        }
        mapBuilder.a.put("cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore.VideoViewModel", videoProvider);
        b1.a.a webAppProvider = this.webAppViewModelProvider;
        if (webAppProvider == null) {
          webAppProvider = new SwitchingProvider<>(24);
          this.webAppViewModelProvider = webAppProvider;
        }
        mapBuilder.a.put("cast.screenmirroring.smarttv.chromecast.ui.fragment.web.app.WebAppViewModel", webAppProvider);
        b1.a.a webProvider = this.webViewModelProvider;
        if (webProvider == null) {
          webProvider = new SwitchingProvider<>(25);
          this.webViewModelProvider = webProvider;
        }
        mapBuilder.a.put("cast.screenmirroring.smarttv.chromecast.ui.fragment.web.WebViewModel", webProvider);
        // The returned map is read-only, so callers cannot add or replace providers.
        return mapBuilder.a.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(mapBuilder.a);
      }

      // Builds the view model registered under the given id.
      public final class SwitchingProvider<T> implements b1.a.a<T> {
        /**
         * Selects the case in get(); valid values are 0 to 25.
         */
        public final int id;

        /**
         * Builds a new view model on every call; only the repository and the preference store
         * inside it are shared.
         */
        @Override
        public T get() {
          switch (id) {
            case 0:
              return (T) new AddViewModel(AppComponentImpl.getLocalRepo(AppComponentImpl.this));
            case 1:
              return (T) new cast.screenmirroring.smarttv.chromecast.ui.fragment.video.add.AddViewModel(
                  AppComponentImpl.getLocalRepo(AppComponentImpl.this));
            case 2:
              return (T) new ConnectViewModel(AppComponentImpl.getSharedPrefsStore(AppComponentImpl.this));
            case 3:
              return (T) new DisconnectViewModel();
            case 4:
              return (T) new HomeViewModel(AppComponentImpl.getSharedPrefsStore(AppComponentImpl.this),
                  AppComponentImpl.getLocalRepo(AppComponentImpl.this));
            case 5:
              return (T) new IapViewModel();
            case 6:
              return (T) new IntroViewModel(AppComponentImpl.getSharedPrefsStore(AppComponentImpl.this));
            case 7:
              return (T) new MiniPlayerViewModel();
            case 8:
              return (T) new cast.screenmirroring.smarttv.chromecast.ui.fragment.music.mini.MiniPlayerViewModel();
            case 9:
              return (T) new cast.screenmirroring.smarttv.chromecast.ui.fragment.video.mini.MiniPlayerViewModel();
            case 10:
              return (T) new MirroringViewModel();
            case 11:
              return (T) new MusicPlayerViewModel();
            case 12:
              return (T) new MusicViewModel(AppComponentImpl.getLocalRepo(AppComponentImpl.this));
            case 13:
              return (T) new PendingViewModel();
            case 14:
              return (T) new PhotoViewModel(AppComponentImpl.getLocalRepo(AppComponentImpl.this),
                  AppComponentImpl.getSharedPrefsStore(AppComponentImpl.this));
            case 15:
              return (T) new PlayerViewModel();
            case 16:
              return (T) new RemoveViewModel();
            case 17:
              return (T) new SettingsViewModel(AppComponentImpl.getSharedPrefsStore(AppComponentImpl.this));
            case 18:
              return (T) new SharedViewModel(AppComponentImpl.getSharedPrefsStore(AppComponentImpl.this));
            case 19:
              return (T) new SplashViewModel(AppComponentImpl.getSharedPrefsStore(AppComponentImpl.this));
            case 20:
              return (T) new TVViewModel(AppComponentImpl.getLocalRepo(AppComponentImpl.this));
            case 21:
              return (T) new ToolbarViewModel();
            case 22:
              return (T) new VideoPlayerViewModel();
            case 23:
              return (T) new VideoViewModel(AppComponentImpl.getLocalRepo(AppComponentImpl.this));
            case 24:
              return (T) new WebAppViewModel(ViewModelCImpl.this.savedStateHandle);
            case 25:
              return (T) new WebViewModel(AppComponentImpl.getLocalRepo(AppComponentImpl.this),
                  ViewModelCImpl.this.savedStateHandle);
            // Any id outside 0 to 25 means a provider was created with no matching case.
            default:
              throw new AssertionError(id);
          }
        }

        public SwitchingProvider(int idParam) {
          this.id = idParam;
        }
      }
    }

    public final class ViewModelCBuilder implements a1.a.a.c.a.e_2 {
      public d0 savedStateHandle;

      public ViewModelCBuilder() {
      }
    }

    /**
     * Activity-level injector; activityContext is the Activity this component was made for.
     */
    public final class ActivityCImpl extends ActivityCImplBase {
      public final Activity activityContext;

      public ActivityCImpl(Activity activityParam) {
        this.activityContext = activityParam;
      }

      /**
       * Builds a new list and set on every call. The 26 names must match the keys in
       * ViewModelCImpl.a(), or lookups for a missing name will find no provider.
       */
      @Override
      public a1.a.a.c.b.c a() {
        // Reads the application context through the module's field a; the cast requires it to be
        // an Application.
        Application applicationContext = (Application) AppComponentImpl.this.applicationContextModule.a.getApplicationContext();
        Objects.requireNonNull(applicationContext, "Cannot return null from a non-@Nullable @Provides method");
        ArrayList list = new ArrayList<>(26);
        list.add("cast.screenmirroring.smarttv.chromecast.ui.fragment.music.add.AddViewModel");
        list.add("cast.screenmirroring.smarttv.chromecast.ui.fragment.video.add.AddViewModel");
        list.add("cast.screenmirroring.smarttv.chromecast.ui.fragment.connect.ConnectViewModel");
        list.add("cast.screenmirroring.smarttv.chromecast.ui.dialog.disconnect.DisconnectViewModel");
        list.add("cast.screenmirroring.smarttv.chromecast.ui.fragment.home.HomeViewModel");
        list.add("cast.screenmirroring.smarttv.chromecast.ui.fragment.iap.IapViewModel");
        list.add("cast.screenmirroring.smarttv.chromecast.ui.fragment.intro.IntroViewModel");
        list.add("cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.mini.MiniPlayerViewModel");
        list.add("cast.screenmirroring.smarttv.chromecast.ui.fragment.music.mini.MiniPlayerViewModel");
        list.add("cast.screenmirroring.smarttv.chromecast.ui.fragment.video.mini.MiniPlayerViewModel");
        list.add("cast.screenmirroring.smarttv.chromecast.ui.fragment.mirroring.MirroringViewModel");
        list.add("cast.screenmirroring.smarttv.chromecast.ui.fragment.music.player.MusicPlayerViewModel");
        list.add("cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore.MusicViewModel");
        list.add("cast.screenmirroring.smarttv.chromecast.ui.fragment.pending.PendingViewModel");
        list.add("cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.PhotoViewModel");
        list.add("cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.player.PlayerViewModel");
        list.add("cast.screenmirroring.smarttv.chromecast.ui.dialog.remove.RemoveViewModel");
        list.add("cast.screenmirroring.smarttv.chromecast.ui.fragment.settings.SettingsViewModel");
        list.add("cast.screenmirroring.smarttv.chromecast.ui.activity.SharedViewModel");
        list.add("cast.screenmirroring.smarttv.chromecast.ui.fragment.splash.SplashViewModel");
        list.add("cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.TVViewModel");
        list.add("cast.screenmirroring.smarttv.chromecast.ui.fragment.base.ToolbarViewModel");
        list.add("cast.screenmirroring.smarttv.chromecast.ui.fragment.video.player.VideoPlayerViewModel");
        list.add("cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore.VideoViewModel");
        list.add("cast.screenmirroring.smarttv.chromecast.ui.fragment.web.app.WebAppViewModel");
        list.add("cast.screenmirroring.smarttv.chromecast.ui.fragment.web.WebViewModel");
        // With 26 entries the last branch is always taken; the empty and single-element branches
        // only matter if the list shrinks.
        Set set = list.isEmpty() ? Collections.emptySet()
            : list.size() == 1 ? Collections.singleton(list.get(0))
            : Collections.unmodifiableSet(new HashSet<>(list));
        ViewModelCBuilder viewModelBuilder = new ViewModelCBuilder();
        return new a1.a.a.c.b.c(applicationContext, set, viewModelBuilder);
      }

      @Override
      public void injectMainActivity(MainActivity instance) {
        // Each player gets a distinct tag string; these are passed with activityContext to each
        // MiniMediaPlayer.
        instance.miniVideoPlayer = new MainActivity.MiniMediaPlayer(activityContext, "mini_player_video");
        instance.miniMusicPlayer = new MainActivity.MiniMediaPlayer(activityContext, "mini_player_music");
        instance.miniPhotoPlayer = new MainActivity.MiniMediaPlayer(activityContext, "mini_player_photo");
        instance.miniWebPlayer = new MainActivity.MiniMediaPlayer(activityContext, "mini_player_web");
        instance.miniIptvPlayer = new MainActivity.MiniMediaPlayer(activityContext, "mini_player_iptv");
      }

      @Override
      public a1.a.a.c.a.c c() {
        return new FragmentCBuilder();
      }

      /**
       * Fragment-level injector. The ad request and interstitial manager are cached per
       * FragmentCImpl, so fragments injected through different instances get different managers.
       */
      public final class FragmentCImpl extends FragmentCImplBase {
        public volatile Object adRequest = new a1.b.c();
        public volatile Object interstitialAdManager = new a1.b.c();

        public FragmentCImpl(Fragment fragmentParam) {
        }

        @Override
        public void injectAddChannelFragment(AddChannelFragment fragment) {
          fragment.remoteConfig = AppComponentImpl.this.getRemoteConfigRepo();
          fragment.adManager = getInterstitialAdManager();
        }

        @Override
        public void injectChannelFragment(ChannelFragment fragment) {
          fragment.analytics = AppComponentImpl.getAnalyticsHelper(AppComponentImpl.this);
          fragment.remoteConfig = AppComponentImpl.this.getRemoteConfigRepo();
          fragment.adManager = getInterstitialAdManager();
        }

        @Override
        public void injectRecentTabFragment(RecentTabFragment fragment) {
          fragment.analytics = AppComponentImpl.getAnalyticsHelper(AppComponentImpl.this);
          fragment.remoteConfig = AppComponentImpl.this.getRemoteConfigRepo();
        }

        @Override
        public void injectBookmarkTabFragment(BookmarkTabFragment fragment) {
          fragment.analytics = AppComponentImpl.getAnalyticsHelper(AppComponentImpl.this);
          fragment.remoteConfig = AppComponentImpl.this.getRemoteConfigRepo();
        }

        @Override
        public void injectAllPhotoFragment(AllPhotoFragment fragment) {
          fragment.analytics = AppComponentImpl.getAnalyticsHelper(AppComponentImpl.this);
          fragment.remoteConfig = AppComponentImpl.this.getRemoteConfigRepo();
        }

        @Override
        public void injectIPTVFragment(IPTVFragment fragment) {
          fragment.analytics = AppComponentImpl.getAnalyticsHelper(AppComponentImpl.this);
          fragment.remoteConfig = AppComponentImpl.this.getRemoteConfigRepo();
          fragment.adManager = getInterstitialAdManager();
        }

        @Override
        public void injectPendingFragment(PendingFragment fragment) {
          fragment.analytics = AppComponentImpl.getAnalyticsHelper(AppComponentImpl.this);
          fragment.remoteConfig = AppComponentImpl.this.getRemoteConfigRepo();
        }

        @Override
        public void injectHomeFragment(HomeFragment fragment) {
          fragment.analytics = AppComponentImpl.getAnalyticsHelper(AppComponentImpl.this);
          fragment.remoteConfig = AppComponentImpl.this.getRemoteConfigRepo();
          fragment.adManager = getInterstitialAdManager();
        }

        @Override
        public void injectBookmarkFragment(BookmarkFragment fragment) {
          AppComponentImpl.getAnalyticsHelper(AppComponentImpl.this);
          fragment.remoteConfig = AppComponentImpl.this.getRemoteConfigRepo();
          fragment.adManager = getInterstitialAdManager();
        }

        @Override
        public void injectPhotoAlbumFragment(AlbumFragment fragment) {
          fragment.analytics = AppComponentImpl.getAnalyticsHelper(AppComponentImpl.this);
          fragment.remoteConfig = AppComponentImpl.this.getRemoteConfigRepo();
        }

        @Override
        public void injectMusicPlayerFragment(MusicPlayerFragment fragment) {
          fragment.analytics = AppComponentImpl.getAnalyticsHelper(AppComponentImpl.this);
          fragment.remoteConfig = AppComponentImpl.this.getRemoteConfigRepo();
          fragment.adManager = getInterstitialAdManager();
        }

        @Override
        public void injectVideoPlayerFragment(VideoPlayerFragment fragment) {
          fragment.analytics = AppComponentImpl.getAnalyticsHelper(AppComponentImpl.this);
          fragment.remoteConfig = AppComponentImpl.this.getRemoteConfigRepo();
          fragment.adManager = getInterstitialAdManager();
        }

        @Override
        public void injectTermFragment(TermFragment fragment) {
          AppComponentImpl.getAnalyticsHelper(AppComponentImpl.this);
          fragment.remoteConfig = AppComponentImpl.this.getRemoteConfigRepo();
        }

        @Override
        public void injectPlaylistFragment(PlaylistFragment fragment) {
          fragment.analytics = AppComponentImpl.getAnalyticsHelper(AppComponentImpl.this);
          fragment.remoteConfig = AppComponentImpl.this.getRemoteConfigRepo();
        }

        @Override
        public void injectChannelEditFragment(ChannelEditFragment fragment) {
          fragment.analytics = AppComponentImpl.getAnalyticsHelper(AppComponentImpl.this);
          fragment.remoteConfig = AppComponentImpl.this.getRemoteConfigRepo();
        }

        @Override
        public void injectIntroFragment(IntroFragment fragment) {
          fragment.analytics = AppComponentImpl.getAnalyticsHelper(AppComponentImpl.this);
          fragment.remoteConfig = AppComponentImpl.this.getRemoteConfigRepo();
        }

        @Override
        public void injectPhotoPlayerFragment(PhotoPlayerFragment fragment) {
          fragment.analytics = AppComponentImpl.getAnalyticsHelper(AppComponentImpl.this);
          fragment.remoteConfig = AppComponentImpl.this.getRemoteConfigRepo();
          fragment.adManager = getInterstitialAdManager();
        }

        @Override
        public void injectIapFragment(IapFragment fragment) {
          fragment.analytics = AppComponentImpl.getAnalyticsHelper(AppComponentImpl.this);
          fragment.remoteConfig = AppComponentImpl.this.getRemoteConfigRepo();
          fragment.adManager = getInterstitialAdManager();
        }

        @Override
        public void injectSplashFragment(SplashFragment fragment) {
          fragment.analytics = AppComponentImpl.getAnalyticsHelper(AppComponentImpl.this);
          fragment.remoteConfig = AppComponentImpl.this.getRemoteConfigRepo();
        }

        @Override
        public void injectWebFragment(WebFragment fragment) {
          fragment.analytics = AppComponentImpl.getAnalyticsHelper(AppComponentImpl.this);
          fragment.remoteConfig = AppComponentImpl.this.getRemoteConfigRepo();
          fragment.adManager = getInterstitialAdManager();
          fragment.videoExtractor = getVideoExtractor();
        }

        @Override
        public void injectFeedbackFragment(FeedbackFragment fragment) {
          fragment.analytics = AppComponentImpl.getAnalyticsHelper(AppComponentImpl.this);
          fragment.remoteConfig = AppComponentImpl.this.getRemoteConfigRepo();
        }

        @Override
        public void injectIPTVEditFragment(IPTVEditFragment fragment) {
          fragment.analytics = AppComponentImpl.getAnalyticsHelper(AppComponentImpl.this);
          fragment.remoteConfig = AppComponentImpl.this.getRemoteConfigRepo();
        }

        @Override
        public void injectConnectFragment(ConnectFragment fragment) {
          fragment.analytics = AppComponentImpl.getAnalyticsHelper(AppComponentImpl.this);
        }

        @Override
        public void injectWebPlayerFragment(PlayerFragment fragment) {
          AppComponentImpl.getAnalyticsHelper(AppComponentImpl.this);
          fragment.remoteConfig = AppComponentImpl.this.getRemoteConfigRepo();
          fragment.adManager = getInterstitialAdManager();
        }

        /**
         * Built with the owning Activity, so the manager is tied to that Activity, not the
         * application.
         */
        public final InterstitialAdManager getInterstitialAdManager() {
          Object local = this.interstitialAdManager;
          if (local instanceof a1.b.c) {
            synchronized (local) {
              local = this.interstitialAdManager;
              if (local instanceof a1.b.c) {
                Activity activity = ActivityCImpl.this.activityContext;
                // The ad request is resolved inside this lock, so the interstitial lock is always
                // taken before the request lock.
                z0.f.b.c.a.e_2 request = getAdRequest();
                local = new InterstitialAdManager(activity, request);
                a1.b.a.a(this.interstitialAdManager, local);
                this.interstitialAdManager = local;
              }
            }
          }

          return (InterstitialAdManager) local;
        }

        /**
         * One request object is built from a default builder and reused for every interstitial
         * from this component.
         */
        public final z0.f.b.c.a.e_2 getAdRequest() {
          Object local = this.adRequest;
          if (local instanceof a1.b.c) {
            synchronized (local) {
              local = this.adRequest;
              if (local instanceof a1.b.c) {
                z0.f.b.c.a.e_2.a builder = new z0.f.b.c.a.e_2.a();
                local = new z0.f.b.c.a.e_2(builder);
                a1.b.a.a(this.adRequest, local);
                this.adRequest = local;
              }
            }
          }

          return (z0.f.b.c.a.e_2) local;
        }

        /**
         * The HTTP client is cached on the application component and shared by all fragments, but
         * each call wraps it in a new VideoExtractor.
         */
        public final VideoExtractor getVideoExtractor() {
          AppComponentImpl component = AppComponentImpl.this;
          Object client = component.videoExtractorImpl;
          if (client instanceof a1.b.c) {
            synchronized (client) {
              client = component.videoExtractorImpl;
              if (client instanceof a1.b.c) {
                // The interceptor is resolved inside the client's lock, so the two locks are
                // always taken in the order client, then interceptor.
                Object interceptor = component.videoExtractorSource;
                if (interceptor instanceof a1.b.c) {
                  synchronized (interceptor) {
                    interceptor = component.videoExtractorSource;
                    if (interceptor instanceof a1.b.c) {
                      // RequestInterceptor.INSTANCE is a static value, so this cache only records
                      // it; the interceptor is not built here.
                      interceptor = RequestInterceptor.INSTANCE;
                      a1.b.a.a(component.videoExtractorSource, interceptor);
                      component.videoExtractorSource = interceptor;
                    }
                  }
                }
                // The cast requires the interceptor to be an e1.w, and y0.y.a.p to return an e1.y,
                // which the cast below checks.
                client = y0.y.a.p((w) interceptor);
                a1.b.a.a(component.videoExtractorImpl, client);
                component.videoExtractorImpl = client;
              }
            }
          }

          y httpClient = (y) client;
          return new VideoExtractor(httpClient);
        }

        @Override
        public void injectPrivacyFragment(PrivacyFragment fragment) {
          AppComponentImpl.getAnalyticsHelper(AppComponentImpl.this);
          fragment.remoteConfig = AppComponentImpl.this.getRemoteConfigRepo();
        }

        @Override
        public void injectSettingsFragment(SettingsFragment fragment) {
          fragment.analytics = AppComponentImpl.getAnalyticsHelper(AppComponentImpl.this);
          fragment.remoteConfig = AppComponentImpl.this.getRemoteConfigRepo();
        }

        @Override
        public void injectPhotoAlbumDetailFragment(AlbumDetailFragment fragment) {
          fragment.analytics = AppComponentImpl.getAnalyticsHelper(AppComponentImpl.this);
          fragment.remoteConfig = AppComponentImpl.this.getRemoteConfigRepo();
          fragment.adManager = getInterstitialAdManager();
        }

        @Override
        public void injectPageFragment(PageFragment fragment) {
          fragment.analytics = AppComponentImpl.getAnalyticsHelper(AppComponentImpl.this);
          fragment.remoteConfig = AppComponentImpl.this.getRemoteConfigRepo();
        }

        @Override
        public void injectPhotoFragment(PhotoFragment fragment) {
          fragment.analytics = AppComponentImpl.getAnalyticsHelper(AppComponentImpl.this);
          fragment.remoteConfig = AppComponentImpl.this.getRemoteConfigRepo();
          fragment.adManager = getInterstitialAdManager();
        }

        @Override
        public void injectVideoTrackFragment(TrackFragment fragment) {
          fragment.analytics = AppComponentImpl.getAnalyticsHelper(AppComponentImpl.this);
          fragment.remoteConfig = AppComponentImpl.this.getRemoteConfigRepo();
        }

        @Override
        public void injectMirroringFragment(MirroringFragment fragment) {
          fragment.analytics = AppComponentImpl.getAnalyticsHelper(AppComponentImpl.this);
          fragment.remoteConfig = AppComponentImpl.this.getRemoteConfigRepo();
          fragment.adManager = getInterstitialAdManager();
        }

        @Override
        public void injectVideoAddFragment(AddFragment fragment) {
          fragment.analytics = AppComponentImpl.getAnalyticsHelper(AppComponentImpl.this);
          fragment.remoteConfig = AppComponentImpl.this.getRemoteConfigRepo();
        }

        @Override
        public void injectCreateFragment(CreateFragment fragment) {
          fragment.analytics = AppComponentImpl.getAnalyticsHelper(AppComponentImpl.this);
          fragment.remoteConfig = AppComponentImpl.this.getRemoteConfigRepo();
        }

        @Override
        public void injectVideoAlbumDetailFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore.AlbumDetailFragment fragment) {
          fragment.analytics = AppComponentImpl.getAnalyticsHelper(AppComponentImpl.this);
          fragment.remoteConfig = AppComponentImpl.this.getRemoteConfigRepo();
          fragment.adManager = getInterstitialAdManager();
        }

        @Override
        public void injectIptvMiniPlayerFragment(MiniPlayerFragment fragment) {
          fragment.analytics = AppComponentImpl.getAnalyticsHelper(AppComponentImpl.this);
          fragment.remoteConfig = AppComponentImpl.this.getRemoteConfigRepo();
        }

        @Override
        public void injectAddPhotoFragment(AddPhotoFragment fragment) {
          fragment.analytics = AppComponentImpl.getAnalyticsHelper(AppComponentImpl.this);
          fragment.remoteConfig = AppComponentImpl.this.getRemoteConfigRepo();
        }

        @Override
        public void injectCollectionFragment(CollectionFragment fragment) {
          AppComponentImpl.getAnalyticsHelper(AppComponentImpl.this);
          fragment.remoteConfig = AppComponentImpl.this.getRemoteConfigRepo();
          fragment.adManager = getInterstitialAdManager();
        }

        @Override
        public void injectMusicFragment(MusicFragment fragment) {
          fragment.analytics = AppComponentImpl.getAnalyticsHelper(AppComponentImpl.this);
          fragment.remoteConfig = AppComponentImpl.this.getRemoteConfigRepo();
          fragment.adManager = getInterstitialAdManager();
        }

        @Override
        public void injectVideoFragment(VideoFragment fragment) {
          fragment.analytics = AppComponentImpl.getAnalyticsHelper(AppComponentImpl.this);
          fragment.remoteConfig = AppComponentImpl.this.getRemoteConfigRepo();
          fragment.adManager = getInterstitialAdManager();
        }

        @Override
        public void injectWebAppFragment(WebAppFragment fragment) {
          fragment.analytics = AppComponentImpl.getAnalyticsHelper(AppComponentImpl.this);
          fragment.remoteConfig = AppComponentImpl.this.getRemoteConfigRepo();
          fragment.videoExtractor = getVideoExtractor();
        }

        @Override
        public void injectMusicTrackFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore.TrackFragment fragment) {
          fragment.analytics = AppComponentImpl.getAnalyticsHelper(AppComponentImpl.this);
          fragment.remoteConfig = AppComponentImpl.this.getRemoteConfigRepo();
          fragment.adManager = getInterstitialAdManager();
        }

        @Override
        public void injectMusicMiniPlayerFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.music.mini.MiniPlayerFragment fragment) {
          fragment.analytics = AppComponentImpl.getAnalyticsHelper(AppComponentImpl.this);
          fragment.remoteConfig = AppComponentImpl.this.getRemoteConfigRepo();
        }

        @Override
        public void injectPlaylistDetailFragment(PlaylistDetailFragment fragment) {
          fragment.analytics = AppComponentImpl.getAnalyticsHelper(AppComponentImpl.this);
          fragment.remoteConfig = AppComponentImpl.this.getRemoteConfigRepo();
          fragment.adManager = getInterstitialAdManager();
        }

        @Override
        public void injectWebMiniPlayerFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.web.MiniPlayerFragment fragment) {
          fragment.analytics = AppComponentImpl.getAnalyticsHelper(AppComponentImpl.this);
          fragment.remoteConfig = AppComponentImpl.this.getRemoteConfigRepo();
        }

        @Override
        public void injectVideoMiniPlayerFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.video.mini.MiniPlayerFragment fragment) {
          fragment.analytics = AppComponentImpl.getAnalyticsHelper(AppComponentImpl.this);
          fragment.remoteConfig = AppComponentImpl.this.getRemoteConfigRepo();
        }

        @Override
        public void injectMusicAddFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.music.add.AddFragment fragment) {
          fragment.analytics = AppComponentImpl.getAnalyticsHelper(AppComponentImpl.this);
          fragment.remoteConfig = AppComponentImpl.this.getRemoteConfigRepo();
        }

        @Override
        public void injectPhotoMiniPlayerFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.mini.MiniPlayerFragment fragment) {
          fragment.analytics = AppComponentImpl.getAnalyticsHelper(AppComponentImpl.this);
          fragment.remoteConfig = AppComponentImpl.this.getRemoteConfigRepo();
        }

        @Override
        public void injectIptvPlayerFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.player.PlayerFragment fragment) {
          fragment.analytics = AppComponentImpl.getAnalyticsHelper(AppComponentImpl.this);
          fragment.remoteConfig = AppComponentImpl.this.getRemoteConfigRepo();
          fragment.adManager = getInterstitialAdManager();
        }

        @Override
        public void injectVideoAlbumFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore.AlbumFragment fragment) {
          fragment.analytics = AppComponentImpl.getAnalyticsHelper(AppComponentImpl.this);
          fragment.remoteConfig = AppComponentImpl.this.getRemoteConfigRepo();
        }

        /**
         * Returns the activity's factory, so fragments see the same view model keys as the
         * activity.
         */
        @Override
        public a1.a.a.c.b.c a() {
          return ActivityCImpl.this.a();
        }
      }

      public final class FragmentCBuilder implements a1.a.a.c.a.c {
        public Fragment fragment;

        public FragmentCBuilder() {
        }
      }
    }

    public final class ActivityCBuilder implements a1.a.a.c.a.a {
      public Activity activity;

      public ActivityCBuilder() {
      }
    }
  }

  public final class ActivityRetainedCBuilder implements a1.a.a.c.a.b {
    public ActivityRetainedCBuilder() {
    }
  }
}
