/*
 * Injects dependencies into one of many activities once its context becomes available, with the
 * integer kind choosing the activity. Most branches cast the host to its activity class and check
 * and set a per-activity flag so the fields are filled at most once. They then read the activity's
 * generated component as ActivityGraph and copy values or providers from it, or from its appGraph,
 * into the activity's fields. Most branches set only the settings and language managers; a few add
 * raw providers, LazyRef wrappers or objects built on the spot. Kind 12 instead restores the
 * AppCompat delegate and has no flag.
 */
package app.home

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.di.ActivityComponent as ActivityGraph
import ads.AdGate
import app.deeplink2.DeepLinkRouter
import app.navigation.ActivityNavigator
import app.update.InAppUpdateController
import controller.MainNavigationController
import javax.inject.Provider
import com.caltavik.charity.ui.charity.CharityActivity
import com.caltavik.duas.ui.screens.duas.main.DuasActivity
import com.caltavik.duas.ui.screens.duas.quran.QuranCompletionDuaaActivity
import com.caltavik.mimetra.ui.mimetra.compose.MimeTraActivity
import com.caltavik.hisn.ui.screen.main.HisnMainActivity
import com.caltavik.main.ui.screen.main.MainNavigationActivity
import com.caltavik.muslimday.screen.launcher.LauncherActivity
import com.caltavik.onboarding.ui.guest_auth.GuestAuthActivity
import com.caltavik.onboarding.ui.onboarding.OnboardingActivity
import com.caltavik.popupreminder.ui.screen.popups.PopupListActivity
import com.caltavik.prayer.ui.screen.main.MonthlyPrayersActivity
import com.caltavik.qibla.ui.screen.QiblaActivity
import com.caltavik.quran.ui.screen.landing.QuranLandingActivity
import com.caltavik.quran.ui.screen.reading.MainQuranReadingActivity
import com.caltavik.quran.ui.screen.search.QuranSearchActivity
import com.caltavik.settings.ui.screen.main.SettingsActivity
import com.caltavik.settings.ui.screen.prayer.adhan.AdhanSettingsActivity
import com.caltavik.settings.ui.screen.prayer.daltara_sounds.specifcAdhan.PrayerSoundSettingsActivity
import com.caltavik.settings.ui.screen.prayer.calculationSettings.CalculationSettingsActivity
import com.caltavik.settings.ui.screen.prayer.troubleshooting.TroubleshootingActivity
import com.caltavik.sharedui.views.screen.webview.WebViewActivity
import com.caltavik.tasbih.ui.screen.list.TasbihListActivity
import com.caltavik.tasbih.ui.screen.main.TasbihActivity
import androidx.activity.contextaware.OnContextAvailableListener
import app.navigation2.RouteState
import inject.LazyRef
import app.locale.LocaleManager
import app.location5.LocationTracker as LocationRepository
import app.core2.TaskHolder as ReaderController
import app.settings2.AppSettingsManager
import app.settings2.QuranSettings as ReadingSettings
import app.session3.UserSessionManager as StartupManager

/**
 * host is the activity to fill and kind picks its branch: kinds 0 to 22 each expect one activity
 * class, and any other value falls through to HisnMainActivity. A host that is not of the class
 * its kind expects makes the `as` cast throw ClassCastException before any field is touched. One
 * instance serves one activity, since host is fixed at construction.
 */
