package app.di

import androidx.fragment.app.FragmentActivity
import app.deeplink2.DeepLinkRouter
import app.navigation.ActivityNavigator
import app.provider.Provider2
import app.settings2.QuranSettings
import app.update.InAppUpdateController
import prayer.settings.PrayerDependencies

/**
 * The activity component's bindings (one per index, as ServiceFactory is for the application component).
 * Index 1 is the activity itself, 2-4 the main screen's navigator, deep-link router and update controller, 5 the
 * Quran settings, 6 the prayer collaborators, 7 the onboarding bridge; an index nothing reads throws AssertionError, as ServiceFactory does.
 */
class ProviderFactory(val appComponent: AppComponent2, val activityComponent: ActivityComponent, val index: Int) :
    di.providers.ValueProvider<Any> {
    override fun get(): Any = when (index) {
        1 -> activityComponent.activity
        // The main screen's bridge to the feature screens. Those that open a screen do it from this activity, which
        // starts them in its task: the settings bridge (binding 17), the popup bridge (the activity and the popup
        // interval scheduler), the duas bridge (a ReminderScheduler, as the retained component builds it, over the
        // activity), and for qibla, tasbih, names and charity a ContextHolder, as ActivityNavigator casts them.
        2 -> {
            val activity = activityComponent.activity
            val screens = Provider2.wrap { app.navigation.ContextHolder(activity) }
            val retained = activityComponent.retainedComponent
            ActivityNavigator(activity as FragmentActivity,
            Provider2.wrap(appComponent.quranAccessBridgeProvider), Provider2.wrap(appComponent.defaultHolderProvider),
            Provider2.wrap { app.popup.PopupIntervalContext(activity, Provider2.wrap(appComponent.popupIntervalHelperProvider)) },
            screens,
            // postAccessBridge: the home feed's holder of this activity's post action callback (the component's listener).
            Provider2.wrap { app.postaction.PostActionHolder(Provider2.wrap(activityComponent.listener) as dagger.Lazy<app.ui.listeners.ActionCallbackBase>) },
            Provider2.wrap { retained.reminderScheduler(activity) },
            // prayerAccessBridge: its readers (HomeFragment, DispatchCollector, ObserveAdsCoroutine) take the prayer collaborators (6).
            Provider2.wrap(activityComponent.prayerDependenciesProvider), screens,
            Provider2.wrap(appComponent.prayerTimesProvider), screens,
            screens)
        }
        3 -> DeepLinkRouter(activityComponent.activity as FragmentActivity,
            Provider2.wrap(activityComponent.mainDependencyBridgeProvider), Provider2.wrap(appComponent.coreAccessBridgeProvider))
        4 -> InAppUpdateController(activityComponent.activity as FragmentActivity,
            Provider2.wrap(appComponent.coreAccessBridgeProvider), Provider2.wrap(appComponent.appSettingsManagerProvider))
        // The Quran settings the reader activity and its fragments read, over the default preference store.
        5 -> QuranSettings(Provider2.wrap(appComponent.preferenceStoreProvider))
        // The manual-correction screen's four prayer collaborators (bindings 22, 18, 1, 21).
        6 -> PrayerDependencies(appComponent.locationTrackerProvider.get(), appComponent.prayerTimesProviderProvider.get(),
            appComponent.appSettingsManagerProvider.get(), appComponent.prayerMethodManagerProvider.get())
        // The onboarding screens' bridge over this activity's context: they start the main screen from it, which
        // the application context could do only in a new task.
        7 -> bridges.OnboardingDependencyBridge(app.context2.AppContextHolder(activityComponent.activity))
        else -> throw AssertionError(index)
    }
}
