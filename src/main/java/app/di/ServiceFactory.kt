/*
 * Builds the app's shared services on demand. Each ServiceFactory is tied to one (providerId,
 * index) pair, and get() runs the matching branch to construct that one object. Inputs come from
 * the AppComponent2 container. Its provider fields are either wrapped with Provider2.wrap and
 * handed over, or resolved at once with get() and cast. A resolved get() can run another factory's
 * branch, so one object may pull in a chain of dependencies first, for example the OkHttpClient
 * before the RestClient before the posts API. providerId 0 and 1 select small groups; any other
 * value selects the large group, and an index outside a group throws AssertionError.
 */
package app.di

import app.ads2.BannerAdController
import app.ads4.InterstitialAdManager
import app.ads5.NativeAdCollection
import app.ads6.AdsComponents
import app.ads7.AdsHolder
import app.ads8.ScreenAdsProvider
import app.alarm.AlarmProvider
import app.alarm.ComponentAlarm
import app.alarm.ForegroundServiceAlarm
import app.analytics.Tracker
import app.analytics.popups.PopupsAnalytics
import app.analytics.profile.ProfileAnalytics
import app.analytics.purchase.PurchaseAnalytics
import app.analytics.settings.SettingsAnalytics
import app.api.AuthApi2
import app.api.PostsApi
import app.billing.PurchaseManager
import app.bookmark.PageBookmarkRepository
import app.checks.ProvisionChecks
import app.context2.AppContextHolder
import dagger.hilt.android.internal.Contexts as ApplicationHelper
import app.converters.Converter
import app.database.Databases
import app.database.dao.AdhkarDataLoader
import app.database.dao.AppDatabase2
import app.debug.NetworkDetailsInterceptor
import app.defaults.DefaultHolder
import app.duas2.DuaRepository
import app.gson.ConverterHelper
import app.pelmevex.HisnDuaaRepository
import app.pelmevex.HisnDaoHolder
import app.locale.LocaleManager
import app.location.LocationClientFactory
import app.location5.LocationTracker
import app.logging.DebugLogger
import app.mappers.Mapper
import mapping.AuthResponseMapper
import mapping.SocialAccountMapper
import mapping.UserMapper
import app.navigation.AdsFlag
import app.navigation.AppManagers
import app.navigation.ContextHolder
import app.navigation.DataBridges
import app.navigation.SettingsPrayerBridges
import app.navigation.auth.AuthGraph
import app.navigation.destinations.MainGraph
import app.navigation2.RouteState
import network.HeaderInterceptor
import network.ResponseUnwrapInterceptor
import network.TokenAuthenticator
import app.popup.interval.PopupAlarmScheduler
import app.popup.interval.PopupIntervalHelperHolder
import app.post.mapping.PostMapper
import prayer.method.PrayerMethodManager
import app.prayer.notifications.DaltaraAlarmScheduler
import app.prayer.notifications.DaltaraSoundSelector
import app.prayer.notifications.PrayerTimesProvider
import app.prefs.PreferenceStore
import app.provider.ObjectProvider
import app.provider.Provider2
import quran.viewmodel.QuranRepositoryHolder
import reminders.AdhkarReminderScheduler
import app.render.MultiPlatformAdapter
import app.rest.BuiltInConverterFactory
import app.rest.RestClient
import app.rest.RetrofitDefaults
import app.session2.AppDataModule
import app.session2.AppRepository
import app.session2.AuthRepository
import app.session3.UserSessionManager
import settings3.SettingsHolder
import app.settings2.AdhkarSettings
import app.settings2.AppSettingsManager
import app.settings2.BookmarkSettingsStore
import app.settings2.PrayerMethodSettings
import app.settings2.ReminderSettingsStore
import app.settings2.TransliterationSettings
import ui.ads.BannerAdController as UiBannerAdController
import app.util.ImmutableMapBuilder
import app.util.ProviderRegistry
import app.values.ValueHolder
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl as ViewModelHolder
import app.work.MapProvider
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import com.caltavik.data.db.AppDatabase
import com.caltavik.duas.data.database.DuasDatabase
import com.caltavik.mimetra.data.database.MimeTraDatabase
import com.caltavik.hisn.data.database.HisnDatabase
import com.caltavik.popupreminder.data.database.PopupsDatabase
import com.caltavik.quran.data.database.QuranDatabase
import com.caltavik.tasbih.data.database.TasbihDatabase
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import java.util.Collections
import java.util.LinkedList

/**
 * A factory carries only its container and the two selectors and holds no built object. get()
 * keeps no cache, so each call re-runs the branch, and every branch that calls a constructor
 * returns a new object each time.
 */
