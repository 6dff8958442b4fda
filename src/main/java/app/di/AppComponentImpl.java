/*
 * Builds and caches the app's dependency graph for Hilt. A root component holds application-wide
 * singletons, and nested classes model the service, retained-activity, view-model, activity and
 * fragment levels, each made through its own builder. Singletons are created lazily with
 * double-checked locking on MemoizedSentinel placeholders: the first caller of a getter builds the
 * object, and later callers only read the stored field. Inject methods copy these shared objects
 * into fields of a service, an activity, fragments and a broadcast handler. View models are built
 * on demand by a SwitchingProvider, chosen by fully qualified class name. Inner classes reach
 * outer state through AppComponentImpl.this, so every level shares the same root singletons.
 */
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

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import cast.screenmirroring.smarttv.chromecast.di.AppModule;
import com.google.android.gms.ads.AdRequest;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import javax.inject.Provider;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/**
 * Every cached getter below has the same shape. It reads the volatile field and, only if the field
 * still holds a sentinel, locks that sentinel. It then reads the field again, builds the object,
 * checks it and stores it. Getters that call other getters while holding a lock nest the locks in
 * a fixed order on that path; for the repository that order is localRepo, then localRepoDao, then
 * appDatabase.
 */
public final class AppComponentImpl extends InjectableBase {
  /**
   * Source of the application Context. Every factory that needs a context resolves it through
   * ApplicationContextModule_ProvideContextFactory instead of keeping its own copy.
   */
  public final ApplicationContextModule applicationContextModule;
  /**
   * Each holder field starts as its own fresh MemoizedSentinel and is overwritten at most once
   * with the built object. Being volatile, that single write is visible to threads that read the
   * field without ever taking the lock.
   */
  public volatile Object firebaseRemoteConfigHolder = new MemoizedSentinel();
  /**
   * Holds the RemoteConfigReader. It is separate from firebaseRemoteConfigHolder above, which
   * caches the FirebaseRemoteConfig that the reader wraps.
   */
  public volatile Object remoteConfigRepo = new MemoizedSentinel();
  public volatile Object appOpenManager = new MemoizedSentinel();
  public volatile Object localBroadcastManager = new MemoizedSentinel();
  public volatile Object firebaseAnalytics = new MemoizedSentinel();
  public volatile Object analyticsHelper = new MemoizedSentinel();
  /**
   * videoExtractorSource caches the request interceptor, and videoExtractorImpl caches the
   * OkHttpClient built from it. Neither holds a VideoExtractor; getVideoExtractor creates a new
   * one on each call.
   */
  public volatile Object videoExtractorSource = new MemoizedSentinel();
  public volatile Object videoExtractorImpl = new MemoizedSentinel();
  /**
   * The single AppDatabase. localRepoDao caches the MediaDao taken from it, and localRepo caches
   * the repository built over that DAO.
   */
  public volatile Object appDatabase = new MemoizedSentinel();
  /**
   * The DAO is cached apart from localRepo, so it is fetched once even though getLocalRepoImpl
   * builds a new repository object on every call.
   */
  public volatile Object localRepoDao = new MemoizedSentinel();
  public volatile Object localRepo = new MemoizedSentinel();
  /**
   * The Gson shared by every SharedPrefsStore that createPrefsRepo builds; prefsRepo, on the next
   * line, holds the one store that getSharedPrefsStore keeps.
   */
  public volatile Object gson = new MemoizedSentinel();
  public volatile Object prefsRepo = new MemoizedSentinel();
  /**
   * The cached web server handed to every MediaService injection. Its host address is read only
   * once, when the server is first built.
   */
  public volatile Object mediaWebserver = new MemoizedSentinel();

  /**
   * Only stores the module. No dependency is created until a getter or an inject method first asks
   * for it.
   */
  public AppComponentImpl(ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
  }

  /**
   * Static, so nested components pass AppComponentImpl.this explicitly. It returns the one
   * AnalyticsManager wrapping the shared FirebaseAnalytics. On first use it takes the
   * firebaseAnalytics lock while still holding this one.
   */
  public static AnalyticsManager getAnalyticsHelper(AppComponentImpl component) {
    Object local = component.analyticsHelper;
    if (local instanceof MemoizedSentinel) {
      // Every racing thread locks the same initial MemoizedSentinel object, because none of them
      // can replace the field before taking this lock.
      synchronized (local) {
        // Re-reads under the lock: a thread that waited here finds the instance another thread
        // already stored, and skips building a second one.
        local = component.analyticsHelper;
        if (local instanceof MemoizedSentinel) {
          FirebaseAnalytics analytics = component.getFirebaseAnalytics();
          local = new AnalyticsManager(analytics);
          // reentrantCheck throws IllegalStateException if the field was set to a different object
          // while this one was being built, which happens if the provider was re-entered
          // recursively. Otherwise it passes the new instance through unchanged.
          DoubleCheck.reentrantCheck(component.analyticsHelper, local);
          component.analyticsHelper = local;
        }
      }
    }

    // The cast cannot fail, because an AnalyticsManager is the only thing ever stored into this
    // field.
    return (AnalyticsManager) local;
  }

