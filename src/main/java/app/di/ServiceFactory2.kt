/*
 * Builds, on each get() call, the single object chosen by an integer id, so one class serves as
 * the provider for dozens of view models and helpers. Dependencies come from three components
 * passed in: the application-wide AppComponent2, a RetainedComponent and a ViewModelModule, which
 * also reaches an application component through its appComponent field and supplies a
 * SavedStateHandle. Some dependencies are fetched at once with get() and cast to their concrete
 * types, so a mismatched binding fails with ClassCastException when the object is built. Many
 * others are wrapped with DoubleCheck.lazy, which calls the underlying provider at most once, on
 * the consumer's first get(). Nothing is cached in this class, so every call runs a constructor
 * again.
 */
package app.di

import account.profile.AccountSettingsViewModel
import com.caltavik.tasbih.data.database.dao.TasbihDao as SocialAccountStore
import notificationsettings.AdhkarSettingsViewModel
import app.alarm.ForegroundServiceAlarm
import athansounds.DaltaraSoundsViewModel
import app.feedback2.AuthRepositoryHandler
import app.bookmark.PageBookmarkRepository
import app.bookmark.QuranRepository
import app.bookmarks.BookmarksViewModel
import app.cache.TaggedHolder
import app.contacts.ContactsViewModel
import app.database.PrefetchLoader
import app.database.SurahFavoriteLoader
import app.feedback2.AuthRepositoryUser
import app.renveria.factory.DuaaLandingViewModel
import settings.DuaaSettingsViewModel
import app.renveria.ui.DuaaViewModel
import app.duas2.DuaRepository
import app.dravaza.DravazaViewModel
import app.feed.PostsFeedViewModel
import app.verification.social.MultiUseHelper
import app.mimetra.MimeTraRepository
import app.guest.device.DeviceRegistrationViewModel
import app.home.AccountViewModel
import app.home.HomeViewModel
import app.home2.MimeTraViewModel
import app.info.InfoViewModel
import app.juz.JuzListViewModel
import app.permission.PermissionViewModel
import app.platform.MultiPurposeHelper
import app.popups.PopupsViewModel
import popupsettings.PopupSettingsViewModel
import app.feedback2.PostRepositoryClient
import settings.prayer.PrayerViewModel
import prayer.method.PrayerMethodManager
import app.prayer.methods.PrayerMethodViewModel
import app.ui.monthlyprayers.MonthlyPrayersViewModel
import app.prayer.notifications.PrayerTimesProvider
import app.prayer.settings.PrayerSettingsViewModel
import app.prayer2.PrayerSettingsViewModelFactory
import app.reading.ReaderViewModel
import app.reading.pages.PagesViewModel
import app.reminder.PostsSeenStore
import app.render.MultiPlatformAdapter
import app.search.QuranSearchViewModel
import app.session2.AppDataModule
import app.session2.AppRepository
import app.session2.AuthRepository
import settings2.SettingsViewModel
import app.settings.deps.SettingsDependencies
import app.settings.navigation.SettingsNavigator
import app.settings2.AdhkarSettings
import app.settings2.BookmarkSettingsStore
import app.settings2.PrayerMethodSettings
import app.settings2.TransliterationSettings
import app.social.AuthStateViewModel
import app.social.AuthViewModel
import app.social.PostDetailsViewModel
import app.social.PostListViewModel
import app.surah.translation.SurahTranslationViewModel
import galrirel.TasbihViewModel as TasbihSyncer
import app.feedback2.AuthRepositoryUser as HomeUseCases
import app.verification.SocialVerificationViewModel
import app.verification.social.ConnectSocialViewModel
import app.feedback.FeedbackViewModel
import app.versionfeatures.LazyFeature
import app.versionfeatures.UpdateAvailability
import app.versions.VersionFeaturesViewModel

/**
 * providerId is fixed at construction, so every get() on one instance takes the same branch.
 */
