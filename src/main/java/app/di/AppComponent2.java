/*
 * Builds and holds the application-wide binding graph. The constructor creates one ServiceFactory
 * for each binding index from 0 to 91 and either keeps it bare or wraps it with
 * MemoizedProvider.of, di.providers.Provider2.of or app.provider.Provider2.create. It then copies
 * those same objects into typed alias fields that other components and entry points read by name.
 * RetainedComponent, ActivityComponent, ViewModelModule and FeatureModule all keep a reference
 * back to this object and reach application bindings through its fields, which makes it the shared
 * root of state. Index 64 sits only behind delegatingProvider, which receives it as its delegate
 * during construction.
 */
package app.di;

import app.perf.DelegatingProvider;
import app.receiver.ReceiverInjector;
import app.receiver.ScheduleReceiverInjector;
import app.widget.WidgetInjector;
import app.worker.WorkerInjector;

import appmodule.ContextModule;

import di.app.ApplicationEntry;
import dagger.hilt.internal.GeneratedComponent;
import di.providers.MemoizedProvider;
import di.providers.Provider2;
import di.providers.ValueProvider;
import di.scopes.SingletonEntry;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import app.locale.LanguageEntryPoint;

import app.ads2.BannerAdController;
import app.ads4.InterstitialAdManager;
import app.ads5.NativeAdCollection;
import app.ads6.AdsComponents;
import app.ads8.ScreenAdsProvider;
import app.alarm.AlarmProvider;
import app.alarm.ComponentAlarm;
import app.alarm.ForegroundServiceAlarm;
import analytics.Tracker;
import app.api.AuthApi2;
import app.api.PostsApi;
import app.bookmark.PageBookmarkRepository;
import app.context2.AppContextHolder;
import app.database.dao.AdhkarDataLoader;
import app.database.dao.AppDatabase2;
import app.duas2.DuaRepository;
import app.defaults.DefaultHolder;
import app.groups.GroupDao;
import app.locale.LocaleManager;
import app.location.LocationClientFactory;
import app.location5.LocationTracker;
import app.mimetra.MimeTraDao;
import app.navigation.AdsFlag;
import app.navigation.AppManagers;
import app.navigation.ContextHolder;
import app.navigation.DataBridges;
import app.pelmevex.HisnDaoHolder;
import app.pelmevex.HisnDuaaRepository;
import app.popup.interval.PopupAlarmScheduler;
import app.post.mapping.PostMapper;
import app.prayer.notifications.DaltaraSoundSelector;
import app.prayer.notifications.PrayerTimesProvider;
import app.prefs.PreferenceStore;
import app.render.MultiPlatformAdapter;
import app.rest.RestClient;
import app.session2.AppDataModule;
import app.session2.AppRepository;
import app.session2.AuthRepository;
import app.session3.UserSessionManager;
import app.settings2.AdhkarSettings;
import app.settings2.AppSettingsManager;
import app.settings2.PrayerMethodSettings;
import app.settings2.ReminderSettingsStore;
import app.settings2.TransliterationSettings;
import app.values.ValueHolder;
import com.caltavik.data.db.AppDatabase;
import com.caltavik.duas.data.database.DuasDatabase;
import com.caltavik.hisn.data.database.HisnDatabase;
import com.caltavik.mimetra.data.database.MimeTraDatabase;
import com.caltavik.popupreminder.data.database.PopupsDatabase;
import com.caltavik.quran.data.database.QuranDatabase;
import com.caltavik.tasbih.data.database.TasbihDatabase;
import com.google.gson.Gson;
import homecard.HomeCardDao;
import javax.inject.Provider;
import mapping.AuthResponseMapper;
import mapping.SocialAccountMapper;
import mapping.UserMapper;
import network.TokenAuthenticator;
import okhttp3.OkHttpClient;
import prayer.method.PrayerMethodManager;

/**
 * One object acts as the singleton component for every entry point listed here, so receivers,
 * widgets, workers, services and the locale entry point all read bindings from the same fields.
 */