  /**
   * Keeps the first LocalRepoImpl as the app-wide LocalRepo. MediaService and every view model
   * that takes a repository receive this same instance through this method.
   */
  public static LocalRepo getLocalRepo(AppComponentImpl component) {
    Object local = component.localRepo;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = component.localRepo;
        if (local instanceof MemoizedSentinel) {
          // On first use, getLocalRepoImpl runs while this lock is held and takes the localRepoDao
          // and appDatabase locks inside it, in that order.
          local = component.getLocalRepoImpl();
          DoubleCheck.reentrantCheck(component.localRepo, local);
          component.localRepo = local;
        }
      }
    }

    return (LocalRepo) local;
  }

  /**
   * Returns the cached store, built on first use by createPrefsRepo. The SharedPrefsStore made
   * there is returned typed as a PreferenceStore.
   */
  public static PreferenceStore getSharedPrefsStore(AppComponentImpl component) {
    Object local = component.prefsRepo;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = component.prefsRepo;
        if (local instanceof MemoizedSentinel) {
          // createPrefsRepo takes the gson lock while this lock is still held, so on first use the
          // order is prefsRepo, then gson.
          local = component.createPrefsRepo();
          DoubleCheck.reentrantCheck(component.prefsRepo, local);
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
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = appOpenManager;
        if (local instanceof MemoizedSentinel) {
          // The application context, not an activity, is what the app-open manager keeps, so it
          // does not hold on to any one screen.
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
          // Resolving the remote-config reader here nests the remoteConfigRepo and
          // firebaseRemoteConfigHolder locks inside the appOpenManager lock on first use; later
          // calls only read the cached fields.
          RemoteConfigReader remoteConfig = getRemoteConfigRepo();
          local = new AppOpenManager(context, remoteConfig);
          DoubleCheck.reentrantCheck(appOpenManager, local);
          appOpenManager = local;
        }
      }
    }

    AppOpenManager manager = (AppOpenManager) local;
  }

  @Override
  public void injectNotificationHandler(NotificationActionHandler handler) {
    // Field injection: the handler gets the process-wide LocalBroadcastManager, the same reference
    // that MediaService receives.
    handler.localBroadcastManager = getLocalBroadcastManager();
  }

  /**
   * Opens the Room database lazily. The MediaDao used by the repository comes from this single
   * AppDatabase, and it is only ever created on the repository path.
   */
  public final AppDatabase getAppDatabase() {
    Object local = appDatabase;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = appDatabase;
        if (local instanceof MemoizedSentinel) {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
          // The name main.db fixes the database file on disk. Passing another name would make Room
          // use a different, new file instead of the existing data.
          RoomDatabase database = Room.databaseBuilder(context, AppDatabase.class, "main.db").build();
          // Room builds an instance of the AppDatabase.class it was given, so this cast succeeds.
          local = (AppDatabase) database;
          DoubleCheck.reentrantCheck(appDatabase, local);
          appDatabase = local;
        }
      }
    }

    return (AppDatabase) local;
  }

  /**
   * Wraps FirebaseAnalytics.getInstance in the same holder pattern, so the context lookup and the
   * getInstance call run only once for this component.
   */
  public final FirebaseAnalytics getFirebaseAnalytics() {
    Object local = firebaseAnalytics;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = firebaseAnalytics;
        if (local instanceof MemoizedSentinel) {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
          local = FirebaseAnalytics.getInstance(context);
          DoubleCheck.reentrantCheck(firebaseAnalytics, local);
          firebaseAnalytics = local;
        }
      }
    }

    return (FirebaseAnalytics) local;
  }

  /**
   * LocalBroadcastManager.getInstance already returns a process-wide instance. Caching it here
   * skips repeating the lookup and gives every injection site one reference.
   */
  public final LocalBroadcastManager getLocalBroadcastManager() {
    Object local = localBroadcastManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = localBroadcastManager;
        if (local instanceof MemoizedSentinel) {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
          local = LocalBroadcastManager.getInstance(context);
          DoubleCheck.reentrantCheck(localBroadcastManager, local);
          localBroadcastManager = local;
        }
      }
    }

    return (LocalBroadcastManager) local;
  }

  /**
   * Builds a new LocalRepoImpl on every call, but the MediaDao inside it is cached, so every
   * repository built here shares one DAO. Code that needs the single app-wide repository goes
   * through getLocalRepo instead.
   */
  public final LocalRepoImpl getLocalRepoImpl() {
    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    Object local = localRepoDao;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = localRepoDao;
        if (local instanceof MemoizedSentinel) {
          // Fetching the database takes the appDatabase lock while the localRepoDao lock is held
          // on first use.
          AppDatabase database = getAppDatabase();
          local = database.mediaDao();
          // A null DAO fails right here with NullPointerException and this message, instead of
          // being cached and failing later inside the repository.
          Objects.requireNonNull(local, "Cannot return null from a non-@Nullable @Provides method");
          DoubleCheck.reentrantCheck(localRepoDao, local);
          localRepoDao = local;
        }
      }
    }

    MediaDao dao = (MediaDao) local;
    // The context was resolved before any lock was taken, so only the DAO lookup runs under a
    // lock.
    return new LocalRepoImpl(context, dao);
  }

  /**
   * Returns the one RemoteConfigReader, built around the FirebaseRemoteConfig that
   * AppModule.provideRemoteConfig supplies. Both objects are cached, each in its own holder field
   * with its own lock.
   */
  public final RemoteConfigReader getRemoteConfigRepo() {
    Object local = remoteConfigRepo;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = remoteConfigRepo;
        if (local instanceof MemoizedSentinel) {
          // The inner holder gets its own double-checked block inside the outer lock, so on first
          // use the lock order is remoteConfigRepo, then firebaseRemoteConfigHolder.
          Object config = firebaseRemoteConfigHolder;
          if (config instanceof MemoizedSentinel) {
            synchronized (config) {
              config = firebaseRemoteConfigHolder;
              if (config instanceof MemoizedSentinel) {
                // provideRemoteConfig runs at most once for this component; the result is reused
                // by the reader and by anything else that reads the holder.
                config = AppModule.provideRemoteConfig();
                DoubleCheck.reentrantCheck(firebaseRemoteConfigHolder, config);
                firebaseRemoteConfigHolder = config;
              }
            }
          }
          // The cast requires the provider to return a FirebaseRemoteConfig, otherwise a
          // ClassCastException is thrown here.
          FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) config;
          // The reader is stored only after its config exists, so any thread that sees a
          // non-sentinel value here gets a fully wired reader.
          local = new RemoteConfigReader(firebaseRemoteConfig);
          DoubleCheck.reentrantCheck(remoteConfigRepo, local);
          remoteConfigRepo = local;
        }
      }
    }

    return (RemoteConfigReader) local;
  }

  /**
   * Builds a new SharedPrefsStore from a fresh SharedPreferencesHelper on each call, sharing only
   * the cached Gson. Only getSharedPrefsStore makes the store a singleton.
   */
  public final SharedPrefsStore createPrefsRepo() {
    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    SharedPreferencesHelper helper = new SharedPreferencesHelper(context);
    Object local = gson;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = gson;
        if (local instanceof MemoizedSentinel) {
          // Gson instances are immutable and thread-safe, so one default instance can serve every
          // store.
          local = new Gson();
          DoubleCheck.reentrantCheck(gson, local);
          gson = local;
        }
      }
    }

    Gson gsonInstance = (Gson) local;
    return new SharedPrefsStore(helper, gsonInstance);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // Each call returns a new builder, so each service gets its own ServiceCImpl.
    return new ServiceCBuilder();
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Returns a fresh builder. Every retained component it builds gets its own lifecycle holder.
    return new ActivityRetainedCBuilder();
  }

  /**
   * Service-level component. It keeps no per-service state: everything injected into MediaService
   * comes from the root singletons.
   */
  public final class ServiceCImpl extends ServiceCImplBase {
    public ServiceCImpl(Service serviceParam) {
    }

    @Override
    public void injectMediaService(MediaService instance) {
      // analytics and analyticsManager receive the same AnalyticsManager; the next line copies the
      // first field, so both names refer to one object.
      instance.analytics = AppComponentImpl.getAnalyticsHelper(AppComponentImpl.this);
      instance.analyticsManager = instance.analytics;
      AppComponentImpl component = AppComponentImpl.this;
      Object local = component.mediaWebserver;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = component.mediaWebserver;
          if (local instanceof MemoizedSentinel) {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
            // NetworkUtils.getHostAddress runs only when the server is first built. The server
            // keeps whatever address it returned then, together with the constant 52021 as its
            // third argument.
            local = new MediaWebserver(context, NetworkUtils.getHostAddress(context), 52021);
            DoubleCheck.reentrantCheck(component.mediaWebserver, local);
            component.mediaWebserver = local;
          }
        }
      }
      // Every MediaService instance receives this same server object.
      instance.webserver = (MediaWebserver) local;
      instance.localBroadcastManager = AppComponentImpl.this.getLocalBroadcastManager();
      // prefsRepo and sharedPrefRepo end up pointing at the same cached store, because the next
      // line copies it.
      instance.prefsRepo = AppComponentImpl.getSharedPrefsStore(AppComponentImpl.this);
      instance.sharedPrefRepo = instance.prefsRepo;
      // The one repository also shared with the view models built by SwitchingProvider, so the
      // service and the UI work on the same object.
      instance.localRepo = AppComponentImpl.getLocalRepo(AppComponentImpl.this);
    }
  }

  public final class ServiceCBuilder implements ServiceComponentBuilder {
    public Service service;

    public ServiceCBuilder() {
    }

    @Override
    public ServiceComponentBuilder service(Service serviceParam) {
      // Returns this, so the setter and build can be chained. build reads the field as it is at
      // that moment.
      this.service = serviceParam;
      return this;
    }

    @Override
    public ServiceComponent build() {
      return new ServiceCImpl(service);
    }
  }

  /**
   * Component kept for one activity across configuration changes. It owns a lifecycle object and
   * hands out activity builders; its inner ViewModelCImpl class builds view models.
   */
  public final class ActivityRetainedCImpl extends ActivityRetainedCImplBase {
    /**
     * Cached per retained component rather than at the root, so each ActivityRetainedCImpl has its
     * own ActivityRetainedLifecycle.
     */
    public volatile Object lifecycle = new MemoizedSentinel();

    public ActivityRetainedCImpl() {
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      Object local = this.lifecycle;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = this.lifecycle;
          if (local instanceof MemoizedSentinel) {
            // newInstance creates a fresh lifecycle; the holder makes repeated calls on this
            // component return that same one.
            local = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            DoubleCheck.reentrantCheck(this.lifecycle, local);
            this.lifecycle = local;
          }
        }
      }

      return (ActivityRetainedLifecycle) local;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder per call. Each ActivityCImpl it builds wraps one Activity.
      return new ActivityCBuilder();
    }

    /**
     * Per-view-model component. It holds the SavedStateHandle for one view model and lazily
     * creates the providers that map class names to constructors.
     */
    public final class ViewModelCImpl extends ViewModelCImplBase {
      /**
       * Each provider field starts null and is filled on the first getHiltViewModelMap call with a
       * SwitchingProvider carrying a fixed id.
       */
      public volatile Provider<WebViewModel> webViewModelProvider;

      public volatile Provider<AddViewModel> addViewModelProvider;

      /**
       * Two AddViewModel classes and three MiniPlayerViewModel classes live in different packages.
       * Their providers are told apart by a numeric suffix here, and by fully qualified name in
       * the map.
       */
      public volatile Provider<cast.screenmirroring.smarttv.chromecast.ui.fragment.video.add.AddViewModel> addViewModelProvider2;

      public volatile Provider<ConnectViewModel> connectViewModelProvider;

      public volatile Provider<DisconnectViewModel> disconnectViewModelProvider;

      public volatile Provider<HomeViewModel> homeViewModelProvider;

      public volatile Provider<IapViewModel> iapViewModelProvider;

      public volatile Provider<IntroViewModel> introViewModelProvider;

      public volatile Provider<MiniPlayerViewModel> miniPlayerViewModelProvider;

      public volatile Provider<cast.screenmirroring.smarttv.chromecast.ui.fragment.music.mini.MiniPlayerViewModel> miniPlayerViewModelProvider2;

      public volatile Provider<cast.screenmirroring.smarttv.chromecast.ui.fragment.video.mini.MiniPlayerViewModel> miniPlayerViewModelProvider3;

      public volatile Provider<MirroringViewModel> mirroringViewModelProvider;

      public volatile Provider<MusicPlayerViewModel> musicPlayerViewModelProvider;

      public volatile Provider<MusicViewModel> musicViewModelProvider;

      public volatile Provider<PendingViewModel> pendingViewModelProvider;

      public volatile Provider<PhotoViewModel> photoViewModelProvider;

      public volatile Provider<PlayerViewModel> playerViewModelProvider;

      public volatile Provider<RemoveViewModel> removeViewModelProvider;

      public volatile Provider<SettingsViewModel> settingsViewModelProvider;

      public volatile Provider<SharedViewModel> sharedViewModelProvider;

      public volatile Provider<SplashViewModel> splashViewModelProvider;

      public volatile Provider<TVViewModel> tVViewModelProvider;

      public volatile Provider<ToolbarViewModel> toolbarViewModelProvider;

      public volatile Provider<VideoPlayerViewModel> videoPlayerViewModelProvider;

      public volatile Provider<VideoViewModel> videoViewModelProvider;

      public volatile Provider<WebAppViewModel> webAppViewModelProvider;

      /**
       * Only the web view models, ids 24 and 25, read this handle. It is whatever the builder was
       * given, which is null if its setter was never called.
       */
      public final SavedStateHandle savedStateHandle;

      public ViewModelCImpl(SavedStateHandle savedStateHandleParam) {
        this.savedStateHandle = savedStateHandleParam;
      }

      @Override
      public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // Sized for 26 entries. Keys are fully qualified class names, the same 26 strings that
        // ActivityCImpl lists; adding a view model means adding it in both places and giving it a
        // new SwitchingProvider id.
        MapBuilder<String, Provider<ViewModel>> mapBuilder = MapBuilder.newMapBuilder(26);
        // Each block reuses the cached provider or creates and stores one, so later calls put the
        // same provider objects into a new map.
        Provider addProvider = this.addViewModelProvider;
        if (addProvider == null) {
          // Id 0 selects the music AddViewModel in SwitchingProvider.get. The key, the id and the
          // case there must agree.
          addProvider = new SwitchingProvider<>(0);
          this.addViewModelProvider = addProvider;
        }
        // Example: looking up this key returns the provider with id 0. Its get runs case 0 and
        // returns a new AddViewModel holding the shared LocalRepo.
        mapBuilder.put("cast.screenmirroring.smarttv.chromecast.ui.fragment.music.add.AddViewModel", addProvider);
        Provider videoAddProvider = this.addViewModelProvider2;
        if (videoAddProvider == null) {
          videoAddProvider = new SwitchingProvider<>(1);
          this.addViewModelProvider2 = videoAddProvider;
        }
        // Same simple name as above, but from the video package; its provider uses id 1, which
        // builds the video AddViewModel.
        mapBuilder.put("cast.screenmirroring.smarttv.chromecast.ui.fragment.video.add.AddViewModel", videoAddProvider);
        Provider connectProvider = this.connectViewModelProvider;
        if (connectProvider == null) {
          connectProvider = new SwitchingProvider<>(2);
          this.connectViewModelProvider = connectProvider;
        }
        mapBuilder.put("cast.screenmirroring.smarttv.chromecast.ui.fragment.connect.ConnectViewModel", connectProvider);
        Provider disconnectProvider = this.disconnectViewModelProvider;
        if (disconnectProvider == null) {
          disconnectProvider = new SwitchingProvider<>(3);
          this.disconnectViewModelProvider = disconnectProvider;
        }
        mapBuilder.put("cast.screenmirroring.smarttv.chromecast.ui.dialog.disconnect.DisconnectViewModel", disconnectProvider);
        Provider homeProvider = this.homeViewModelProvider;
        if (homeProvider == null) {
          homeProvider = new SwitchingProvider<>(4);
          this.homeViewModelProvider = homeProvider;
        }
        mapBuilder.put("cast.screenmirroring.smarttv.chromecast.ui.fragment.home.HomeViewModel", homeProvider);
        Provider iapProvider = this.iapViewModelProvider;
        if (iapProvider == null) {
          iapProvider = new SwitchingProvider<>(5);
          this.iapViewModelProvider = iapProvider;
        }
        mapBuilder.put("cast.screenmirroring.smarttv.chromecast.ui.fragment.iap.IapViewModel", iapProvider);
        Provider introProvider = this.introViewModelProvider;
        if (introProvider == null) {
          introProvider = new SwitchingProvider<>(6);
          this.introViewModelProvider = introProvider;
        }
        mapBuilder.put("cast.screenmirroring.smarttv.chromecast.ui.fragment.intro.IntroViewModel", introProvider);
        Provider iptvMiniProvider = this.miniPlayerViewModelProvider;
        if (iptvMiniProvider == null) {
          iptvMiniProvider = new SwitchingProvider<>(7);
          this.miniPlayerViewModelProvider = iptvMiniProvider;
        }
        // Ids 7, 8 and 9 map to the MiniPlayerViewModel classes of the iptv, music and video
        // packages, in that order.
        mapBuilder.put("cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.mini.MiniPlayerViewModel", iptvMiniProvider);
        Provider musicMiniProvider = this.miniPlayerViewModelProvider2;
        if (musicMiniProvider == null) {
          musicMiniProvider = new SwitchingProvider<>(8);
          this.miniPlayerViewModelProvider2 = musicMiniProvider;
        }
        mapBuilder.put("cast.screenmirroring.smarttv.chromecast.ui.fragment.music.mini.MiniPlayerViewModel", musicMiniProvider);
        Provider videoMiniProvider = this.miniPlayerViewModelProvider3;
        if (videoMiniProvider == null) {
          videoMiniProvider = new SwitchingProvider<>(9);
          this.miniPlayerViewModelProvider3 = videoMiniProvider;
        }
        mapBuilder.put("cast.screenmirroring.smarttv.chromecast.ui.fragment.video.mini.MiniPlayerViewModel", videoMiniProvider);
        Provider mirroringProvider = this.mirroringViewModelProvider;
        if (mirroringProvider == null) {
          mirroringProvider = new SwitchingProvider<>(10);
          this.mirroringViewModelProvider = mirroringProvider;
        }
        mapBuilder.put("cast.screenmirroring.smarttv.chromecast.ui.fragment.mirroring.MirroringViewModel", mirroringProvider);
        Provider musicPlayerProvider = this.musicPlayerViewModelProvider;
        if (musicPlayerProvider == null) {
          musicPlayerProvider = new SwitchingProvider<>(11);
          this.musicPlayerViewModelProvider = musicPlayerProvider;
        }
        mapBuilder.put("cast.screenmirroring.smarttv.chromecast.ui.fragment.music.player.MusicPlayerViewModel", musicPlayerProvider);
        Provider musicProvider = this.musicViewModelProvider;
        if (musicProvider == null) {
          musicProvider = new SwitchingProvider<>(12);
          this.musicViewModelProvider = musicProvider;
        }
        mapBuilder.put("cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore.MusicViewModel", musicProvider);
        Provider pendingProvider = this.pendingViewModelProvider;
        if (pendingProvider == null) {
          pendingProvider = new SwitchingProvider<>(13);
          this.pendingViewModelProvider = pendingProvider;
        }
        mapBuilder.put("cast.screenmirroring.smarttv.chromecast.ui.fragment.pending.PendingViewModel", pendingProvider);
        Provider photoProvider = this.photoViewModelProvider;
        if (photoProvider == null) {
          photoProvider = new SwitchingProvider<>(14);
          this.photoViewModelProvider = photoProvider;
        }
        mapBuilder.put("cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.PhotoViewModel", photoProvider);
        Provider playerProvider = this.playerViewModelProvider;
        if (playerProvider == null) {
          playerProvider = new SwitchingProvider<>(15);
          this.playerViewModelProvider = playerProvider;
        }
        mapBuilder.put("cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.player.PlayerViewModel", playerProvider);
        Provider removeProvider = this.removeViewModelProvider;
        if (removeProvider == null) {
          removeProvider = new SwitchingProvider<>(16);
          this.removeViewModelProvider = removeProvider;
        }
        mapBuilder.put("cast.screenmirroring.smarttv.chromecast.ui.dialog.remove.RemoveViewModel", removeProvider);
        Provider settingsProvider = this.settingsViewModelProvider;
        if (settingsProvider == null) {
          settingsProvider = new SwitchingProvider<>(17);
          this.settingsViewModelProvider = settingsProvider;
        }
        mapBuilder.put("cast.screenmirroring.smarttv.chromecast.ui.fragment.settings.SettingsViewModel", settingsProvider);
        Provider sharedProvider = this.sharedViewModelProvider;
        if (sharedProvider == null) {
          sharedProvider = new SwitchingProvider<>(18);
          this.sharedViewModelProvider = sharedProvider;
        }
        mapBuilder.put("cast.screenmirroring.smarttv.chromecast.ui.activity.SharedViewModel", sharedProvider);
        Provider splashProvider = this.splashViewModelProvider;
        if (splashProvider == null) {
          splashProvider = new SwitchingProvider<>(19);
          this.splashViewModelProvider = splashProvider;
        }
        mapBuilder.put("cast.screenmirroring.smarttv.chromecast.ui.fragment.splash.SplashViewModel", splashProvider);
        Provider tvProvider = this.tVViewModelProvider;
        if (tvProvider == null) {
          tvProvider = new SwitchingProvider<>(20);
          this.tVViewModelProvider = tvProvider;
        }
        mapBuilder.put("cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.TVViewModel", tvProvider);
        Provider toolbarProvider = this.toolbarViewModelProvider;
        if (toolbarProvider == null) {
          toolbarProvider = new SwitchingProvider<>(21);
          this.toolbarViewModelProvider = toolbarProvider;
        }
        mapBuilder.put("cast.screenmirroring.smarttv.chromecast.ui.fragment.base.ToolbarViewModel", toolbarProvider);
        Provider videoPlayerProvider = this.videoPlayerViewModelProvider;
        if (videoPlayerProvider == null) {
          videoPlayerProvider = new SwitchingProvider<>(22);
          this.videoPlayerViewModelProvider = videoPlayerProvider;
        }
        mapBuilder.put("cast.screenmirroring.smarttv.chromecast.ui.fragment.video.player.VideoPlayerViewModel", videoPlayerProvider);
        Provider videoProvider = this.videoViewModelProvider;
        if (videoProvider == null) {
          videoProvider = new SwitchingProvider<>(23);
          this.videoViewModelProvider = videoProvider;
        }
        mapBuilder.put("cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore.VideoViewModel", videoProvider);
        Provider webAppProvider = this.webAppViewModelProvider;
        if (webAppProvider == null) {
          webAppProvider = new SwitchingProvider<>(24);
          this.webAppViewModelProvider = webAppProvider;
        }
        // Ids 24 and 25 are the only entries whose view models take the SavedStateHandle.
        mapBuilder.put("cast.screenmirroring.smarttv.chromecast.ui.fragment.web.app.WebAppViewModel", webAppProvider);
        Provider webProvider = this.webViewModelProvider;
        if (webProvider == null) {
          webProvider = new SwitchingProvider<>(25);
          this.webViewModelProvider = webProvider;
        }
        mapBuilder.put("cast.screenmirroring.smarttv.chromecast.ui.fragment.web.WebViewModel", webProvider);
        // A fresh map is built on every call, though the provider values inside it are reused.
        return mapBuilder.build();
      }

      // Builds the view model registered under the given id.
      public final class SwitchingProvider<T> implements Provider<T> {
        /**
         * Fixed at construction; it selects the case in get and must lie between 0 and 25.
         */
        public final int id;

        @Override
        public T get() {
          // No view model is cached here: two get calls with the same id return two different
          // objects, though both share the root repository and preference store.
          switch (id) {
            case 0:
              // Example: if id 0 is requested before anything else has touched storage,
              // getLocalRepo first builds the database, the DAO and the repository, and only then
              // the view model.
              return (T) new AddViewModel(AppComponentImpl.getLocalRepo(AppComponentImpl.this));
            case 1:
              return (T) new cast.screenmirroring.smarttv.chromecast.ui.fragment.video.add.AddViewModel(
                  AppComponentImpl.getLocalRepo(AppComponentImpl.this));
            case 2:
              return (T) new ConnectViewModel(AppComponentImpl.getSharedPrefsStore(AppComponentImpl.this));
            case 3:
              // Ids 3, 5, 7 to 11, 13, 15, 16, 21 and 22 build view models with no constructor
              // arguments.
              return (T) new DisconnectViewModel();
            case 4:
              // HomeViewModel needs both the preference store and the repository, so the first
              // Home request may create both root singletons.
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
              // PhotoViewModel takes the same two singletons as Home, but with the repository
              // first.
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
              // The handle comes from the enclosing ViewModelCImpl, so each web view model sees
              // the handle of its own component.
              return (T) new WebAppViewModel(ViewModelCImpl.this.savedStateHandle);
            case 25:
              return (T) new WebViewModel(AppComponentImpl.getLocalRepo(AppComponentImpl.this),
                  ViewModelCImpl.this.savedStateHandle);
            default:
              // Any id outside 0 to 25 ends here with an AssertionError carrying the id.
              throw new AssertionError(id);
          }
        }

        /**
         * No range check here; a bad id fails only when get is called.
         */
        public SwitchingProvider(int idParam) {
          this.id = idParam;
        }
      }
    }

    /**
     * Collects the SavedStateHandle and builds a ViewModelCImpl. Each call of
     * getHiltInternalFactoryFactory creates a new builder.
     */
    public final class ViewModelCBuilder implements ViewModelComponentBuilder {
      public SavedStateHandle savedStateHandle;

      public ViewModelCBuilder() {
      }

      @Override
      public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // Chained setter. It must run before build, since build passes along whatever the field
        // holds at that moment.
        this.savedStateHandle = handle;
        return this;
      }

      @Override
      public ViewModelComponent build() {
        return new ViewModelCImpl(savedStateHandle);
      }
    }

    /**
     * Activity-level component holding the Activity. That activity object is what the mini players
     * and the interstitial ad managers receive as their context.
     */
    public final class ActivityCImpl extends ActivityCImplBase {
      public final Activity activityContext;

      public ActivityCImpl(Activity activityParam) {
        this.activityContext = activityParam;
      }

      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Casts the application context to Application. If the module held a context that is not
        // an Application, this throws ClassCastException before the null check is reached.
        Application applicationContext = (Application) ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.this.applicationContextModule);
        // A null context fails here with this message, instead of later inside the factory.
        Objects.requireNonNull(applicationContext, "Cannot return null from a non-@Nullable @Provides method");
        // The 26 names added below must stay in step with the map keys in
        // ViewModelCImpl.getHiltViewModelMap.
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
        // With 26 distinct names, the third branch runs and yields an unmodifiable HashSet. The
        // empty and singleton branches only apply to lists of zero or one name, and a duplicate
        // name would collapse into one entry.
        Set set = list.isEmpty() ? Collections.emptySet()
            : list.size() == 1 ? Collections.singleton(list.get(0))
            : Collections.unmodifiableSet(new HashSet<>(list));
        // A new ViewModelCBuilder is handed to the factory, which builds ViewModelCImpl objects
        // from it.
        ViewModelCBuilder viewModelBuilder = new ViewModelCBuilder();
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(applicationContext, set, viewModelBuilder);
      }

      @Override
      public void injectMainActivity(MainActivity instance) {
        // Five new MiniMediaPlayer objects are built per injection, each tied to this activity and
        // labelled by its own tag string. Nothing is cached, so injecting the activity again
        // replaces all five.
        instance.miniVideoPlayer = new MainActivity.MiniMediaPlayer(activityContext, "mini_player_video");
        instance.miniMusicPlayer = new MainActivity.MiniMediaPlayer(activityContext, "mini_player_music");
        instance.miniPhotoPlayer = new MainActivity.MiniMediaPlayer(activityContext, "mini_player_photo");
        instance.miniWebPlayer = new MainActivity.MiniMediaPlayer(activityContext, "mini_player_web");
        instance.miniIptvPlayer = new MainActivity.MiniMediaPlayer(activityContext, "mini_player_iptv");
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        // A new builder per call; each FragmentCImpl it builds starts with empty ad holders.
        return new FragmentCBuilder();
      }

      /**
       * Fragment-level component. It caches its own AdRequest and InterstitialAdManager, so
       * injections through one FragmentCImpl share them, while a new FragmentCImpl starts with
       * fresh ones.
       */
      public final class FragmentCImpl extends FragmentCImplBase {
        /**
         * Holder fields local to this fragment component, with the same sentinel pattern as the
         * root.
         */
        public volatile Object adRequest = new MemoizedSentinel();
        public volatile Object interstitialAdManager = new MemoizedSentinel();

        public FragmentCImpl(Fragment fragmentParam) {
        }

        @Override
        public void injectAddChannelFragment(AddChannelFragment fragment) {
          // remoteConfig is the root singleton. adManager is cached in this fragment component and
          // is built with this activity on first use.
          fragment.remoteConfig = AppComponentImpl.this.getRemoteConfigRepo();
          fragment.adManager = getInterstitialAdManager();
        }

        @Override
        public void injectChannelFragment(ChannelFragment fragment) {
          // Fields are set in order: analytics, remote config, then ad manager. On first creation
          // the ad manager fetches the analytics helper again, which is already cached by the
          // first line.
          fragment.analytics = AppComponentImpl.getAnalyticsHelper(AppComponentImpl.this);
          fragment.remoteConfig = AppComponentImpl.this.getRemoteConfigRepo();
          fragment.adManager = getInterstitialAdManager();
        }

        @Override
        public void injectRecentTabFragment(RecentTabFragment fragment) {
          // Fragments without an ad manager receive only the two root singletons, so injecting
          // them never creates an AdRequest.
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
          // WebFragment also gets a VideoExtractor. Each injection builds a new extractor over the
          // shared OkHttpClient.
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
          // ConnectFragment receives only the analytics helper, with no remote config and no ad
          // manager.
          fragment.analytics = AppComponentImpl.getAnalyticsHelper(AppComponentImpl.this);
        }

        @Override
        public void injectWebPlayerFragment(PlayerFragment fragment) {
          AppComponentImpl.getAnalyticsHelper(AppComponentImpl.this);
          fragment.remoteConfig = AppComponentImpl.this.getRemoteConfigRepo();
          fragment.adManager = getInterstitialAdManager();
        }

        /**
         * Builds the interstitial manager once per fragment component from the activity and a
         * cached AdRequest, then wires in the analytics helper before publishing it.
         */
        public final InterstitialAdManager getInterstitialAdManager() {
          Object local = this.interstitialAdManager;
          if (local instanceof MemoizedSentinel) {
            synchronized (local) {
              local = this.interstitialAdManager;
              if (local instanceof MemoizedSentinel) {
                Activity activity = ActivityCImpl.this.activityContext;
                // getAdRequest takes the adRequest lock while this one is held, so on first use
                // the order is interstitialAdManager, adRequest, then the analytics locks.
                AdRequest request = getAdRequest();
                local = new InterstitialAdManager(activity, request);
                ((InterstitialAdManager) local).analyticsManager = AppComponentImpl.getAnalyticsHelper(AppComponentImpl.this);
                DoubleCheck.reentrantCheck(this.interstitialAdManager, local);
                this.interstitialAdManager = local;
              }
            }
          }

          return (InterstitialAdManager) local;
        }

        /**
         * Default AdRequest with no extra settings, built once per fragment component and reused
         * by its interstitial manager.
         */
        public final AdRequest getAdRequest() {
          Object local = this.adRequest;
          if (local instanceof MemoizedSentinel) {
            synchronized (local) {
              local = this.adRequest;
              if (local instanceof MemoizedSentinel) {
                AdRequest.Builder builder = new AdRequest.Builder();
                local = builder.build();
                DoubleCheck.reentrantCheck(this.adRequest, local);
                this.adRequest = local;
              }
            }
          }

          return (AdRequest) local;
        }

        /**
         * Returns a new VideoExtractor on each call. Every extractor shares one OkHttpClient,
         * cached at the root and built around RequestInterceptor.INSTANCE.
         */
        public final VideoExtractor getVideoExtractor() {
          AppComponentImpl component = AppComponentImpl.this;
          Object client = component.videoExtractorImpl;
          if (client instanceof MemoizedSentinel) {
            synchronized (client) {
              client = component.videoExtractorImpl;
              if (client instanceof MemoizedSentinel) {
                // Nested holder: the interceptor has its own field and lock, taken inside the
                // client lock on first use.
                Object interceptor = component.videoExtractorSource;
                if (interceptor instanceof MemoizedSentinel) {
                  synchronized (interceptor) {
                    interceptor = component.videoExtractorSource;
                    if (interceptor instanceof MemoizedSentinel) {
                      // The interceptor is a single shared INSTANCE. Caching it here only stores
                      // that same reference once.
                      interceptor = RequestInterceptor.INSTANCE;
                      DoubleCheck.reentrantCheck(component.videoExtractorSource, interceptor);
                      component.videoExtractorSource = interceptor;
                    }
                  }
                }
                // The cast requires the interceptor to be an okhttp3.Interceptor, which the cast
                // below checks.
                client = AppModule.provideOkHttpClient((Interceptor) interceptor);
                DoubleCheck.reentrantCheck(component.videoExtractorImpl, client);
                component.videoExtractorImpl = client;
              }
            }
          }

          OkHttpClient httpClient = (OkHttpClient) client;
          // Only the extractor wrapper is new; its client, and with it the interceptor, is shared
          // by all extractors.
          return new VideoExtractor(httpClient);
        }

        @Override
        public void injectPrivacyFragment(PrivacyFragment fragment) {
          AppComponentImpl.getAnalyticsHelper(AppComponentImpl.this);
          // Privacy only needs the remote config reader among its fields.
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
          // Album detail gets its ad manager from this fragment component's cache, like the other
          // fragments that show interstitials.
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
          // WebAppFragment receives a new VideoExtractor, but unlike WebFragment it gets no ad
          // manager.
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
          // The IPTV player fragment, like the other player fragments here, also receives the
          // cached ad manager.
          fragment.adManager = getInterstitialAdManager();
        }

        @Override
        public void injectVideoAlbumFragment(cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore.AlbumFragment fragment) {
          fragment.analytics = AppComponentImpl.getAnalyticsHelper(AppComponentImpl.this);
          fragment.remoteConfig = AppComponentImpl.this.getRemoteConfigRepo();
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          // Delegates to the activity, so fragments and their activity list the same 26 view
          // models. Each call still builds a new factory object.
          return ActivityCImpl.this.getHiltInternalFactoryFactory();
        }
      }

      /**
       * Stores the Fragment and builds a FragmentCImpl; each build gives a component with fresh ad
       * holders.
       */
      public final class FragmentCBuilder implements FragmentComponentBuilder {
        public Fragment fragment;

        public FragmentCBuilder() {
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragmentParam) {
          // Chained setter; build passes along the field as it is when build runs.
          this.fragment = fragmentParam;
          return this;
        }

        @Override
        public FragmentComponent build() {
          // A new component on every build, so the AdRequest and InterstitialAdManager caches are
          // never shared across builds.
          return new FragmentCImpl(fragment);
        }
      }
    }

    /**
     * Stores the Activity and builds the ActivityCImpl that wraps it.
     */
    public final class ActivityCBuilder implements ActivityComponentBuilder {
      public Activity activity;

      public ActivityCBuilder() {
      }

      @Override
      public ActivityComponentBuilder activity(Activity activityParam) {
        // Must run before build. Otherwise ActivityCImpl stores null, and the mini players and
        // interstitial managers built from activityContext receive null.
        this.activity = activityParam;
        return this;
      }

      @Override
      public ActivityComponent build() {
        // Each build yields a new activity component, so mini players and fragment builders are
        // never shared across activities.
        return new ActivityCImpl(activity);
      }
    }
  }

  public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public ActivityRetainedCBuilder() {
    }

    @Override
    public ActivityRetainedComponent build() {
      // Takes no inputs. Each build yields a retained component with its own lifecycle holder and
      // its own view-model builders.
      return new ActivityRetainedCImpl();
    }
  }
}