class ServiceFactory2(
    private val appComponent: AppComponent2,
    private val moduleComponent: RetainedComponent,
    private val sessionComponent: ViewModelModule,
    private val providerId: Int
) : dagger.internal.Provider<Any> {
    // Creates the binding selected by providerId.
    override fun get(): Any = when (providerId) {
        // Valid ids run 0 to 43 with no gaps; any other id reaches the else branch and throws
        // AssertionError carrying that id.
        0 -> AccountSettingsViewModel(
            MultiPlatformAdapter(11),
            AuthRepositoryHandler(sessionComponent.appComponent.authRepositoryProvider.get() as AuthRepository),
            dagger.internal.DoubleCheck.lazy(sessionComponent.accountStateProvider),
            dagger.internal.DoubleCheck.lazy(appComponent.appSessionManagerProvider)
        )

        // The repository is resolved now, when the view model is built, and not deferred as in
        // case 0's Lazy parameters.
        1 -> AuthViewModel(appComponent.authRepositoryProvider.get() as AuthRepository)

        // All five prayer-related dependencies are passed as Lazy, so building the factory
        // resolves none of them; each one's provider runs only when the factory first reads it.
        2 -> PrayerSettingsViewModelFactory(
            dagger.internal.DoubleCheck.lazy(appComponent.prayerSettingsProvider),
            dagger.internal.DoubleCheck.lazy(appComponent.prayersAlarmProvider),
            dagger.internal.DoubleCheck.lazy(appComponent.prayerConfigurationsProvider),
            dagger.internal.DoubleCheck.lazy(appComponent.daltaraSoundsManagerProvider),
            dagger.internal.DoubleCheck.lazy(appComponent.prayerTimesProvider)
        )

        3 -> BookmarksViewModel(appComponent.pageBookmarkRepositoryProvider.get() as PageBookmarkRepository)
        // The eager counterpart of case 5: the same two providers are resolved here and cast,
        // while case 5 defers both.
        4 -> PrayerSettingsViewModel(
            appComponent.prayerSettingsProvider.get() as PrayerMethodSettings,
            appComponent.prayerConfigurationsProvider.get() as PrayerMethodManager
        )

        5 -> PrayerViewModel(
            dagger.internal.DoubleCheck.lazy(appComponent.prayerSettingsProvider),
            dagger.internal.DoubleCheck.lazy(appComponent.prayerConfigurationsProvider)
        )

        // The contacts repository is deferred, while the second argument is built in place and
        // touches no component.
        6 -> ContactsViewModel(
            dagger.internal.DoubleCheck.lazy(appComponent.contactsRepositoryProvider),
            TaggedHolder(MultiPurposeHelper(4), 6)
        )
        7 -> SettingsViewModel(dagger.internal.DoubleCheck.lazy(appComponent.settingsProvider))
        // Cases 8 and 9 each call duaRepositoryProvider.get(); whether the two view models share
        // one repository depends on that provider's scoping, not on this code.
        8 -> DuaaViewModel(appComponent.duaRepositoryProvider.get() as DuaRepository)
        9 -> DuaaLandingViewModel(appComponent.duaRepositoryProvider.get() as DuaRepository)
        10 -> DuaaSettingsViewModel(moduleComponent.bookmarkSettingsStore.get() as BookmarkSettingsStore)
        // Reads the repository through sessionComponent, whereas case 12 constructs a
        // QuranRepository itself.
        11 -> DravazaViewModel(sessionComponent.quranRepositoryProvider.get() as QuranRepository)
        12 -> QuranRepository(
            appComponent.suraFavoriteLoaderProvider.get() as SurahFavoriteLoader,
            dagger.internal.DoubleCheck.lazy(appComponent.prefetchLoaderProvider)
        )

        // The feed gets the AppDataModule wrapped in a PostRepositoryClient, while cases 18 and 19
        // receive the module directly.
        13 -> {
            val repository = sessionComponent.appComponent.appDataModuleProvider.get() as AppDataModule
            PostsFeedViewModel(PostRepositoryClient(repository))
        }
        // FeedbackViewModel over the feedback use case (MultiUseHelper kind 12 around AppRepository).
        14 -> FeedbackViewModel(MultiUseHelper(sessionComponent.appComponent.appRepositoryProvider.get() as AppRepository))
        // The auth repository is wrapped in AuthRepositoryUser; case 26 uses the same class under
        // its HomeUseCases alias.
        15 -> {
            val repository = sessionComponent.appComponent.authRepositoryProvider.get() as AuthRepository
            DeviceRegistrationViewModel(AuthRepositoryUser(repository))
        }
        16 -> SocialVerificationViewModel(dagger.internal.DoubleCheck.lazy(appComponent.socialVerificationProvider))
        // All three dependencies come from sessionComponent and stay lazy, so the use case, prayer
        // configuration and settings resolve only when the view model first uses them.
        17 -> HomeViewModel(
            dagger.internal.DoubleCheck.lazy(sessionComponent.homeUseCaseProvider),
            dagger.internal.DoubleCheck.lazy(sessionComponent.prayerConfigurationsProvider),
            dagger.internal.DoubleCheck.lazy(sessionComponent.settingsProvider)
        )

        18 -> PostListViewModel(appComponent.appDataModuleProvider.get() as AppDataModule)
        19 -> PostDetailsViewModel(appComponent.appDataModuleProvider.get() as AppDataModule)
        // Not a view model: a store whose SharedPreferences are resolved on first use.
        20 -> PostsSeenStore(dagger.internal.DoubleCheck.lazy(appComponent.sharedPreferencesProvider))
        21 -> JuzListViewModel(appComponent.juzLoaderProvider.get() as PrefetchLoader)
        // The feature source is reached through moduleComponent.appComponent, the only branch that
        // takes that path.
        22 -> VersionFeaturesViewModel(LazyFeature(dagger.internal.DoubleCheck.lazy(moduleComponent.appComponent.featureSourceProvider), 0))
        // A new MimeTra repository is created for each view model around a lazy DAO; the navigator
        // is deferred too.
        23 -> MimeTraViewModel(
            MimeTraRepository(dagger.internal.DoubleCheck.lazy(sessionComponent.appComponent.mimeTraDaoProvider)),
            dagger.internal.DoubleCheck.lazy(appComponent.navigatorProvider)
        )

        24 -> DaltaraSoundsViewModel(
            dagger.internal.DoubleCheck.lazy(sessionComponent.daltaraPreferencesProvider),
            dagger.internal.DoubleCheck.lazy(appComponent.daltaraSoundsManagerProvider)
        )
        25 -> {
            dagger.internal.DoubleCheck.lazy(appComponent.daltaraSoundsManagerProvider)
            UpdateAvailability()
        }
        26 -> {
            val repository = sessionComponent.appComponent.authRepositoryProvider.get() as AuthRepository
            AccountViewModel(HomeUseCases(repository))
        }
        27 -> PrayerMethodViewModel(appComponent.prayerConfigurationsProvider.get() as PrayerMethodManager)
        28 -> MonthlyPrayersViewModel(appComponent.prayerTimesProvider.get() as PrayerTimesProvider)
        29 -> AdhkarSettingsViewModel(appComponent.adhkarSettingsProvider.get() as AdhkarSettings)
        // Case 30 builds a LazyFeature over popupSettingsProvider with tag 1 (case 22 uses tag 0 over
        // featureSourceProvider); case 31 gets the view model's SavedStateHandle.
        30 -> PopupsViewModel(LazyFeature(dagger.internal.DoubleCheck.lazy(sessionComponent.appComponent.popupSettingsProvider), 1),
            app.popups.PopupRepository(dagger.internal.DoubleCheck.lazy(sessionComponent.appComponent.popupDaoProvider) as dagger.Lazy<app.database2.PopupDao>))
        31 -> PopupSettingsViewModel(
            appComponent.transliterationSettingsProvider.get() as TransliterationSettings,
            sessionComponent.savedStateHandle
        )

        // No constructor arguments, so this branch reads none of the components; case 34 is the
        // same.
        32 -> InfoViewModel()
        // The same repository provider as case 3, but deferred; cases 35 and 37 defer it as well.
        33 -> PagesViewModel(dagger.internal.DoubleCheck.lazy(appComponent.pageBookmarkRepositoryProvider))
        34 -> ReaderViewModel()
        // Both dependencies are lazy, so building the search view model forces neither repository.
        35 -> QuranSearchViewModel(
            dagger.internal.DoubleCheck.lazy(appComponent.pageBookmarkRepositoryProvider),
            dagger.internal.DoubleCheck.lazy(sessionComponent.quranRepositoryProvider)
        )
        // The navigator gets a bundle of three lazies, all from sessionComponent.appComponent, so
        // building it resolves none of them.
        36 -> {
            val component = sessionComponent.appComponent
            SettingsNavigator(
                SettingsDependencies(
                    dagger.internal.DoubleCheck.lazy(component.preferencesProvider),
                    dagger.internal.DoubleCheck.lazy(component.configurationProvider),
                    dagger.internal.DoubleCheck.lazy(component.appSessionManagerProvider)
                )
            )
        }
        37 -> SurahTranslationViewModel(dagger.internal.DoubleCheck.lazy(appComponent.pageBookmarkRepositoryProvider))
        38 -> {
            val store = sessionComponent.appComponent.socialAccountProvider.get() as SocialAccountStore
            // TasbihSyncer receives the store wrapped in its repository, not the store itself.
            TasbihSyncer(tasbihstore.TasbihRepository(store))
        }
        39 -> {
            // The same application object goes through checkNotNullFromProvides and is then handed to
            // PermissionViewModel.
            val application = dagger.hilt.android.internal.Contexts.getApplication(appComponent.config.context)
            // Throws NullPointerException if the lookup returned null, before the view model is
            // built.
            dagger.internal.Preconditions.checkNotNullFromProvides(application)
            PermissionViewModel(
                application,
                appComponent.foregroundServiceAlarmProvider.get() as ForegroundServiceAlarm
            )
        }

        // Both lazy; appSessionManagerProvider is also used by case 0 and, through
        // sessionComponent.appComponent, by case 36.
        40 -> ConnectSocialViewModel(
            dagger.internal.DoubleCheck.lazy(sessionComponent.connectSocialProvider),
            dagger.internal.DoubleCheck.lazy(appComponent.appSessionManagerProvider)
        )
        // The same eager auth repository lookup as case 1, handed to a different view model.
        41 -> AuthStateViewModel(appComponent.authRepositoryProvider.get() as AuthRepository)
        // The Hisn screens' view model (both fragments ask for it by class).
        42 -> viewmodel.HisnViewModel(appComponent.hisnDaoHolderProvider)
        // MainNavigationActivity's view model (by viewModels()).
        43 -> home.MainNavigationViewModel(
            dagger.internal.DoubleCheck.lazy(dagger.internal.Provider { home.LocationAccessRequester() }),
            dagger.internal.DoubleCheck.lazy(appComponent.locationTrackerProvider)
        )
        else -> throw AssertionError(providerId)
    }
}