public final class AppComponent2
    implements WidgetInjector,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        MarkerInterface,
        ReceiverInjector,
        ScheduleReceiverInjector,
        injection.BootReceiverInjector,
        injection.TimeChangedReceiverInjector,
        WorkerInjector,
        ApplicationEntry,
        SingletonComponent,
        SingletonEntry,
        GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        LanguageEntryPoint {

  /**
   * Supplies config.context, which analyticsProvider and the lambdas in RetainedComponent and
   * ActivityComponent read when get() is called, not at construction.
   */
  public final ContextModule config;

  /**
   * serviceFactoryN fields hold the bare ServiceFactory for index N, with no wrapper added by this
   * class.
   */
  public final ServiceFactory serviceFactory2;
  public final ServiceFactory serviceFactory3;
  /**
   * lazyN fields wrap index N with app.provider.Provider2.create. That class is different from the
   * imported di.providers.Provider2 used for some providerN fields, so the two cannot be swapped
   * by name.
   */
  public final ValueProvider lazy1;
  public final ValueProvider lazy0;
  public final ServiceFactory serviceFactory5;
  public final ServiceFactory serviceFactory6;
  public final ServiceFactory serviceFactory7;
  public final ServiceFactory serviceFactory4;
  public final ServiceFactory serviceFactory12;
  public final ServiceFactory serviceFactory13;
  public final ServiceFactory serviceFactory14;
  public final ServiceFactory serviceFactory11;
  public final ServiceFactory serviceFactory10;
  public final ServiceFactory serviceFactory15;
  public final ServiceFactory serviceFactory17;
  public final ServiceFactory serviceFactory19;
  public final ServiceFactory serviceFactory20;
  public final ValueProvider lazy21;
  /**
   * providerN fields wrap index N with MemoizedProvider.of or di.providers.Provider2.of. The
   * wrapper is fixed in the constructor, and every alias of an index shares that same wrapper
   * object.
   */
  public final ValueProvider provider24;
  public final ValueProvider provider25;
  public final ServiceFactory serviceFactory23;
  public final ValueProvider lazy22;
  public final ValueProvider lazy18;
  public final ValueProvider lazy29;
  public final ValueProvider lazy28;
  public final ServiceFactory serviceFactory27;
  public final ServiceFactory serviceFactory26;
  public final ServiceFactory serviceFactory16;
  /**
   * MemoizedProvider.of wraps exactly five indices: 9, 24, 25, 30 and 61.
   */
  public final ValueProvider provider9;
  public final ValueProvider provider31;
  public final ValueProvider provider30;
  public final ServiceFactory serviceFactory8;
  public final ServiceFactory serviceFactory35;
  public final ServiceFactory serviceFactory36;
  public final ServiceFactory serviceFactory37;
  public final ServiceFactory serviceFactory38;
  public final ServiceFactory serviceFactory39;
  public final ServiceFactory serviceFactory40;
  public final ServiceFactory serviceFactory41;
  public final ServiceFactory serviceFactory42;
  public final ServiceFactory serviceFactory43;
  public final ServiceFactory serviceFactory44;
  public final ServiceFactory serviceFactory45;
  public final ServiceFactory serviceFactory34;
  public final ServiceFactory serviceFactory33;
  public final ServiceFactory serviceFactory32;
  /**
   * di.providers.Provider2.of wraps exactly eight indices: 31, 48, 49, 50, 51, 62, 80 and 86.
   */
  public final ValueProvider provider49;
  public final ValueProvider provider48;
  public final ValueProvider provider50;
  public final ValueProvider provider51;
  public final ValueProvider lazy47;
  public final ServiceFactory serviceFactory46;
  public final ServiceFactory serviceFactory56;
  public final ValueProvider lazy57;

  public final ServiceFactory serviceFactory55;
  public final ValueProvider lazy54;
  public final ServiceFactory serviceFactory53;
  public final ValueProvider lazy52;
  public final ServiceFactory serviceFactory58;
  public final ServiceFactory serviceFactory59;
  public final ValueProvider provider61;
  public final ValueProvider lazy60;
  /**
   * Created with kind 4 and no delegate; the constructor later stores binding 64 in it, and from
   * then on its get() forwards there.
   */
  public final DelegatingProvider delegatingProvider;
  public final ValueProvider lazy67;
  public final ServiceFactory serviceFactory68;
  public final ValueProvider lazy66;
  public final ValueProvider lazy65;
  public final ValueProvider lazy69;
  public final ValueProvider lazy63;
  public final ServiceFactory serviceFactory70;
  public final ValueProvider lazy71;
  public final ValueProvider provider62;
  public final ValueProvider lazy74;
  public final ValueProvider lazy73;
  public final ValueProvider lazy75;
  public final ServiceFactory serviceFactory72;
  public final ValueProvider lazy77;
  public final ValueProvider lazy76;
  public final ValueProvider lazy78;
  public final ValueProvider lazy79;
  public final ServiceFactory serviceFactory83;
  public final ServiceFactory serviceFactory82;
  public final ServiceFactory serviceFactory81;
  public final ValueProvider provider80;
  public final ValueProvider lazy84;
  public final ValueProvider lazy85;
  public final ValueProvider provider86;
  public final ValueProvider lazy87;
  public final ValueProvider lazy89;
  public final ValueProvider lazy88;
  public final ValueProvider lazy91;
  public final ValueProvider lazy90;
  // The bindings under the names their readers use (ServiceFactory, TheApplication, the receivers and
  // fragment injectors); each is the numbered field of the same binding index, not a second instance.
  public final Provider<LocaleManager> localeManagerProvider; // 0
  public final Provider<AppSettingsManager> appSettingsManagerProvider; // 1
  public final Provider<PreferenceStore> preferenceStoreProvider; // 2
  /**
   * Index 3 is a separate ServiceFactory from index 2, so this is not the same provider as
   * preferenceStoreProvider even though the type is the same.
   */
  public final Provider<PreferenceStore> staticPreferenceStoreProvider; // 3
  /**
   * Typed only as Object, so the caller must cast the result of get().
   */
  public final Provider<Object> coreAccessBridgeProvider; // 4
  public final Provider<TransliterationSettings> transliterationSettingsProvider; // 5
  public final Provider<ReminderSettingsStore> reminderSettingsStoreProvider; // 6
  /**
   * The same serviceFactory7 object that coreDependencyBridgeProvider hands to the service
   * components.
   */
  public final Provider<ContextHolder> contextHolderProvider; // 7
  /**
   * Indices 9 and 30 both use the memoizing wrapper and are exposed only as Object.
   */
  public final Provider<Object> adhkarReminderWorkerFactoryProvider; // 9
  public final Provider<Object> daltaraAlarmWorkerFactoryProvider; // 30
  public final Provider<AlarmProvider> alarmProviderProvider; // 11
  /**
   * Indices 12 and 14 share the ComponentAlarm type but are separate factories; choose by index,
   * not by type.
   */
  public final Provider<ComponentAlarm> componentAlarmMode1Provider; // 12
  public final Provider<ForegroundServiceAlarm> foregroundServiceAlarmProvider; // 13
  public final Provider<ComponentAlarm> componentAlarmMode0Provider; // 14
  public final Provider<DefaultHolder> defaultHolderProvider; // 17
  public final Provider<PrayerTimesProvider> prayerTimesProviderProvider; // 18
  public final Provider<PrayerMethodSettings> prayerMethodSettingsProvider; // 19
  public final Provider<DaltaraSoundSelector> daltaraSoundSelectorProvider; // 20
  public final Provider<PrayerMethodManager> prayerMethodManagerProvider; // 21
  /**
   * lazy22 is also exposed as locationRepositoryProvider and locationManagerProvider, so all three
   * names behave identically.
   */
  public final Provider<LocationTracker> locationTrackerProvider; // 22
  public final Provider<LocationClientFactory> locationClientFactoryProvider; // 23
  public final Provider<ProviderHolder> providerHolderProvider; // 24
  public final Provider<ProviderHolder2> providerHolder2Provider; // 25
  public final Provider<HisnDuaaRepository> hisnDuaaRepositoryProvider; // 26
  public final Provider<HisnDaoHolder> hisnDaoHolderProvider; // 27
  public final Provider<GroupDao> hisnDaoProvider; // 28
  public final Provider<HisnDatabase> hisnDatabaseProvider; // 29
  public final Provider<ScreenAdsProvider> screenAdsProviderProvider; // 33
  public final Provider<AdsComponents> adsComponentsProvider; // 34
  public final Provider<AdsFlag> adsFlagProvider; // 35
  public final Provider<AppContextHolder> appContextHolderProvider; // 36
  /**
   * Five bindings, indices 37 to 41, share the BannerAdController type, and the digit in each
   * field name is not its index: bannerAdController0Provider is index 38.
   */
  public final Provider<BannerAdController> bannerAdController3Provider; // 37
  public final Provider<BannerAdController> bannerAdController0Provider; // 38
  public final Provider<BannerAdController> bannerAdController2Provider; // 39
  public final Provider<BannerAdController> bannerAdController1Provider; // 40
  public final Provider<BannerAdController> bannerAdController4Provider; // 41
  /**
   * Indices 42 and 43 share the InterstitialAdManager type; pick by index.
   */
  public final Provider<InterstitialAdManager> interstitialAdManager0Provider; // 42
  public final Provider<InterstitialAdManager> interstitialAdManager1Provider; // 43
  public final Provider<NativeAdCollection> nativeAdCollectionProvider; // 44
  /**
   * A different BannerAdController class, from ui.ads, than the five fields above.
   */
  public final Provider<ui.ads.BannerAdController> uiBannerAdControllerProvider; // 45
  /**
   * ActivityComponent copies this field into its own bookmarkManagerProvider, so every activity
   * reads the same lazy47 object.
   */
  public final Provider<PageBookmarkRepository> pageBookmarkRepositoryProvider; // 47
  public final Provider<Object> bookmarkDaoProvider; // 48
  public final Provider<QuranDatabase> quranDatabaseProvider; // 49
  public final Provider<app.database.RelationLoader> ayahDaoProvider; // 50
  public final Provider<app.database.SuraJuzLoader2> surahDaoProvider; // 51
  /**
   * ActivityComponent's posts listener and RetainedComponent's sura logger call get() on this
   * every time they build.
   */
  public final Provider<AppManagers> analyticsUserBridgeProvider; // 53
  public final Provider<UserSessionManager> userSessionManagerProvider; // 54
  public final Provider<DataBridges> dataBridgesProvider; // 55
  public final Provider<ValueHolder> valueHolderProvider; // 56
  public final Provider<AppDatabase> appDatabaseProvider; // 57
  // Read by Hilt_DuaaListFragment: the preference store (binding 2) and the page bookmarks (binding 47, as
  // ActivityComponent.bookmarkManagerProvider), each handed to the fragment as a dagger.Lazy.
  public final Provider<PreferenceStore> dataStoreProvider; // 2
  public final Provider<PageBookmarkRepository> bookmarkManagerProvider; // 47
  public final Provider<PopupAlarmScheduler> popupAlarmSchedulerProvider; // 58
  /**
   * The same serviceFactory58 object as popupAlarmSchedulerProvider and popupSettingsProvider.
   */
  public final Provider<PopupAlarmScheduler> popupIntervalHelperProvider; // 58
  /**
   * Index 61, memoized and exposed only as Object.
   */
  public final Provider<Object> navigatorFactoryProvider; // 61
  public final Provider<PostsApi> postsApiProvider; // 63
  /**
   * Typed RestClient but backed by delegatingProvider, which forwards to binding 64.
   */
  public final Provider<RestClient> restClientProvider; // 64
  public final Provider<OkHttpClient> okHttpClientProvider; // 65
  public final Provider<TokenAuthenticator> tokenAuthenticatorProvider; // 66
  public final Provider<AuthApi2> authApiProvider; // 67
  public final Provider<MultiPlatformAdapter> multiPlatformAdapterProvider; // 68
  public final Provider<Gson> gsonProvider; // 69
  public final Provider<PostMapper> postMapperProvider; // 70
  public final Provider<HomeCardDao> appDaoProvider; // 71
  public final Provider<AdhkarDataLoader> adhkarDataLoaderProvider; // 73
  public final Provider<DuasDatabase> duasDatabaseProvider; // 74
  public final Provider<AppDatabase2> appDatabase2Provider; // 75
  public final Provider<TasbihDatabase> tasbihDatabaseProvider; // 77
  public final Provider<Tracker> trackerProvider; // 78
  public final Provider<AuthResponseMapper> authResponseMapperProvider; // 81
  public final Provider<UserMapper> userMapperProvider; // 82
  public final Provider<SocialAccountMapper> socialAccountMapperProvider; // 83
  public final Provider<MimeTraDatabase> mimeTraDatabaseProvider; // 89
  public final Provider<PopupsDatabase> popupsDatabaseProvider; // 91
  // Read by ServiceFactory2 (view models) under its own names.
  public final Provider<AuthRepository> authRepositoryProvider; // 80
  /**
   * Aliases of indices 19, 21, 18, 20 and 54 under the names the view models use; they are the
   * same objects as the fields above that carry those indices.
   */
  public final Provider<PrayerMethodSettings> prayerSettingsProvider; // 19
  public final Provider<PrayerMethodManager> prayerConfigurationsProvider; // 21
  public final Provider<PrayerTimesProvider> prayerTimesProvider; // 18
  public final Provider<DaltaraSoundSelector> daltaraSoundsManagerProvider; // 20
  public final Provider<UserSessionManager> appSessionManagerProvider; // 54
  /**
   * Index 72 stays bare. RetainedComponent.reminderScheduler reads serviceFactory72 directly, so
   * both routes reach one ServiceFactory.
   */
  public final Provider<DuaRepository> duaRepositoryProvider; // 72
  /**
   * ActivityComponent's posts listener and ViewModelModule's use-case lambdas call get() on this
   * each time they build, so every build goes through the Provider2.of wrapper of index 62.
   */
  public final Provider<AppDataModule> appDataModuleProvider; // 62
  public final Provider<AppRepository> appRepositoryProvider; // 86
  public final Provider<AdhkarSettings> adhkarSettingsProvider; // 15
  public final Provider<Object> juzLoaderProvider; // 84
  public final Provider<MimeTraDao> mimeTraDaoProvider; // 88
  // Read by app/home/ActivityInjector as appGraph.languageManagerProvider.
  public final Provider<LocaleManager> languageManagerProvider; // 0
  // The bridges TheApplication keeps.
  public final Provider<Object> appSessionBridgeProvider; // 54
  /**
   * Typed Object, like the two fields after it: callers cast what get() returns.
   */
  public final Provider<Object> analyticsBridgeProvider; // 53
  public final Provider<Object> notificationBridgeProvider; // 55
  /**
   * ActivityComponent.prayerAccessBridgeProvider holds this same object.
   */
  public final Provider<Object> prayerBridgeProvider; // 16
  // Read through TheApplication by the start-up tasks.
  public final Provider<Object> quranAccessBridgeProvider; // 46
  public final Provider<Object> adsAccessBridgeProvider; // 32
  public final Provider<Object> billingManagerProvider; // 52
  // Read by app/home/ActivityInjector as appGraph.startupManagerProvider.
  public final Provider<UserSessionManager> startupManagerProvider; // 54
  public final Provider<LocationTracker> locationRepositoryProvider; // 22
  /**
   * A raw cast from lazy60; the RouteState type is checked only where a caller uses the value.
   */
  public final Provider<app.navigation2.RouteState> navigatorProvider; // 60
  // Read by ServiceFactory2, the receivers and the fragment injectors under their own names.
  public final Provider<app.prayer.notifications.DaltaraAlarmScheduler> alarmSchedulerProvider; // 31
  /**
   * Three names, one provider31 object.
   */
  public final Provider<app.prayer.notifications.DaltaraAlarmScheduler> prayersAlarmProvider; // 31
  public final Provider<app.prayer.notifications.DaltaraAlarmScheduler> helperProvider; // 31
  /**
   * settingsProvider, configurationProvider and featureSourceProvider are all lazy1, the same
   * object as appSettingsManagerProvider.
   */
  public final Provider<AppSettingsManager> settingsProvider; // 1
  public final Provider<PreferenceStore> preferencesProvider; // 2
  public final Provider<AppSettingsManager> configurationProvider; // 1
  /**
   * The same provider86 object as appRepositoryProvider.
   */
  public final Provider<AppRepository> contactsRepositoryProvider; // 86
  /**
   * The same provider80 object as authRepositoryProvider.
   */
  public final Provider<AuthRepository> socialVerificationProvider; // 80
  public final Provider<AppSettingsManager> featureSourceProvider; // 1
  public final Provider<PopupAlarmScheduler> popupSettingsProvider; // 58
  /**
   * The fourth name for serviceFactory2, after preferenceStoreProvider, dataStoreProvider and
   * preferencesProvider.
   */
  public final Provider<PreferenceStore> sharedPreferencesProvider; // 2
  public final Provider<Object> suraFavoriteLoaderProvider; // 87
  /**
   * A raw cast from lazy85 into a field typed for QuranLoader.
   */
  public final Provider<dao.QuranLoader> prefetchLoaderProvider; // 85
  // The tasbih DAO, which the tasbih view model's repository wraps (ServiceFactory2 case 38).
  public final Provider<com.caltavik.tasbih.data.database.dao.TasbihDao> socialAccountProvider; // 76
  // The per-screen analytics that ServiceFactory builds under providerId 1 (a new one per get()):
  // PopupListFragment's appScopedLazy (popups) and AccountSettingsFragment's singleton dependency (profile).
  public final Provider<Object> appScopedProvider;
  /**
   * This field and appScopedProvider are the only ServiceFactory objects here built with a third
   * argument of 1 instead of 2; their indices 0 and 1 are not bindings 0 and 1.
   */
  public final Provider<Object> accountSingletonDependencyProvider;
  // Read by HomeFragment's injector.
  public final Provider<LocationTracker> locationManagerProvider; // 22
  public final Provider<AppSettingsManager> settingsManagerProvider; // 1
  // MainNavigationActivity's analyticsProvider: Firebase Analytics of the application context.
  public final Provider<com.google.firebase.analytics.FirebaseAnalytics> analyticsProvider;
  // The names the prayer and popup services read through their service component (FeatureModule.appComponent).
  public final Provider<ContextHolder> coreDependencyBridgeProvider; // 7
  /**
   * The same serviceFactory19 and lazy18 objects as prayerMethodSettingsProvider and
   * prayerTimesProvider.
   */
  public final Provider<PrayerMethodSettings> prayerSettingsManagerProvider; // 19
  public final Provider<PrayerTimesProvider> prayerTimesManagerProvider; // 18
  /**
   * Index 90, wrapped by app.provider.Provider2.create.
   */
  public final Provider<Object> popupDaoProvider; // 90
  // MonthlyPrayersFragment's viewModelFactory (the screen takes its view model from its own default factory and
  // never reads this one): the library's no-argument view-model factory.
  public final Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider = () -> new androidx.lifecycle.ViewModelProvider.NewInstanceFactory();
  /**
   * Assigned as a field initializer, before the constructor body, so self is already set when the
   * first ServiceFactory below receives this.
   */
  public final AppComponent2 self = this;

  /**
   * Works in two phases: first the indexed providers, then the alias fields that copy them. An
   * alias placed above its source line would hold null for the life of the component.
   */
  public AppComponent2(ContextModule config) {
    this.config = config;
    // Each ServiceFactory receives this component, its binding index and 2. The third argument is
    // 1 only for the two per-screen analytics providers near the end, and 0 in RetainedComponent.
    this.serviceFactory2 = new ServiceFactory(this, 2, 2);
    this.serviceFactory3 = new ServiceFactory(this, 3, 2);
    // Index 1 is built before index 0; lines in this first phase do not read one another, so their
    // order is free, apart from the delegate block below.
    this.lazy1 = app.provider.Provider2.create(new ServiceFactory(this, 1, 2));
    this.lazy0 = app.provider.Provider2.create(new ServiceFactory(this, 0, 2));
    this.serviceFactory5 = new ServiceFactory(this, 5, 2);
    this.serviceFactory6 = new ServiceFactory(this, 6, 2);
    this.serviceFactory7 = new ServiceFactory(this, 7, 2);
    this.serviceFactory4 = new ServiceFactory(this, 4, 2);
    this.serviceFactory12 = new ServiceFactory(this, 12, 2);
    this.serviceFactory13 = new ServiceFactory(this, 13, 2);
    this.serviceFactory14 = new ServiceFactory(this, 14, 2);
    this.serviceFactory11 = new ServiceFactory(this, 11, 2);
    // No alias names index 10. RetainedComponent.reminderScheduler reads serviceFactory10 directly
    // and wraps it in Dagger's DoubleCheck.lazy.
    this.serviceFactory10 = new ServiceFactory(this, 10, 2);
    this.serviceFactory15 = new ServiceFactory(this, 15, 2);
    this.serviceFactory17 = new ServiceFactory(this, 17, 2);
    this.serviceFactory19 = new ServiceFactory(this, 19, 2);
    this.serviceFactory20 = new ServiceFactory(this, 20, 2);
    this.lazy21 = app.provider.Provider2.create(new ServiceFactory(this, 21, 2));
    this.provider24 =
        MemoizedProvider.of(new ServiceFactory(this, 24, 2));
    this.provider25 =
        MemoizedProvider.of(new ServiceFactory(this, 25, 2));
    this.serviceFactory23 = new ServiceFactory(this, 23, 2);
    this.lazy22 = app.provider.Provider2.create(new ServiceFactory(this, 22, 2));
    this.lazy18 = app.provider.Provider2.create(new ServiceFactory(this, 18, 2));
    this.lazy29 = app.provider.Provider2.create(new ServiceFactory(this, 29, 2));
    this.lazy28 = app.provider.Provider2.create(new ServiceFactory(this, 28, 2));
    this.serviceFactory27 = new ServiceFactory(this, 27, 2);
    this.serviceFactory26 = new ServiceFactory(this, 26, 2);
    this.serviceFactory16 = new ServiceFactory(this, 16, 2);
    this.provider9 =
        MemoizedProvider.of(new ServiceFactory(this, 9, 2));
    // Index 31 uses di.providers.Provider2.of, not the app.provider.Provider2.create used for the
    // lazy fields.
    this.provider31 =
        Provider2.of(new ServiceFactory(this, 31, 2));
    this.provider30 =
        MemoizedProvider.of(new ServiceFactory(this, 30, 2));
    this.serviceFactory8 = new ServiceFactory(this, 8, 2);
    this.serviceFactory35 = new ServiceFactory(this, 35, 2);
    this.serviceFactory36 = new ServiceFactory(this, 36, 2);
    this.serviceFactory37 = new ServiceFactory(this, 37, 2);
    this.serviceFactory38 = new ServiceFactory(this, 38, 2);
    this.serviceFactory39 = new ServiceFactory(this, 39, 2);
    this.serviceFactory40 = new ServiceFactory(this, 40, 2);
    this.serviceFactory41 = new ServiceFactory(this, 41, 2);
    this.serviceFactory42 = new ServiceFactory(this, 42, 2);
    this.serviceFactory43 = new ServiceFactory(this, 43, 2);
    this.serviceFactory44 = new ServiceFactory(this, 44, 2);
    this.serviceFactory45 = new ServiceFactory(this, 45, 2);
    this.serviceFactory34 = new ServiceFactory(this, 34, 2);
    this.serviceFactory33 = new ServiceFactory(this, 33, 2);
    this.serviceFactory32 = new ServiceFactory(this, 32, 2);
    this.provider49 =
        Provider2.of(new ServiceFactory(this, 49, 2));
    this.provider48 =
        Provider2.of(new ServiceFactory(this, 48, 2));
    this.provider50 =
        Provider2.of(new ServiceFactory(this, 50, 2));
    this.provider51 =
        Provider2.of(new ServiceFactory(this, 51, 2));
    // Index 47 is the page-bookmark binding that ActivityComponent shares with every activity.
    this.lazy47 = app.provider.Provider2.create(new ServiceFactory(this, 47, 2));
    this.serviceFactory46 = new ServiceFactory(this, 46, 2);
    this.serviceFactory56 = new ServiceFactory(this, 56, 2);
    this.lazy57 = app.provider.Provider2.create(new ServiceFactory(this, 57, 2));
    this.serviceFactory55 = new ServiceFactory(this, 55, 2);
    this.lazy54 = app.provider.Provider2.create(new ServiceFactory(this, 54, 2));
    this.serviceFactory53 = new ServiceFactory(this, 53, 2);
    this.lazy52 = app.provider.Provider2.create(new ServiceFactory(this, 52, 2));
    this.serviceFactory58 = new ServiceFactory(this, 58, 2);
    this.serviceFactory59 = new ServiceFactory(this, 59, 2);
    this.provider61 =
        MemoizedProvider.of(new ServiceFactory(this, 61, 2));
    this.lazy60 = app.provider.Provider2.create(new ServiceFactory(this, 60, 2));
    // Must be created before the block below reads it; restClientProvider aliases this object, not
    // lazy64.
    this.delegatingProvider = new DelegatingProvider();
    this.lazy67 = app.provider.Provider2.create(new ServiceFactory(this, 67, 2));
    this.serviceFactory68 = new ServiceFactory(this, 68, 2);
    this.lazy66 = app.provider.Provider2.create(new ServiceFactory(this, 66, 2));
    this.lazy65 = app.provider.Provider2.create(new ServiceFactory(this, 65, 2));
    this.lazy69 = app.provider.Provider2.create(new ServiceFactory(this, 69, 2));
    DelegatingProvider delegating =
        this.delegatingProvider;
    // Binding 64 is kept only in this local, so it is reachable only through delegatingProvider.
    ValueProvider lazy64 =
        app.provider.Provider2.create(new ServiceFactory(this, 64, 2));
    // The delegate may only be set once.
    if (delegating.delegate != null) {
      throw new IllegalStateException();
    } else {
      delegating.delegate = lazy64;
      // The remaining indices are built inside the else branch, after the delegate is in place, so
      // the rest of construction runs only when the delegate has been set.
      this.lazy63 = app.provider.Provider2.create(new ServiceFactory(this, 63, 2));
      this.serviceFactory70 = new ServiceFactory(this, 70, 2);
      this.lazy71 = app.provider.Provider2.create(new ServiceFactory(this, 71, 2));
      this.provider62 =
          Provider2.of(new ServiceFactory(this, 62, 2));
      this.lazy74 = app.provider.Provider2.create(new ServiceFactory(this, 74, 2));
      this.lazy73 = app.provider.Provider2.create(new ServiceFactory(this, 73, 2));
      this.lazy75 = app.provider.Provider2.create(new ServiceFactory(this, 75, 2));
      // Index 72 stays bare; RetainedComponent applies its own DoubleCheck.lazy around it.
      this.serviceFactory72 = new ServiceFactory(this, 72, 2);
      this.lazy77 = app.provider.Provider2.create(new ServiceFactory(this, 77, 2));
      this.lazy76 = app.provider.Provider2.create(new ServiceFactory(this, 76, 2));
      this.lazy78 = app.provider.Provider2.create(new ServiceFactory(this, 78, 2));
      this.lazy79 = app.provider.Provider2.create(new ServiceFactory(this, 79, 2));
      this.serviceFactory83 = new ServiceFactory(this, 83, 2);
      this.serviceFactory82 = new ServiceFactory(this, 82, 2);
      this.serviceFactory81 = new ServiceFactory(this, 81, 2);
      // Index 80 is read on each get() of ViewModelModule.accountStateProvider, through
      // authRepositoryProvider.
      this.provider80 =
          Provider2.of(new ServiceFactory(this, 80, 2));
      this.lazy84 = app.provider.Provider2.create(new ServiceFactory(this, 84, 2));
      this.lazy85 = app.provider.Provider2.create(new ServiceFactory(this, 85, 2));
      this.provider86 =
          Provider2.of(new ServiceFactory(this, 86, 2));
      this.lazy87 = app.provider.Provider2.create(new ServiceFactory(this, 87, 2));
      this.lazy89 = app.provider.Provider2.create(new ServiceFactory(this, 89, 2));
      this.lazy88 = app.provider.Provider2.create(new ServiceFactory(this, 88, 2));
      this.lazy91 = app.provider.Provider2.create(new ServiceFactory(this, 91, 2));
      this.lazy90 = app.provider.Provider2.create(new ServiceFactory(this, 90, 2));
    }
    // Second phase. Every right-hand side is a field set above, and several names share one
    // object: index 1 alone stands behind appSettingsManagerProvider, settingsProvider,
    // configurationProvider, featureSourceProvider and settingsManagerProvider.
    this.localeManagerProvider = lazy0;
    this.appSettingsManagerProvider = lazy1;
    // The raw (Provider) cast skips the generic check, so a wrong index here would surface only as
    // a ClassCastException where the value is used.
    this.preferenceStoreProvider = (Provider)serviceFactory2;
    this.dataStoreProvider = (Provider)serviceFactory2;
    this.staticPreferenceStoreProvider = (Provider)serviceFactory3;
    this.coreAccessBridgeProvider = (Provider)serviceFactory4;
    this.transliterationSettingsProvider = (Provider)serviceFactory5;
    this.reminderSettingsStoreProvider = (Provider)serviceFactory6;
    this.contextHolderProvider = (Provider)serviceFactory7;
    this.adhkarReminderWorkerFactoryProvider = provider9;
    this.daltaraAlarmWorkerFactoryProvider = provider30;
    this.alarmProviderProvider = (Provider)serviceFactory11;
    this.componentAlarmMode1Provider = (Provider)serviceFactory12;
    this.foregroundServiceAlarmProvider = (Provider)serviceFactory13;
    this.componentAlarmMode0Provider = (Provider)serviceFactory14;
    this.defaultHolderProvider = (Provider)serviceFactory17;
    this.prayerTimesProviderProvider = lazy18;
    this.prayerMethodSettingsProvider = (Provider)serviceFactory19;
    this.daltaraSoundSelectorProvider = (Provider)serviceFactory20;
    this.prayerMethodManagerProvider = lazy21;
    this.locationTrackerProvider = lazy22;
    this.locationClientFactoryProvider = (Provider)serviceFactory23;
    this.providerHolderProvider = provider24;
    this.providerHolder2Provider = provider25;
    this.hisnDuaaRepositoryProvider = (Provider)serviceFactory26;
    this.hisnDaoHolderProvider = (Provider)serviceFactory27;
    this.hisnDaoProvider = lazy28;
    this.hisnDatabaseProvider = lazy29;
    this.screenAdsProviderProvider = (Provider)serviceFactory33;
    this.adsComponentsProvider = (Provider)serviceFactory34;
    this.adsFlagProvider = (Provider)serviceFactory35;
    this.appContextHolderProvider = (Provider)serviceFactory36;
    this.bannerAdController3Provider = (Provider)serviceFactory37;
    this.bannerAdController0Provider = (Provider)serviceFactory38;
    this.bannerAdController2Provider = (Provider)serviceFactory39;
    this.bannerAdController1Provider = (Provider)serviceFactory40;
    this.bannerAdController4Provider = (Provider)serviceFactory41;
    this.interstitialAdManager0Provider = (Provider)serviceFactory42;
    this.interstitialAdManager1Provider = (Provider)serviceFactory43;
    this.nativeAdCollectionProvider = (Provider)serviceFactory44;
    this.uiBannerAdControllerProvider = (Provider)serviceFactory45;
    this.pageBookmarkRepositoryProvider = lazy47;
    this.bookmarkManagerProvider = lazy47;
    this.bookmarkDaoProvider = provider48;
    this.quranDatabaseProvider = provider49;
    this.ayahDaoProvider = (Provider)provider50;
    this.surahDaoProvider = (Provider)provider51;
    this.analyticsUserBridgeProvider = (Provider)serviceFactory53;
    this.userSessionManagerProvider = lazy54;
    this.dataBridgesProvider = (Provider)serviceFactory55;
    this.valueHolderProvider = (Provider)serviceFactory56;
    this.appDatabaseProvider = lazy57;
    this.popupAlarmSchedulerProvider = (Provider)serviceFactory58;
    this.popupIntervalHelperProvider = (Provider)serviceFactory58;
    this.navigatorFactoryProvider = provider61;
    this.postsApiProvider = lazy63;
    // get() here runs DelegatingProvider's default case (kind 4) and returns lazy64.get(); before
    // the delegate is set, it would throw IllegalStateException.
    this.restClientProvider = delegatingProvider;
    this.okHttpClientProvider = lazy65;
    this.tokenAuthenticatorProvider = lazy66;
    this.authApiProvider = lazy67;
    this.multiPlatformAdapterProvider = (Provider)serviceFactory68;
    this.gsonProvider = lazy69;
    this.postMapperProvider = (Provider)serviceFactory70;
    this.appDaoProvider = lazy71;
    this.adhkarDataLoaderProvider = lazy73;
    this.duasDatabaseProvider = lazy74;
    this.appDatabase2Provider = lazy75;
    this.tasbihDatabaseProvider = lazy77;
    this.trackerProvider = lazy78;
    this.authResponseMapperProvider = (Provider)serviceFactory81;
    this.userMapperProvider = (Provider)serviceFactory82;
    this.socialAccountMapperProvider = (Provider)serviceFactory83;
    this.mimeTraDatabaseProvider = lazy89;
    this.popupsDatabaseProvider = lazy91;
    this.authRepositoryProvider = provider80;
    this.prayerSettingsProvider = (Provider)serviceFactory19;
    this.prayerConfigurationsProvider = lazy21;
    this.prayerTimesProvider = lazy18;
    this.daltaraSoundsManagerProvider = (Provider)serviceFactory20;
    this.appSessionManagerProvider = lazy54;
    this.duaRepositoryProvider = (Provider)serviceFactory72;
    this.appDataModuleProvider = provider62;
    this.appRepositoryProvider = provider86;
    this.adhkarSettingsProvider = (Provider)serviceFactory15;
    this.juzLoaderProvider = lazy84;
    this.mimeTraDaoProvider = lazy88;
    this.languageManagerProvider = lazy0;
    this.appSessionBridgeProvider = lazy54;
    // The same serviceFactory53 object as analyticsUserBridgeProvider.
    this.analyticsBridgeProvider = serviceFactory53;
    this.notificationBridgeProvider = serviceFactory55;
    this.prayerBridgeProvider = serviceFactory16;
    this.quranAccessBridgeProvider = serviceFactory46;
    this.adsAccessBridgeProvider = serviceFactory32;
    this.billingManagerProvider = lazy52;
    this.startupManagerProvider = lazy54;
    this.locationRepositoryProvider = lazy22;
    this.navigatorProvider = (Provider)lazy60;
    this.alarmSchedulerProvider = provider31;
    this.prayersAlarmProvider = provider31;
    this.helperProvider = provider31;
    this.settingsProvider = lazy1;
    this.preferencesProvider = (Provider)serviceFactory2;
    this.configurationProvider = lazy1;
    this.contactsRepositoryProvider = provider86;
    this.socialVerificationProvider = provider80;
    this.featureSourceProvider = lazy1;
    this.popupSettingsProvider = (Provider)serviceFactory58;
    this.sharedPreferencesProvider = (Provider)serviceFactory2;
    this.suraFavoriteLoaderProvider = lazy87;
    this.prefetchLoaderProvider = (Provider)lazy85;
    this.socialAccountProvider = (Provider)lazy76;
    // A new ServiceFactory, not the lazy0 object, although both carry index 0; only the third
    // argument differs.
    this.appScopedProvider = new ServiceFactory(this, 0, 1);
    this.accountSingletonDependencyProvider = new ServiceFactory(this, 1, 1);
    this.locationManagerProvider = lazy22;
    this.settingsManagerProvider = lazy1;
    // Calls FirebaseAnalytics.getInstance(config.context) on each get(), reading config at call
    // time rather than at construction.
    this.analyticsProvider = () -> com.google.firebase.analytics.FirebaseAnalytics.getInstance(config.context);
    this.coreDependencyBridgeProvider = (Provider)serviceFactory7;
    this.prayerSettingsManagerProvider = (Provider)serviceFactory19;
    this.prayerTimesManagerProvider = lazy18;
    this.popupDaoProvider = lazy90;
  }

  /** Hilt's activity managers build each activity's retained component through this entry point. */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Returns a new builder on each call. build() makes a new RetainedComponent over this
    // application component every time, and the saved-state holder passed in is not stored.
    return new ActivityRetainedComponentBuilder() {
      @Override
      public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        return this;
      }

      @Override
      public ActivityRetainedComponent build() {
        return new RetainedComponent(AppComponent2.this);
      }
    };
  }

  /**
   * Hilt's ServiceComponentManager builds each service's component through this entry point: the service
   * component is FeatureModule over this application component (the adhan and popup services read it).
   */
  @Override
  public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
    // service() ignores its argument, so every service gets a FeatureModule built the same way, a
    // new one per build().
    return new dagger.hilt.android.internal.builders.ServiceComponentBuilder() {
      @Override
      public dagger.hilt.android.internal.builders.ServiceComponentBuilder service(android.app.Service service) {
        return this;
      }

      @Override
      public dagger.hilt.android.components.ServiceComponent build() {
        return new FeatureModule(AppComponent2.this);
      }
    };
  }

  @Override
  public LocaleManager languageManager() {
    // Goes through lazy0, the same object as localeManagerProvider.
    return languageManagerProvider.get();
  }

  /** Hilt's fragment context flag (FragmentGetContextFix): no module disables the fix, as in a Hilt graph. */
  @Override
  public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
    // Collections.emptySet() is immutable, so no caller can add a flag to it.
    return java.util.Collections.emptySet();
  }
}