class ActivityInjector(val host: AppCompatActivity, val kind: Int) : OnContextAvailableListener {
    /**
     * The context argument is never read; every branch works on host, which is the same activity
     * the listener is registered on.
     */
    override fun onContextAvailable(context: Context) {
        // Each guarded branch sets its flag before resolving any provider, so a repeated dispatch
        // to the same activity leaves the already-set fields untouched instead of replacing them
        // with fresh instances.
        when (kind) {
            // MainNavigationActivity uses hasHandledIntent as its guard flag. The settings and
            // language managers are resolved at once. The tab controller (the MonthlyHelper role) is
            // built by hand from the activity and its navigator, not taken from the graph. The other
            // fields take the providers themselves; the location tracker is wrapped in LazyRef, which
            // calls its provider only on first get.
            0 -> { val activity = host as MainNavigationActivity; if (!activity.hasHandledIntent) { activity.hasHandledIntent = true; val component = activity.generatedComponent() as ActivityGraph; val appGraph = component.appGraph; activity.appSettingsManager = appGraph.appSettingsManagerProvider.get() as AppSettingsManager; activity.languageManager = appGraph.languageManagerProvider.get() as LocaleManager; activity.mainNavigationController = MainNavigationController(component.activityProvider.get() as FragmentActivity, component.mainDependencyBridgeProvider.get() as ActivityNavigator); activity.analyticsProvider = appGraph.analyticsProvider; activity.sessionManagerProvider = appGraph.startupManagerProvider; activity.inAppUpdateManager = component.inAppUpdateManagerProvider as Provider<InAppUpdateController>; activity.appRedirectionManager = component.appRedirectionManagerProvider as Provider<DeepLinkRouter>; activity.adsManagerProvider = appGraph.bannerAdController1Provider as Provider<AdGate>; activity.appLocationManager = LazyRef.of(appGraph.locationRepositoryProvider) } }
            // WebViewActivity takes only the two common managers, both resolved at once through
            // get() rather than stored as providers.
            1 -> { val activity = host as WebViewActivity; if (!activity.injected) { activity.injected = true; val appGraph = (activity.generatedComponent() as ActivityGraph).appGraph; activity.appSettingsManager = appGraph.appSettingsManagerProvider.get() as AppSettingsManager; activity.languageManager = appGraph.languageManagerProvider.get() as LocaleManager } }
            // MonthlyPrayersActivity gets the same pair; the casts on the provider results are
            // checked at run time, so a provider of another type throws here.
            2 -> { val activity = host as MonthlyPrayersActivity; if (!activity.injected) { activity.injected = true; val appGraph = (activity.generatedComponent() as ActivityGraph).appGraph; activity.appSettingsManager = appGraph.appSettingsManagerProvider.get() as AppSettingsManager; activity.languageManager = appGraph.languageManagerProvider.get() as LocaleManager } }
            // LauncherActivity gets no settings or language manager. Its session manager is
            // resolved eagerly.
            3 -> { val activity = host as LauncherActivity; if (!activity.injected) { activity.injected = true; activity.appSessionManager = (activity.generatedComponent() as ActivityGraph).appGraph.startupManagerProvider.get() as StartupManager } }
            // DuasActivity: both managers come from appGraph, not from the activity component
            // itself.
            4 -> { val activity = host as DuasActivity; if (!activity.injected) { activity.injected = true; val appGraph = (activity.generatedComponent() as ActivityGraph).appGraph; activity.appSettingsManager = appGraph.appSettingsManagerProvider.get() as AppSettingsManager; activity.languageManager = appGraph.languageManagerProvider.get() as LocaleManager } }
            // QuranCompletionDuaaActivity uses the common pattern: flag, then settings manager,
            // then language manager.
            5 -> { val activity = host as QuranCompletionDuaaActivity; if (!activity.injected) { activity.injected = true; val appGraph = (activity.generatedComponent() as ActivityGraph).appGraph; activity.appSettingsManager = appGraph.appSettingsManagerProvider.get() as AppSettingsManager; activity.languageManager = appGraph.languageManagerProvider.get() as LocaleManager } }
            // TasbihListActivity gets only the two common managers.
            6 -> { val activity = host as TasbihListActivity; if (!activity.injected) { activity.injected = true; val appGraph = (activity.generatedComponent() as ActivityGraph).appGraph; activity.appSettingsManager = appGraph.appSettingsManagerProvider.get() as AppSettingsManager; activity.languageManager = appGraph.languageManagerProvider.get() as LocaleManager } }
            // TasbihActivity gets only the two common managers, resolved eagerly.
            7 -> { val activity = host as TasbihActivity; if (!activity.injected) { activity.injected = true; val appGraph = (activity.generatedComponent() as ActivityGraph).appGraph; activity.appSettingsManager = appGraph.appSettingsManagerProvider.get() as AppSettingsManager; activity.languageManager = appGraph.languageManagerProvider.get() as LocaleManager } }
            // SettingsActivity gets only the two common managers; nothing settings-specific is
            // injected here.
            8 -> { val activity = host as SettingsActivity; if (!activity.injected) { activity.injected = true; val appGraph = (activity.generatedComponent() as ActivityGraph).appGraph; activity.appSettingsManager = appGraph.appSettingsManagerProvider.get() as AppSettingsManager; activity.languageManager = appGraph.languageManagerProvider.get() as LocaleManager } }
            // CharityActivity gets only the two common managers.
            9 -> { val activity = host as CharityActivity; if (!activity.injected) { activity.injected = true; val appGraph = (activity.generatedComponent() as ActivityGraph).appGraph; activity.appSettingsManager = appGraph.appSettingsManagerProvider.get() as AppSettingsManager; activity.languageManager = appGraph.languageManagerProvider.get() as LocaleManager } }
            // QiblaActivity gets only the two common managers; no location source is injected for
            // it here.
            10 -> { val activity = host as QiblaActivity; if (!activity.injected) { activity.injected = true; val appGraph = (activity.generatedComponent() as ActivityGraph).appGraph; activity.appSettingsManager = appGraph.appSettingsManagerProvider.get() as AppSettingsManager; activity.languageManager = appGraph.languageManagerProvider.get() as LocaleManager } }
            // AdhanSettingsActivity gets only the two common managers.
            11 -> { val activity = host as AdhanSettingsActivity; if (!activity.injected) { activity.injected = true; val appGraph = (activity.generatedComponent() as ActivityGraph).appGraph; activity.appSettingsManager = appGraph.appSettingsManagerProvider.get() as AppSettingsManager; activity.languageManager = appGraph.languageManagerProvider.get() as LocaleManager } }
            // Sets up the AppCompat delegate with the state saved under its key
            12 -> { val activity = host; val appCompatDelegate = activity.delegate; appCompatDelegate.installViewFactory(); appCompatDelegate.onCreate(activity.savedStateRegistry.consumeRestoredStateForKey("androidx:appcompat")) }
            // PrayerSoundSettingsActivity gets only the two common managers.
            13 -> { val activity = host as PrayerSoundSettingsActivity; if (!activity.injected) { activity.injected = true; val appGraph = (activity.generatedComponent() as ActivityGraph).appGraph; activity.appSettingsManager = appGraph.appSettingsManagerProvider.get() as AppSettingsManager; activity.languageManager = appGraph.languageManagerProvider.get() as LocaleManager } }
            // CalculationSettingsActivity gets only the two common managers.
            14 -> { val activity = host as CalculationSettingsActivity; if (!activity.injected) { activity.injected = true; val appGraph = (activity.generatedComponent() as ActivityGraph).appGraph; activity.appSettingsManager = appGraph.appSettingsManagerProvider.get() as AppSettingsManager; activity.languageManager = appGraph.languageManagerProvider.get() as LocaleManager } }
            // GuestAuthActivity gets only the two common managers.
            15 -> { val activity = host as GuestAuthActivity; if (!activity.injected) { activity.injected = true; val appGraph = (activity.generatedComponent() as ActivityGraph).appGraph; activity.appSettingsManager = appGraph.appSettingsManagerProvider.get() as AppSettingsManager; activity.languageManager = appGraph.languageManagerProvider.get() as LocaleManager } }
            // OnboardingActivity mixes timings: the onboarding navigator comes from the activity
            // component and the session manager from appGraph, both wrapped in LazyRef so their
            // providers run on first get, while the location tracker is resolved at once during
            // injection.
            16 -> { val activity = host as OnboardingActivity; if (!activity.injected) { activity.injected = true; val component = activity.generatedComponent() as ActivityGraph; val appGraph = component.appGraph; activity.appSettingsManager = appGraph.appSettingsManagerProvider.get() as AppSettingsManager; activity.languageManager = appGraph.languageManagerProvider.get() as LocaleManager; activity.onboardingDependencyBridge = LazyRef.of(component.onboardingNavigatorProvider); activity.locationTracker = appGraph.locationRepositoryProvider.get() as LocationRepository; activity.appSessionManager = LazyRef.of(appGraph.startupManagerProvider) } }
            // TroubleshootingActivity's navigator field receives a LazyRef over appGraph's
            // locationRepositoryProvider, so that provider is not called until the field is first
            // read.
            17 -> { val activity = host as TroubleshootingActivity; if (!activity.injected) { activity.injected = true; val appGraph = (activity.generatedComponent() as ActivityGraph).appGraph; activity.appSettingsManager = appGraph.appSettingsManagerProvider.get() as AppSettingsManager; activity.languageManager = appGraph.languageManagerProvider.get() as LocaleManager; activity.navigator = LazyRef.of(appGraph.locationRepositoryProvider) } }
            // The navigator is resolved eagerly, together with the two common managers.
            18 -> { val activity = host as MimeTraActivity; if (!activity.injected) { activity.injected = true; val appGraph = (activity.generatedComponent() as ActivityGraph).appGraph; activity.appSettingsManager = appGraph.appSettingsManagerProvider.get() as AppSettingsManager; activity.languageManager = appGraph.languageManagerProvider.get() as LocaleManager; activity.navigator = appGraph.navigatorProvider.get() as RouteState } }
            // PopupListActivity gets only the two common managers.
            19 -> { val activity = host as PopupListActivity; if (!activity.injected) { activity.injected = true; val appGraph = (activity.generatedComponent() as ActivityGraph).appGraph; activity.appSettingsManager = appGraph.appSettingsManagerProvider.get() as AppSettingsManager; activity.languageManager = appGraph.languageManagerProvider.get() as LocaleManager } }
            // QuranLandingActivity gets only the two common managers.
            20 -> { val activity = host as QuranLandingActivity; if (!activity.injected) { activity.injected = true; val appGraph = (activity.generatedComponent() as ActivityGraph).appGraph; activity.appSettingsManager = appGraph.appSettingsManagerProvider.get() as AppSettingsManager; activity.languageManager = appGraph.languageManagerProvider.get() as LocaleManager } }
            // MainQuranReadingActivity calls readingSettingsProvider twice: once for its
            // readingSettings field and once for the ReaderController, which is built here from
            // the activity given by activityProvider. The bookmark manager stays lazy through
            // LazyRef, so its provider runs only on first use.
            21 -> { val activity = host as MainQuranReadingActivity; if (!activity.injected) { activity.injected = true; val component = activity.generatedComponent() as ActivityGraph; val appGraph = component.appGraph; activity.appSettingsManager = appGraph.appSettingsManagerProvider.get() as AppSettingsManager; activity.languageManager = appGraph.languageManagerProvider.get() as LocaleManager; activity.readingSettings = component.readingSettingsProvider.get() as ReadingSettings; activity.readerController = ReaderController(component.activityProvider.get() as FragmentActivity, component.readingSettingsProvider.get() as ReadingSettings); activity.bookmarkManager = LazyRef.of(component.bookmarkManagerProvider) } }
            // QuranSearchActivity gets only the two common managers.
            22 -> { val activity = host as QuranSearchActivity; if (!activity.injected) { activity.injected = true; val appGraph = (activity.generatedComponent() as ActivityGraph).appGraph; activity.appSettingsManager = appGraph.appSettingsManagerProvider.get() as AppSettingsManager; activity.languageManager = appGraph.languageManagerProvider.get() as LocaleManager } }
            else -> { val activity = host as HisnMainActivity; if (!activity.injected) { activity.injected = true; val appGraph = (activity.generatedComponent() as ActivityGraph).appGraph; activity.appSettingsManager = appGraph.appSettingsManagerProvider.get() as AppSettingsManager; activity.languageManager = appGraph.languageManagerProvider.get() as LocaleManager } }
        }
    }
}