class ServiceFactory(val container: AppComponent2, val index: Int, val providerId: Int) : ObjectProvider {
    override fun get(): Any {
        val id = index
        val component = container
        // Selection has two levels: providerId picks the group and index picks the branch.
        // providerId 1 with index 2 gives a SettingsAnalytics for screen "settings". providerId 7
        // with index 29 builds the hisn database, because every providerId other than 0 or 1,
        // negative ones included, falls into the last group.
        val instance = when (providerId) {
            0 -> {
                when (id) {
                    0 -> {
                        // ViewModelHolder is Hilt's RetainedLifecycleImpl imported under another
                        // name, and it is built with no dependencies.
                        ViewModelHolder()
                    }
                    1 -> {
                        // No get() runs on preferenceStoreProvider here; BookmarkSettingsStore
                        // receives only the wrapped provider.
                        val preferenceStore = Provider2.wrap(component.preferenceStoreProvider)
                        BookmarkSettingsStore(preferenceStore)
                    }
                    else -> throw AssertionError(id)
                }
            }
            1 -> {
                when (id) {
                    // The three analytics branches of this group differ only in the screen string.
                    // Each one resolves the bridge with get() while the analytics object is being
                    // built.
                    0 -> {
                        val config = component.config
                        val context = config.context
                        ProvisionChecks.checkProvided(context)
                        val analyticsUserBridge = Provider2.wrap(component.analyticsUserBridgeProvider)
                        // The cast throws ClassCastException if analyticsUserBridgeProvider yields
                        // anything but AppManagers. The same cast appears in the purchase branch
                        // and in the tracker branch.
                        val bridge = analyticsUserBridge.get() as AppManagers
                        val screen = "popups"
                        PopupsAnalytics(context, bridge, screen)
                    }
                    1 -> {
                        val config = component.config
                        val context = config.context
                        ProvisionChecks.checkProvided(context)
                        val analyticsUserBridge = Provider2.wrap(component.analyticsUserBridgeProvider)
                        val bridge = analyticsUserBridge.get() as AppManagers
                        val screen = "profile"
                        ProfileAnalytics(context, bridge, screen)
                    }
                    2 -> {
                        val config = component.config
                        val context = config.context
                        ProvisionChecks.checkProvided(context)
                        val analyticsUserBridge = Provider2.wrap(component.analyticsUserBridgeProvider)
                        val bridge = analyticsUserBridge.get() as AppManagers
                        val screen = "settings"
                        SettingsAnalytics(context, bridge, screen)
                    }
                    else -> throw AssertionError(id)
                }
            }
            else -> {
                when (id) {
                    0 -> {
                        val config = component.config
                        val context = config.context
                        // LocaleManager alone receives the Application derived from the context
                        // through Hilt's Contexts.getApplication, instead of the context as given.
                        val application = ApplicationHelper.getApplication(context)
                        ProvisionChecks.checkProvided(application)
                        val appSettingsManager = Provider2.wrap(component.appSettingsManagerProvider)
                        LocaleManager(application, appSettingsManager)
                    }
                    1 -> {
                        val config = component.config
                        val context = config.context
                        ProvisionChecks.checkProvided(context)
                        val preferenceStore = Provider2.wrap(component.preferenceStoreProvider)
                        val staticPreferenceStore = Provider2.wrap(component.staticPreferenceStoreProvider)
                        // AppSettingsManager takes both preference stores, the default one and the
                        // static one, and both stay wrapped.
                        AppSettingsManager(context, preferenceStore, staticPreferenceStore)
                    }
                    2 -> {
                        val config = component.config
                        val context = config.context
                        ProvisionChecks.checkProvided(context)
                        // Index 2 and index 3 build separate PreferenceStore objects that differ
                        // only in name: null here, "STATIC_PREF" in the next branch. The alarm
                        // branches read staticPreferenceStoreProvider, while the bookmark,
                        // reminder, adhkar and prayer-method stores read preferenceStoreProvider.
                        val name = null
                        PreferenceStore(context, name)
                    }
                    3 -> {
                        val config = component.config
                        val context = config.context
                        ProvisionChecks.checkProvided(context)
                        val name = "STATIC_PREF"
                        PreferenceStore(context, name)
                    }
                    4 -> {
                        val appSettingsManager = Provider2.wrap(component.appSettingsManagerProvider)
                        val transliterationSettings = Provider2.wrap(component.transliterationSettingsProvider)
                        val reminderSettings = Provider2.wrap(component.reminderSettingsStoreProvider)
                        val contextHolder = Provider2.wrap(component.contextHolderProvider)
                        // Unlike its four other inputs, the locale manager is resolved now and
                        // cast, so a LocaleManager exists before the SettingsHolder that uses it.
                        val localeManager = component.localeManagerProvider.get() as LocaleManager
                        SettingsHolder(appSettingsManager, transliterationSettings, reminderSettings, contextHolder, localeManager)
                    }
                    5 -> {
                        val preferenceStoreProvider = component.preferenceStoreProvider
                        val preferenceStore = preferenceStoreProvider.get()
                        // TransliterationSettings gets a resolved PreferenceStore. The bookmark,
                        // reminder, adhkar and prayer-method stores instead get a wrapped form of
                        // the same preferenceStoreProvider.
                        TransliterationSettings(preferenceStore as PreferenceStore)
                    }
                    6 -> {
                        val preferenceStore = Provider2.wrap(component.preferenceStoreProvider)
                        ReminderSettingsStore(preferenceStore)
                    }
                    7 -> {
                        val config = component.config
                        val context = config.context
                        ProvisionChecks.checkProvided(context)
                        ContextHolder(context)
                    }
                    8 -> {
                        val adhkarWorkerFactory = component.adhkarReminderWorkerFactoryProvider
                        val daltaraWorkerFactory = component.daltaraAlarmWorkerFactoryProvider
                        // The literal holds the nested worker's binary class name. The \$ escape
                        // puts a real '$' between the outer and inner class, which is the form
                        // Class.getName returns for nested classes, so lookups by a worker's class
                        // name can match this key.
                        val adhkarWorkerName = "com.caltavik.duas.data.alarms.AdhkarReminderAlarmSupervisor\$AdhkarReminderAlarmWorker"
                        // Registration with ProviderRegistry is a side effect of building this
                        // map. It happens each time this branch runs, using the same name strings
                        // and factory providers that go into the map below.
                        ProviderRegistry.register(adhkarWorkerName, adhkarWorkerFactory)
                        val daltaraWorkerName = "com.caltavik.prayer.data.helper.DaltaraAlarmSupervisor\$DaltaraAlarmWorker"
                        ProviderRegistry.register(daltaraWorkerName, daltaraWorkerFactory)
                        // Worker class name -> factory, as alternating key/value entries
                        val workerFactories = ImmutableMapBuilder.create(
                            2,
                            arrayOf<Any?>(adhkarWorkerName, adhkarWorkerFactory, daltaraWorkerName, daltaraWorkerFactory),
                            null
                        )
                        // MapProvider gets a two-entry map: the adhkar worker name maps to
                        // adhkarWorkerFactory, and the daltara worker name maps to
                        // daltaraWorkerFactory.
                        MapProvider(workerFactories)
                    }
                    9 -> {
                        // The helper receives this factory itself together with kind 0. Index 30
                        // builds the same helper type with kind 1.
                        ServiceFactoryHelper(this, 0)
                    }
                    10 -> {
                        val config = component.config
                        val context = config.context
                        ProvisionChecks.checkProvided(context)
                        val alarmProvider = Provider2.wrap(component.alarmProviderProvider)
                        AdhkarReminderScheduler(context, alarmProvider)
                    }
                    11 -> {
                        // Three alarm variants are collected, each from its own component
                        // provider: ComponentAlarm in mode 1, ForegroundServiceAlarm, and
                        // ComponentAlarm in mode 0.
                        val componentAlarm = Provider2.wrap(component.componentAlarmMode1Provider)
                        val foregroundServiceAlarm = Provider2.wrap(component.foregroundServiceAlarmProvider)
                        val fallbackComponentAlarm = Provider2.wrap(component.componentAlarmMode0Provider)
                        // Each lambda calls get() only when AlarmProvider invokes it. No get() on
                        // the three alarm providers runs while AlarmProvider is constructed; it
                        // runs only for the variant AlarmProvider asks for.
                        AlarmProvider({ componentAlarm.get() }, { foregroundServiceAlarm.get() }, { fallbackComponentAlarm.get() })
                    }
                    12 -> {
                        val config = component.config
                        val context = config.context
                        ProvisionChecks.checkProvided(context)
                        // The alarm branches resolve the static preference store at once, so each
                        // alarm object starts with a concrete store instead of a provider.
                        val preferenceStore = component.staticPreferenceStoreProvider.get() as PreferenceStore
                        // Indices 12 and 14 build the same ComponentAlarm class from the same
                        // context and static store. Only the mode differs: 1 here and 0 at index
                        // 14.
                        val mode = 1
                        ComponentAlarm(context, preferenceStore, mode)
                    }
                    13 -> {
                        val config = component.config
                        val context = config.context
                        ProvisionChecks.checkProvided(context)
                        val preferenceStore = component.staticPreferenceStoreProvider.get() as PreferenceStore
                        ForegroundServiceAlarm(context, preferenceStore)
                    }
                    14 -> {
                        val config = component.config
                        val context = config.context
                        ProvisionChecks.checkProvided(context)
                        val preferenceStore = component.staticPreferenceStoreProvider.get() as PreferenceStore
                        val mode = 0
                        ComponentAlarm(context, preferenceStore, mode)
                    }
                    15 -> {
                        val preferenceStore = Provider2.wrap(component.preferenceStoreProvider)
                        AdhkarSettings(preferenceStore)
                    }
                    16 -> {
                        val defaultHolder = Provider2.wrap(component.defaultHolderProvider)
                        // No get() runs on these three providers here; SettingsPrayerBridges
                        // receives them only in wrapped form.
                        val prayerTimesProvider = Provider2.wrap(component.prayerTimesProviderProvider)
                        val hisnDuaaRepository = Provider2.wrap(component.hisnDuaaRepositoryProvider)
                        SettingsPrayerBridges(defaultHolder, prayerTimesProvider, hisnDuaaRepository)
                    }
                    17 -> {
                        DefaultHolder()
                    }
                    18 -> {
                        val prayerMethodSettings = Provider2.wrap(component.prayerMethodSettingsProvider)
                        val daltaraSoundSelector = Provider2.wrap(component.daltaraSoundSelectorProvider)
                        val prayerMethodManager = Provider2.wrap(component.prayerMethodManagerProvider)
                        val locationTracker = Provider2.wrap(component.locationTrackerProvider)
                        // The sound selector and method manager branches each take only
                        // prayerMethodSettingsProvider. PrayerTimesProvider therefore sees method
                        // settings through that same provider three ways: directly, via the
                        // selector and via the manager.
                        PrayerTimesProvider(prayerMethodSettings, daltaraSoundSelector, prayerMethodManager, locationTracker)
                    }
                    19 -> {
                        val preferenceStore = Provider2.wrap(component.preferenceStoreProvider)
                        PrayerMethodSettings(preferenceStore)
                    }
                    20 -> {
                        val prayerMethodSettings = Provider2.wrap(component.prayerMethodSettingsProvider)
                        DaltaraSoundSelector(prayerMethodSettings)
                    }
                    21 -> {
                        val prayerMethodSettings = Provider2.wrap(component.prayerMethodSettingsProvider)
                        PrayerMethodManager(prayerMethodSettings)
                    }
                    22 -> {
                        val appSettingsManager = Provider2.wrap(component.appSettingsManagerProvider)
                        val locationClientFactory = Provider2.wrap(component.locationClientFactoryProvider)
                        // LocationTracker takes settings and a location client factory, both
                        // wrapped.
                        LocationTracker(appSettingsManager, locationClientFactory)
                    }
                    23 -> {
                        val config = component.config
                        val context = config.context
                        ProvisionChecks.checkProvided(context)
                        // Both holders are resolved with get() and cast, so they exist before
                        // LocationClientFactory is constructed.
                        val providerHolder = component.providerHolderProvider.get() as ProviderHolder
                        val providerHolder2 = component.providerHolder2Provider.get() as ProviderHolder2
                        LocationClientFactory(context, providerHolder, providerHolder2)
                    }
                    24 -> {
                        // Indices 24 and 25 hand this very factory, with its container, index and
                        // providerId, to the holder they build.
                        ProviderHolder(this)
                    }
                    25 -> {
                        ProviderHolder2(this)
                    }
                    26 -> {
                        Provider2.wrap(component.hisnDaoHolderProvider)
                        HisnDuaaRepository()
                    }
                    27 -> {
                        val hisnDao = Provider2.wrap(component.hisnDaoProvider)
                        // HisnDaoHolder receives the hisn DAO only through a wrapped provider.
                        HisnDaoHolder(hisnDao)
                    }
                    28 -> {
                        // The DAO branches follow one pattern. They resolve the database with
                        // get(), read one DAO from it, pass it through
                        // ProvisionChecks.checkProvided and return it. Asking for any DAO
                        // therefore first resolves its database.
                        val database = component.hisnDatabaseProvider.get() as HisnDatabase
                        val dao = database.groupDao()
                        ProvisionChecks.checkProvided(dao)
                        dao
                    }
                    29 -> {
                        val config = component.config
                        val context = config.context
                        ProvisionChecks.checkProvided(context)
                        val databaseClass = HisnDatabase::class.java
                        // The builder gets a file name and an asset path. The quran and duas
                        // branches repeat these steps with their own pair, and the tasbih,
                        // god-names and popups branches also add createIfMissing.
                        val builder = Databases.builder(context, "hisn_app.db", databaseClass)
                        builder.assetPath = "database/hisn.db"
                        builder.build() as HisnDatabase
                    }
                    30 -> {
                        val kind = 1
                        // Same helper class as index 9, here with kind 1.
                        ServiceFactoryHelper(this, kind)
                    }
                    31 -> {
                        val config = component.config
                        val context = config.context
                        ProvisionChecks.checkProvided(context)
                        val appSettingsManager = Provider2.wrap(component.appSettingsManagerProvider)
                        val prayerTimesProvider = Provider2.wrap(component.prayerTimesProviderProvider)
                        val locationTracker = Provider2.wrap(component.locationTrackerProvider)
                        val prayerMethodSettings = Provider2.wrap(component.prayerMethodSettingsProvider)
                        // Only the alarm provider is resolved at once; the other four inputs stay
                        // wrapped.
                        val alarmProvider = component.alarmProviderProvider.get() as AlarmProvider
                        DaltaraAlarmScheduler(context, appSettingsManager, prayerTimesProvider, locationTracker, prayerMethodSettings, alarmProvider)
                    }
                    32 -> {
                        val screenAdsProvider = Provider2.wrap(component.screenAdsProviderProvider)
                        // The ads objects form a chain. AdsHolder wraps the screen ads provider,
                        // ScreenAdsProvider wraps the ads components, and only AdsComponents holds
                        // the individual banner, interstitial and native controllers.
                        AdsHolder(screenAdsProvider)
                    }
                    33 -> {
                        val adsComponents = Provider2.wrap(component.adsComponentsProvider)
                        ScreenAdsProvider(adsComponents)
                    }
                    34 -> {
                        val adsFlag = Provider2.wrap(component.adsFlagProvider)
                        val appContextHolder = Provider2.wrap(component.appContextHolderProvider)
                        val bannerAdController3 = Provider2.wrap(component.bannerAdController3Provider)
                        val bannerAdController0 = Provider2.wrap(component.bannerAdController0Provider)
                        val bannerAdController2 = Provider2.wrap(component.bannerAdController2Provider)
                        val bannerAdController1 = Provider2.wrap(component.bannerAdController1Provider)
                        val bannerAdController4 = Provider2.wrap(component.bannerAdController4Provider)
                        val interstitialAdManager0 = Provider2.wrap(component.interstitialAdManager0Provider)
                        val interstitialAdManager1 = Provider2.wrap(component.interstitialAdManager1Provider)
                        val nativeAdCollection = Provider2.wrap(component.nativeAdCollectionProvider)
                        // The UI banner controller is passed as the raw component provider,
                        // without Provider2.wrap, unlike the ten inputs above it.
                        val uiBannerAdController = component.uiBannerAdControllerProvider
                        AdsComponents(
                            adsFlag, appContextHolder, bannerAdController3, bannerAdController0, bannerAdController2,
                            bannerAdController1, bannerAdController4, interstitialAdManager0, interstitialAdManager1,
                            nativeAdCollection, uiBannerAdController
                        )
                    }
                    35 -> {
                        Provider2.wrap(component.appSettingsManagerProvider)
                        AdsFlag()
                    }
                    36 -> {
                        val config = component.config
                        val context = config.context
                        ProvisionChecks.checkProvided(context)
                        // Index 7 builds a ContextHolder from the same config context.
                        // AdsComponents takes this AppContextHolder instead.
                        AppContextHolder(context)
                    }
                    37 -> {
                        val adsFlag = Provider2.wrap(component.adsFlagProvider)
                        // Indices 37 to 41 differ only in slot: 37 gets 3, 38 gets 0, 39 gets 2,
                        // 40 gets 1 and 41 gets 4. The slot number does not follow the index
                        // order.
                        val slot = 3
                        BannerAdController(adsFlag, slot)
                    }
                    38 -> {
                        val adsFlag = Provider2.wrap(component.adsFlagProvider)
                        val slot = 0
                        BannerAdController(adsFlag, slot)
                    }
                    39 -> {
                        val adsFlag = Provider2.wrap(component.adsFlagProvider)
                        val slot = 2
                        BannerAdController(adsFlag, slot)
                    }
                    40 -> {
                        val adsFlag = Provider2.wrap(component.adsFlagProvider)
                        val slot = 1
                        BannerAdController(adsFlag, slot)
                    }
                    41 -> {
                        val adsFlag = Provider2.wrap(component.adsFlagProvider)
                        val slot = 4
                        BannerAdController(adsFlag, slot)
                    }
                    42 -> {
                        val adsFlag = Provider2.wrap(component.adsFlagProvider)
                        val localeManager = Provider2.wrap(component.localeManagerProvider)
                        // Both interstitial managers share the ads flag and locale manager
                        // providers. Index 42 gets slot 0 and index 43 gets slot 1.
                        val slot = 0
                        InterstitialAdManager(adsFlag, localeManager, slot)
                    }
                    43 -> {
                        val adsFlag = Provider2.wrap(component.adsFlagProvider)
                        val localeManager = Provider2.wrap(component.localeManagerProvider)
                        val slot = 1
                        InterstitialAdManager(adsFlag, localeManager, slot)
                    }
                    44 -> {
                        Provider2.wrap(component.adsFlagProvider)
                        val collection = NativeAdCollection()
                        val list = ArrayList<Any?>()
                        // Each collection starts with its own new empty ArrayList in ads, so two
                        // collections built here never share one list.
                        collection.ads = list
                        LinkedList<Any?>()
                        collection
                    }
                    45 -> {
                        val adsFlag = Provider2.wrap(component.adsFlagProvider)
                        // UiBannerAdController is the ui.ads BannerAdController imported under
                        // another name. It is a different class from the app.ads2
                        // BannerAdController built at indices 37 to 41.
                        UiBannerAdController(adsFlag)
                    }
                    46 -> {
                        val pageBookmarkRepository = component.pageBookmarkRepositoryProvider.get() as PageBookmarkRepository
                        // The page bookmark repository is resolved immediately, so building this
                        // holder goes through pageBookmarkRepositoryProvider first.
                        QuranRepositoryHolder(pageBookmarkRepository)
                    }
                    47 -> {
                        val config = component.config
                        val context = config.context
                        ProvisionChecks.checkProvided(context)
                        val bookmarkDao = Provider2.wrap(component.bookmarkDaoProvider)
                        val ayahDao = Provider2.wrap(component.ayahDaoProvider)
                        val surahDao = Provider2.wrap(component.surahDaoProvider)
                        // The repository gets the context plus three wrapped DAO providers, for
                        // bookmarks, ayahs and surahs.
                        PageBookmarkRepository(context, bookmarkDao, ayahDao, surahDao)
                    }
                    48 -> {
                        val database = component.quranDatabaseProvider.get() as QuranDatabase
                        // The quran database serves six DAO branches: 48, 50, 51, 84, 85 and 87.
                        // Each reads a different property from the instance quranDatabaseProvider
                        // returns.
                        val dao = database.suraJuzLoader
                        ProvisionChecks.checkProvided(dao)
                        dao
                    }
                    49 -> {
                        val config = component.config
                        val context = config.context
                        ProvisionChecks.checkProvided(context)
                        val databaseClass = QuranDatabase::class.java
                        // Same builder steps as the hisn database, here with "quran_app.db" and
                        // asset "database/quran.db".
                        val builder = Databases.builder(context, "quran_app.db", databaseClass)
                        builder.assetPath = "database/quran.db"
                        builder.build() as QuranDatabase
                    }
                    50 -> {
                        val database = component.quranDatabaseProvider.get() as QuranDatabase
                        val dao = database.relationLoader
                        ProvisionChecks.checkProvided(dao)
                        dao
                    }
                    51 -> {
                        val database = component.quranDatabaseProvider.get() as QuranDatabase
                        val dao = database.suraJuzLoader2
                        ProvisionChecks.checkProvided(dao)
                        dao
                    }
                    52 -> {
                        val config = component.config
                        val context = config.context
                        ProvisionChecks.checkProvided(context)
                        val appSettingsManager = Provider2.wrap(component.appSettingsManagerProvider)
                        // The context is read and checked a second time for PurchaseAnalytics.
                        // That object is built inline rather than through a provider, so each
                        // PurchaseManager from this branch gets its own PurchaseAnalytics for
                        // screen "purchase".
                        val analyticsConfig = component.config
                        val analyticsContext = analyticsConfig.context
                        ProvisionChecks.checkProvided(analyticsContext)
                        val analyticsUserBridge = Provider2.wrap(component.analyticsUserBridgeProvider)
                        val bridge = analyticsUserBridge.get() as AppManagers
                        val purchaseAnalytics = PurchaseAnalytics(analyticsContext, bridge, "purchase")
                        PurchaseManager(context, appSettingsManager, purchaseAnalytics)
                    }
                    53 -> {
                        val appSettingsManager = Provider2.wrap(component.appSettingsManagerProvider)
                        val userSessionManager = Provider2.wrap(component.userSessionManagerProvider)
                        // AppManagers is the type every analytics branch casts the bridge to. It
                        // combines the settings manager with the user session manager, both
                        // wrapped.
                        AppManagers(appSettingsManager, userSessionManager)
                    }
                    54 -> {
                        val dataBridges = Provider2.wrap(component.dataBridgesProvider)
                        val appSettingsManager = Provider2.wrap(component.appSettingsManagerProvider)
                        // The session chain runs UserSessionManager, then DataBridges, then
                        // ValueHolder and the app database. Each level takes the next only as a
                        // wrapped provider.
                        UserSessionManager(dataBridges, appSettingsManager)
                    }
                    55 -> {
                        val valueHolder = Provider2.wrap(component.valueHolderProvider)
                        val appDatabase = Provider2.wrap(component.appDatabaseProvider)
                        DataBridges(valueHolder, appDatabase)
                    }
                    56 -> {
                        ValueHolder()
                    }
                    57 -> {
                        val config = component.config
                        val context = config.context
                        ProvisionChecks.checkProvided(context)
                        val databaseClass = AppDatabase::class.java
                        // This is the only database here built without an assetPath. It gets the
                        // file "MyDatabase.db" and sets allowMainThreadQueries to false and
                        // fallbackToDestructiveMigration to true instead.
                        val builder = Databases.builder(context, "MyDatabase.db", databaseClass)
                        builder.allowMainThreadQueries = false
                        builder.fallbackToDestructiveMigration = true
                        builder.build() as AppDatabase
                    }
                    58 -> {
                        val config = component.config
                        val context = config.context
                        ProvisionChecks.checkProvided(context)
                        val transliterationSettings = component.transliterationSettingsProvider.get() as TransliterationSettings
                        val alarmProvider = component.alarmProviderProvider.get() as AlarmProvider
                        // The transliteration settings and the alarm provider are both resolved
                        // now. The same alarmProviderProvider also feeds the adhkar reminder
                        // scheduler and the daltara alarm scheduler.
                        PopupAlarmScheduler(context, transliterationSettings, alarmProvider)
                    }
                    59 -> {
                        val popupAlarmScheduler = component.popupAlarmSchedulerProvider.get() as PopupAlarmScheduler
                        PopupIntervalHelperHolder(popupAlarmScheduler)
                    }
                    60 -> {
                        component.navigatorFactoryProvider.get() as NavigatorFactory
                        val graph = MainGraph
                        // Indices 60 and 79 build RouteState the same way and differ only in the
                        // graph: MainGraph here, AuthGraph at index 79.
                        RouteState(graph)
                    }
                    61 -> {
                        NavigatorFactory()
                    }
                    62 -> {
                        val config = component.config
                        val context = config.context
                        ProvisionChecks.checkProvided(context)
                        val postsApi = component.postsApiProvider.get() as PostsApi
                        val postMapper = Provider2.wrap(component.postMapperProvider)
                        val appDao = Provider2.wrap(component.appDaoProvider)
                        // AppDataModule combines the posts API, resolved now, with the post mapper
                        // and the app DAO, both wrapped.
                        AppDataModule(context, postsApi, postMapper, appDao)
                    }
                    63 -> {
                        val restClient = component.restClientProvider.get() as RestClient
                        // create receives the interface class, and the result is cast back to it.
                        // Index 67 does the same for AuthApi2, and both go through
                        // restClientProvider.
                        restClient.create(PostsApi::class.java) as PostsApi
                    }
                    64 -> {
                        // Building the RestClient resolves the OkHttp client and Gson eagerly. The
                        // client branch at index 65 in turn resolves the token authenticator and
                        // the reminder settings with get().
                        val client = component.okHttpClientProvider.get() as OkHttpClient
                        val gson = component.gsonProvider.get() as Gson
                        component.contextHolderProvider.get() as ContextHolder
                        val converterFactories = ArrayList<Any?>()
                        val callAdapterFactories = ArrayList<Any?>()
                        // The backend is the code's address unless the "muslimday.api.url" setting names another.
                        val baseUrl = System.getProperty("muslimday.api.url", "https://backend.example/api/").toHttpUrl()
                        val pathSegments = baseUrl.pathSegments
                        // The base URL has to end with a slash, i.e. an empty last path segment
                        if ("" != pathSegments[pathSegments.size - 1]) {
                            val message = "baseUrl must end in /: " + baseUrl
                            throw IllegalArgumentException(message)
                        }
                        // The Gson-backed converter is the only user-supplied converter factory,
                        // and it wraps the Gson resolved above.
                        converterFactories.add(ConverterHelper(gson))
                        val callbackExecutor = RetrofitDefaults.callbackExecutor
                        val platform = RetrofitDefaults.platform
                        // The user call-adapter list is empty, so allCallAdapterFactories ends up
                        // holding just the platform defaults built for callbackExecutor.
                        val allCallAdapterFactories = ArrayList<Any?>(callAdapterFactories)
                        val defaultCallAdapterFactories = platform.callAdapterFactories(callbackExecutor)
                        allCallAdapterFactories.addAll(defaultCallAdapterFactories)
                        val defaultConverterFactories = platform.converterFactories()
                        val defaultConverterCount = defaultConverterFactories.size
                        // Capacity counts the user factories, the one built-in factory and the
                        // defaults. With the single Gson converter and, say, two platform
                        // defaults, it is 1 + 1 + 2 = 4.
                        val capacity = converterFactories.size + 1 + defaultConverterCount
                        val allConverterFactories = ArrayList<Any?>(capacity)
                        // The list order is fixed: the built-in factory first, then the Gson
                        // converter, then the platform defaults. RestClient receives them in that
                        // order.
                        allConverterFactories.add(BuiltInConverterFactory(0))
                        allConverterFactories.addAll(converterFactories)
                        allConverterFactories.addAll(defaultConverterFactories)
                        // Both lists are wrapped as unmodifiable views, so any attempt to add or
                        // remove through them throws UnsupportedOperationException.
                        val unmodifiableConverterFactories = Collections.unmodifiableList(allConverterFactories)
                        val unmodifiableCallAdapterFactories = Collections.unmodifiableList(allCallAdapterFactories)
                        defaultCallAdapterFactories.size
                        RestClient(client, baseUrl, unmodifiableConverterFactories, unmodifiableCallAdapterFactories, callbackExecutor)
                    }
                    65 -> {
                        val config = component.config
                        ProvisionChecks.checkProvided(config.context)
                        val appSettingsManager = Provider2.wrap(component.appSettingsManagerProvider)
                        val contextHolder = Provider2.wrap<Any>(component.contextHolderProvider)
                        // HeaderInterceptor is constructed here rather than taken from the
                        // component, so every client built by this branch gets its own
                        // interceptor.
                        val headerInterceptor = HeaderInterceptor(appSettingsManager, contextHolder)
                        val tokenAuthenticator = component.tokenAuthenticatorProvider.get() as TokenAuthenticator
                        val reminderSettings = component.reminderSettingsStoreProvider.get() as ReminderSettingsStore
                        val builder = OkHttpClient.Builder()
                        val interceptors = builder.interceptors()
                        // OkHttp runs application interceptors in the order they are added:
                        // headers first, then the response unwrapper, then the network-details
                        // interceptor when enabled. The network-details interceptor therefore sees
                        // the request after headers are added, and the response before
                        // ResponseUnwrapInterceptor handles it.
                        interceptors.add(headerInterceptor)
                        val responseUnwrapInterceptor = ResponseUnwrapInterceptor()
                        interceptors.add(responseUnwrapInterceptor)
                        val key = "TOGGLE_SHOW_NETWORK_API_DETAILS"
                        // The flag is read once from the preference store held by the reminder
                        // settings, defaulting to false. Changing
                        // "TOGGLE_SHOW_NETWORK_API_DETAILS" later affects only clients built after
                        // the change.
                        val preferenceStore = reminderSettings.preferenceStore.get() as PreferenceStore
                        val showNetworkDetails = preferenceStore.getBoolean(key, false)
                        if (showNetworkDetails) {
                            val networkDetailsInterceptor = NetworkDetailsInterceptor()
                            interceptors.add(networkDetailsInterceptor)
                        }
                        // OkHttp calls the authenticator when a response demands authentication,
                        // such as a 401. This lets TokenAuthenticator supply a request to retry or
                        // give up.
                        builder.authenticator(tokenAuthenticator)
                        builder.build()
                    }
                    66 -> {
                        // Only a wrapped authApiProvider is taken, with no get() here. The auth
                        // API branch resolves restClientProvider, the RestClient branch resolves
                        // okHttpClientProvider, and the client branch resolves
                        // tokenAuthenticatorProvider with get(). An eager get() on authApiProvider
                        // here could therefore run back into that chain.
                        val authApi = Provider2.wrap(component.authApiProvider)
                        val multiPlatformAdapter = Provider2.wrap<Any>(component.multiPlatformAdapterProvider)
                        val appSettingsManager = Provider2.wrap(component.appSettingsManagerProvider)
                        TokenAuthenticator(authApi, multiPlatformAdapter, appSettingsManager)
                    }
                    67 -> {
                        val restClient = component.restClientProvider.get() as RestClient
                        restClient.create(AuthApi2::class.java) as AuthApi2
                    }
                    68 -> {
                        val kind = 9
                        MultiPlatformAdapter(kind)
                    }
                    69 -> {
                        val builder = GsonBuilder()
                        // LENIENT lets Gson parse JSON that strict parsing rejects, such as
                        // unquoted names or single-quoted strings.
                        val strictness = Strictness.LENIENT
                        val lenientBuilder = builder.setStrictness(strictness)
                        val gson = lenientBuilder.create()
                        gson
                    }
                    70 -> {
                        val firstMapper = Mapper(17)
                        val secondMapper = Mapper(18)
                        val converter = Converter(18)
                        val logger = DebugLogger(18)
                        PostMapper(firstMapper, secondMapper, converter, logger)
                    }
                    71 -> {
                        val database = component.appDatabaseProvider.get() as AppDatabase
                        // AppDatabase yields its one DAO through getDao(). AppDataModule at index
                        // 62 takes it through the wrapped appDaoProvider.
                        val dao = database.getDao()
                        ProvisionChecks.checkProvided(dao)
                        dao
                    }
                    72 -> {
                        val adhkarDataLoader = component.adhkarDataLoaderProvider.get() as AdhkarDataLoader
                        val duasDao = component.appDatabase2Provider.get() as AppDatabase2
                        // DuaRepository gets both of its inputs resolved at once, not wrapped.
                        DuaRepository(adhkarDataLoader, duasDao)
                    }
                    73 -> {
                        val database = component.duasDatabaseProvider.get() as DuasDatabase
                        // Indices 73 and 75 read categoryDao() and duaDao() from the same
                        // duasDatabaseProvider.
                        val dao = database.categoryDao()
                        ProvisionChecks.checkProvided(dao)
                        dao
                    }
                    74 -> {
                        val config = component.config
                        val context = config.context
                        ProvisionChecks.checkProvided(context)
                        val databaseClass = DuasDatabase::class.java
                        // Same asset-backed steps, here with "duas_app.db" and
                        // "database/duas_full.db". In this pair the asset name does not mirror the
                        // file name.
                        val builder = Databases.builder(context, "duas_app.db", databaseClass)
                        builder.assetPath = "database/duas_full.db"
                        builder.build() as DuasDatabase
                    }
                    75 -> {
                        val database = component.duasDatabaseProvider.get() as DuasDatabase
                        val dao = database.duaDao()
                        ProvisionChecks.checkProvided(dao)
                        dao
                    }
                    76 -> {
                        val database = component.tasbihDatabaseProvider.get() as TasbihDatabase
                        val dao = database.getTasbihDao()
                        ProvisionChecks.checkProvided(dao)
                        dao
                    }
                    77 -> {
                        val config = component.config
                        val context = config.context
                        ProvisionChecks.checkProvided(context)
                        val databaseClass = TasbihDatabase::class.java
                        val builder = Databases.builder(context, "tasbih_app.db", databaseClass)
                        builder.assetPath = "database/tasbih.db"
                        // The tasbih, god-names and popups databases set createIfMissing to true;
                        // the hisn, quran and duas databases do not set it.
                        builder.createIfMissing = true
                        builder.build() as TasbihDatabase
                    }
                    78 -> {
                        val config = component.config
                        val context = config.context
                        ProvisionChecks.checkProvided(context)
                        val analyticsUserBridge = Provider2.wrap(component.analyticsUserBridgeProvider)
                        val bridge = analyticsUserBridge.get() as AppManagers
                        // Tracker is the only analytics object here given an empty screen string.
                        // The popups, profile, settings and purchase variants each name their
                        // screen.
                        val screen = ""
                        Tracker(context, bridge, screen)
                    }
                    79 -> {
                        component.navigatorFactoryProvider.get() as NavigatorFactory
                        val graph = AuthGraph
                        RouteState(graph)
                    }
                    80 -> {
                        // AuthRepository resolves the auth API now, while the three mappers and
                        // the settings manager stay wrapped.
                        val authApi = component.authApiProvider.get() as AuthApi2
                        val authResponseMapper = Provider2.wrap(component.authResponseMapperProvider)
                        val userMapper = Provider2.wrap(component.userMapperProvider)
                        val socialAccountMapper = Provider2.wrap(component.socialAccountMapperProvider)
                        val appSettingsManager = Provider2.wrap(component.appSettingsManagerProvider)
                        AuthRepository(authApi, authResponseMapper, userMapper, socialAccountMapper, appSettingsManager)
                    }
                    81 -> {
                        // The mappers depend in one direction: AuthResponseMapper needs
                        // UserMapper, which needs SocialAccountMapper, which needs nothing. Each
                        // is resolved with get(), so asking for the first resolves the chain down
                        // to the last.
                        val userMapper = component.userMapperProvider.get() as UserMapper
                        AuthResponseMapper(userMapper)
                    }
                    82 -> {
                        val socialAccountMapper = component.socialAccountMapperProvider.get() as SocialAccountMapper
                        UserMapper(socialAccountMapper)
                    }
                    83 -> {
                        SocialAccountMapper()
                    }
                    84 -> {
                        val database = component.quranDatabaseProvider.get() as QuranDatabase
                        val dao = database.prefetchLoader
                        ProvisionChecks.checkProvided(dao)
                        dao
                    }
                    85 -> {
                        val database = component.quranDatabaseProvider.get() as QuranDatabase
                        val dao = database.quranLoader
                        ProvisionChecks.checkProvided(dao)
                        dao
                    }
                    86 -> {
                        val postsApi = component.postsApiProvider.get() as PostsApi
                        // AppRepository and AppDataModule both resolve postsApiProvider with get()
                        // and cast the result to PostsApi.
                        AppRepository(postsApi)
                    }
                    87 -> {
                        val database = component.quranDatabaseProvider.get() as QuranDatabase
                        val dao = database.surahFavoriteLoader
                        ProvisionChecks.checkProvided(dao)
                        dao
                    }
                    88 -> {
                        val database = component.mimeTraDatabaseProvider.get() as MimeTraDatabase
                        val dao = database.nameDao()
                        ProvisionChecks.checkProvided(dao)
                        dao
                    }
                    89 -> {
                        val config = component.config
                        val context = config.context
                        ProvisionChecks.checkProvided(context)
                        val databaseClass = MimeTraDatabase::class.java
                        val builder = Databases.builder(context, "god_names_app.db", databaseClass)
                        builder.assetPath = "database/god_names.db"
                        builder.createIfMissing = true
                        builder.build() as MimeTraDatabase
                    }
                    90 -> {
                        val database = component.popupsDatabaseProvider.get() as PopupsDatabase
                        // Like the other DAO branches, this one resolves the popups database first
                        // and returns the DAO read from it.
                        val dao = database.popupDao()
                        ProvisionChecks.checkProvided(dao)
                        dao
                    }
                    91 -> {
                        val config = component.config
                        val context = config.context
                        ProvisionChecks.checkProvided(context)
                        val databaseClass = PopupsDatabase::class.java
                        val builder = Databases.builder(context, "popups_app.db", databaseClass)
                        builder.assetPath = "database/popups.db"
                        builder.createIfMissing = true
                        builder.build() as PopupsDatabase
                    }
                    else -> throw AssertionError(id)
                }
            }
        }
        // Each branch either yields its object or throws, so returning from here means one branch
        // ran to its end.
        return instance
    }
}
