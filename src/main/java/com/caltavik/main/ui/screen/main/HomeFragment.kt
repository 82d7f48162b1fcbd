/*
 * Builds the home screen's sectioned feed and keeps each section current. Quick tools, the prayer
 * card, the permission alerts and the explore feed each live in one section of a single
 * FeedSectionAdapter, updated by section key. Alert rows are rebuilt on resume and after each
 * dismissal, and are held back for six hours after being dismissed. The explore sections follow
 * the fetch engine's flows for the life of the view. Once insets are applied, the quick tool and
 * prayer items are spliced in after their section headers.
 */
package com.caltavik.main.ui.screen.main

import ui.listitems.AlertListItem
import ui.listitems.AlertType
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.navigation.ActivityNavigator
import app.prayer.viewholders.PermissionCardItem
import com.caltavik.main.R
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.HomeLayoutBinding
import videoevents.VideoPlaybackEvent as HomeScreenEvent
import extensions.registerObserver
import app.home.FeedSectionAdapter
import app.home.HomeActionHandler
import app.home.HomeAlertCallbacks as HomeAlertListener
import app.home.HomeFactory
import app.home.HomeViewModel
import com.caltavik.main.ui.screen.main.PostClickCallbacks as PostItemClickListener
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import com.caltavik.generaladapter.items.ListItem
import app.location5.LocationTracker
import ui.network.NetworkCheckAction
import org.greenrobot.eventbus.EventBus
import app.device.PermissionRequester
import app.reminder.AlarmPermissionRequired
import app.reminder.NotificationPermissionRequired
import app.prayer.PrayerDetailsListItem
import app.quickaccess.QuickAccessListItem
import scrolling.ScrollItemTracker
import app.settings2.AppSettingsManager
import com.caltavik.domain.model.post.Post
import windowinsets.setDecorFitsSystemWindowsCompat
import app.location5.LocationState
import app.prayer.notifications.PrayerTimesProvider
import prayer.settings.PrayerDependencies

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    @Inject
    lateinit var appSettingsManager: Provider<AppSettingsManager>

    @Inject
    lateinit var mainDependencyBridge: ActivityNavigator

    @Inject
    lateinit var appLocationManager: Provider<LocationTracker>

    /**
     * Scoped to the activity, so the hosting activity and any other fragment using
     * activityViewModels share this same instance and its navigator.
     */
    val viewModel: HomeViewModel by activityViewModels()

    lateinit var binding: HomeLayoutBinding
    /**
     * Created as a field initializer, so it is built with the fragment object and not during a
     * later lifecycle callback.
     */
    private val fragmentHelper = PermissionRequester(this)
    /**
     * Lazy because the adapter is built from injected members, which Hilt only fills in when the
     * fragment attaches.
     */
    private val adapter by lazy { createAdapter() }

    private val primaryCacheItem by lazy {
        // Lazy for the same reason: mainDependencyBridge is injected, so touching it during
        // construction would hit an uninitialized lateinit.
        NotificationPermissionRequired(mainDependencyBridge.activity)
    }

    private val secondaryCacheItem by lazy { AlarmPermissionRequired(mainDependencyBridge.activity) }

    // The names the alert rows' click class (app.home.HomeAlertListener kind 0) reads these by.
    val notificationAlert: Lazy<NotificationPermissionRequired> get() = lazyOf(primaryCacheItem)
    val exactAlarmAlert: Lazy<AlarmPermissionRequired> get() = lazyOf(secondaryCacheItem)
    /**
     * Exposes the private permission helper and adapter under the names the row click classes
     * read.
     */
    val permissionRequester: PermissionRequester get() = fragmentHelper
    val homeAdapter: FeedSectionAdapter get() = adapter

    /**
     * Handles the alert cards' actions: opening app settings, requesting permissions, and
     * dismissing an alert.
     */
    private val resultCallback = object : HomeAlertListener {
        override fun onOpenAppSettings() {
            openAppSettingsPage()
        }

        override fun onRequestPermission(permissions: Array<String>) {
            // After the request finishes, the view model refreshes the adapter so granted
            // permissions drop their alert.
            fragmentHelper.requestAllPermissions(permissions = permissions) {
                viewModel.refreshAdapter()
            }
        }

        override fun onDismissAlert(alert: AlertType) {
            // Both branches store the current time under the alert's id. Any other alert type
            // stores nothing but still leads to a rebuild below.
            val preferenceStore = appSettingsManager.get()
            when {
                alert is NotificationPermissionRequired -> {
                    preferenceStore.dismissCurrentTimeForAlert(alert.id)
                }

                alert is AlarmPermissionRequired -> {
                    preferenceStore.dismissCurrentTimeForAlert(alert.id)
                }
            }

            // Rebuilds the alerts section the same way onResume does, so the dismissed card
            // disappears at once.
            val alerts = mutableListOf<AlertListItem>()
            arrayOf(primaryCacheItem, secondaryCacheItem)
                .filter { it.isActionable() }
                .forEach { alert ->
                    when (alert) {
                        is NotificationPermissionRequired -> {
                            val preferenceStore = appSettingsManager.get()
                            val lastTime = preferenceStore.getLastDismissedTime(alert.id)
                            // Shown only when at least 6 hours (21,600,000 ms) have passed since
                            // the last dismissal. For example, a card dismissed at T stays hidden
                            // until T + 21,600,000. A stored time of 0 always passes.
                            if (System.currentTimeMillis() - lastTime >= TimeUnit.HOURS.toMillis(6)) {
                                alerts.add(AlertListItem(alert))
                            }
                        }

                        is AlarmPermissionRequired -> {
                            val preferenceStore = appSettingsManager.get()
                            val lastTime = preferenceStore.getLastDismissedTime(alert.id)
                            if (System.currentTimeMillis() - lastTime >= TimeUnit.HOURS.toMillis(6)) {
                                alerts.add(AlertListItem(alert))
                            }
                        }
                    }
                }
            // Rows whose alert is flagged dismissed are also dropped before the section is
            // replaced.
            adapter.updateSection(
                alerts
                    .filter { !it.alertType.dismissed },
                FeedSectionAdapter.alertsSection
            )
        }
    }

    private val callbackListener = object : PostItemClickListener {
        override fun onChildItemClick(news: Content, post: Post) {
            // Only ImageGrid and VideoPost open a screen here; any other post type is ignored.
            when (post) {
                is ImageGrid -> {
                    mainDependencyBridge.openImageGridScreen(post = post)
                }

                is VideoPost -> {
                    mainDependencyBridge.openVideoPostScreen(post = post)
                }
            }
        }

        override fun onVideoItemClick(news: Content, post: Post) {
            mainDependencyBridge.openVideoPostScreen(post = post)
        }

        override fun onImageItemClick(news: Content, post: Post) {
            mainDependencyBridge.openImageGridScreen(post = post)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.home_fragment, container, false)
        return binding.root
    }

    override fun onPause() {
        // Posts a playback event on the default EventBus before the pause, with a null first
        // argument and true as the flag.
        EventBus.getDefault().post(HomeScreenEvent(null, true))
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        val alerts = mutableListOf<AlertListItem>()
        // Only alerts whose isActionable() is true can appear, each subject to the same 6-hour
        // rule as after a dismissal.
        arrayOf(primaryCacheItem, secondaryCacheItem)
            .filter { it.isActionable() }
            .forEach { alert ->
                when (alert) {
                    is NotificationPermissionRequired -> {
                        val preferenceStore = appSettingsManager.get()
                        // Reads the dismissal time straight from preferences; getLastDismissedTime
                        // below does the same read.
                        val lastTime = preferenceStore.preferences.get().getLong(alert.id)
                        if (System.currentTimeMillis() - lastTime >= TimeUnit.HOURS.toMillis(6)) {
                            alerts.add(AlertListItem(alert))
                        }
                    }

                    is AlarmPermissionRequired -> {
                        val preferenceStore = appSettingsManager.get()
                        val lastTime = preferenceStore.preferences.get().getLong(alert.id)
                        if (System.currentTimeMillis() - lastTime >= TimeUnit.HOURS.toMillis(6)) {
                            alerts.add(AlertListItem(alert))
                        }
                    }
                }
            }
        adapter.updateSection(
            alerts
                .filter { !it.alertType.dismissed },
            FeedSectionAdapter.alertsSection
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = requireActivity()
        val window = activity.window
        // Makes the status bar transparent so content can draw beneath it.
        @Suppress("DEPRECATION")
        window.statusBarColor = Color.TRANSPARENT
        @Suppress("DEPRECATION")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.windowInsetsController?.let {
                window.setDecorFitsSystemWindowsCompat(false)
            }
        } else {
            activity.window.decorView.systemUiVisibility =
                activity.window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }

        binding.toolbar.setOnMenuItemClickListener(
            HomeActionHandler(this, 1)
        )

        binding.recyclerView.apply {
            // With change animations off, a section update rebinds changed rows in place instead
            // of cross-fading them.
            itemAnimator = DefaultItemAnimator().apply { supportsChangeAnimations = false }
            layoutManager = LinearLayoutManager(context)
            adapter = this@HomeFragment.adapter
            val scrollItemTracker = ScrollItemTracker(this)
            // Re-register the tracker's listeners so each is attached only once
            removeOnChildAttachStateChangeListener(scrollItemTracker.childAttachStateListener)
            addOnChildAttachStateChangeListener(scrollItemTracker.childAttachStateListener)
            removeOnScrollListener(scrollItemTracker.scrollListener)
            addOnScrollListener(scrollItemTracker.scrollListener)
            scrollItemTracker.callback = HomeActionHandler(this@HomeFragment, 0)
        }

        // Tied to the fragment's lifecycle, not the view's. It asks for a location update only
        // when the tracker has no last location.
        lifecycleScope.launch {
            (mainDependencyBridge.prayerAccessBridge.get() as PrayerDependencies).run {
                if (appLocationManager.get().lastLocation == null) {
                    requestLocation()
                }
            }
        }

        // The prayer section follows the tracker's location states (app/home/LoadLocationCoroutine).
        viewLifecycleOwner.lifecycleScope.launch { app.home.LoadLocationCoroutine(this@HomeFragment).run() }

        // An empty replay cache means the tracker has never emitted a state, so a refresh is
        // started.
        if (appLocationManager.get().lastLocationFlow.value.firstOrNull() == null) {
            appLocationManager.get().refreshLocation(false)
        }

        lifecycleScope.launch {
            mainDependencyBridge.adaptiveAccessBridge.get().showAds()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors below use the view's lifecycle scope. They stop when the view is
            // destroyed, so they never update the adapter of a torn-down view.
            mainDependencyBridge.exploreFetchEngine.get().collect { result ->
                adapter.updateSection(result, FeedSectionAdapter.exploreSection)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The reload state drives the loading section's rows.
            mainDependencyBridge.exploreFetchEngine.get().reloadState.collect { reloadState ->
                adapter.updateSection(reloadState, FeedSectionAdapter.loadingSection)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            mainDependencyBridge.exploreFetchEngine.get()
                .collectReloadEvents().collect { result ->
                    if (result) {
                        adapter.updateSection(emptyList(), FeedSectionAdapter.exploreSection)
                    }
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The engine's load state fills the footer section.
            mainDependencyBridge.exploreFetchEngine.get().state.collect { loadState ->
                adapter.updateSection(loadState, FeedSectionAdapter.footerSection)
            }
        }

        // Two network observers are registered, built from HomeFactory kinds 1 and 0. The view
        // model's navigator is set between the two registrations.
        registerObserver(NetworkCheckAction(this, HomeFactory(this, 1), false))
        viewModel.navigator = mainDependencyBridge
        registerObserver(NetworkCheckAction(this, HomeFactory(this, 0), false))
    }

    override fun needsWindowInsets(): Boolean =
        false

    override val isEdgeToEdgeEnabled: Boolean get() = false

    override fun onInsetsApplied(view: View) {
        // Each pair holds the items to insert and the header key of their section.
        val quickAccessSection = listOf(QuickAccessListItem()) to FeedSectionAdapter.quickTool
        val location = appLocationManager.get().lastLocation
        // With a known location, the prayer card shows times computed for that latitude and
        // longitude in the user's 12- or 24-hour format. Without one, a PermissionCardItem(false)
        // takes its place.
        val prayerItem: ListItem = if (location != null) {
            val latitude = location.latitude
            val longitude = location.longitude
            val prayerDependencies = mainDependencyBridge.prayerAccessBridge.get() as PrayerDependencies
            PrayerDetailsListItem(
                prayerDependencies.prayerTimesCalculator.calculate(latitude, longitude),
                latitude,
                longitude,
                prayerDependencies.appSettingsManager.get().is24HourFormat()
            )
        } else {
            mainDependencyBridge.prayerAccessBridge.get()
            PermissionCardItem(false)
        }
        val sections = arrayOf(
            quickAccessSection,
            listOf(prayerItem) to FeedSectionAdapter.prayerSection
        )

        val items = adapter.items
        val newItems = items.toMutableList()
        for (section in sections) {
            // Replace the items between the section header and the item that followed it
            val start = newItems.indexOf(section.second) + 1
            // The bound is looked up in the adapter's unedited list, then found again by identity
            // in the edited copy, whose indexes shift after each section is spliced.
            val nextItem = items.subList(items.indexOf(section.second) + 1, items.size).firstOrNull()
            val end = if (nextItem != null) {
                newItems.indexOf(nextItem)
            } else {
                // With nothing after the header, the end falls back to the edited copy's current
                // size.
                newItems.size
            }
            if (start != -1 && start != end) {
                newItems.subList(start, end).clear()
            }
            newItems.addAll(start, section.first)
        }
        // The whole edited list is handed over in one update, after both sections are spliced.
        adapter.updateSection(newItems)
    }

    /**
     * Each view type maps to one view holder. Any other type gets an empty holder. When the
     * binding is not the empty layout, that holder is a zero-height frame, so the row takes no
     * space.
     */
    // HomeFactory kind 2: the feed adapter over the post bridge's action callback (the post rows' holders), the prayer
    // card's monthly-times navigator, the alert rows' and the quick tools' click classes.
    private fun createAdapter() = HomeFactory(this, 2).create() as FeedSectionAdapter
}

/** When the alert under key was last dismissed, read as onResume reads it: the stored long, 0 when none. */
private fun AppSettingsManager.getLastDismissedTime(key: String): Long = preferences.get().getLong(key)

/** Opens this app's page in the system settings (the alert card's "app settings" action). */
private fun androidx.fragment.app.Fragment.openAppSettingsPage() {
    // Builds a package-scheme Uri naming this app, which is the form the application-details
    // settings action expects.
    val uri = android.net.Uri.fromParts("package", requireContext().packageName, null)
    startActivity(android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri))
}

// The prayer bridge's value is the prayer collaborators (PrayerDependencies, as DispatchCollector and ObserveAdsCoroutine
// read it); the names this screen calls on them: a location update, the prayer-times provider and its calculation.
private fun PrayerDependencies.requestLocation() = locationSource.requestUpdate(false)
/**
 * These map the names this screen uses onto PrayerDependencies' own members.
 */
private val PrayerDependencies.prayerTimesCalculator: PrayerTimesProvider get() = prayerTimesManager
private fun PrayerTimesProvider.calculate(latitude: Double, longitude: Double) = calculatePrayerTimes(latitude, longitude)
/** PrayerDependencies holds the settings manager itself, where this screen reads it through a provider. */
private fun AppSettingsManager.get(): AppSettingsManager = this

/** The location flow's replayed states: empty until the tracker has emitted one. */
private val LocationTracker.lastLocationFlow: Lazy<List<LocationState>> get() = lazyOf(scope.value.replayCache)

/** The home screen's ads: the main screen's ad presenter from the screens' ad providers (shown only while ads are on). */
private fun app.ads7.AdsHolder.showAds() =
    (adsHelper.get() as app.ads8.ScreenAdsProvider).adsForScreen(ads.placement.AdPlacement.MAIN_SCREEN).show()
