/*
 * Hosts the bottom-navigation shell and runs the app-wide start-up work when it is created.
 * onCreate shows the banner ad, then checks for an in-app update against a remote-config version
 * code. It next launches the rate-app check and wires the tab controller to the bottom bar and the
 * back dispatcher. It also starts the location collectors and consumes any pending push
 * notification or deep link. It ends by asking about battery optimization. A pending push takes
 * priority over a pending deep link, and each is cleared from its static holder before it is acted
 * on.
 */
package com.caltavik.main.ui.screen.main

import app.home.ActivityInjector
import ads.AdGate
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.sync.BaseActivity
import callbacks.CallbackObserver
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.huawei.agconnect.crash.AGConnectCrash
import links.Preconditions
import controller.MainNavigationController
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.BottomNavBinding
import app.deeplink.DeepLink
import screen.DialogHost
import helpers.ActivityHelper
import app.home.InAppUpdateResultCallback
import home.MainNavigationViewModel
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import main.location.LocationStateReceiver
import app.deeplink2.DeepLinkRouter
import app.deeplink2.TabBackCallback
import push.PendingPush
import app.lifecycle.LifecycleEventBusSubscriber.Companion.subscribe as bindToLifecycle
import tasks.TaskListener
import app.update.InAppUpdateController
import app.update.UpdateStateHandler
import app.location5.LocationTracker
import app.session3.UserSessionManager as SessionManager

@AndroidEntryPoint
class MainNavigationActivity : BaseActivity(), DialogHost {
    var hasHandledIntent = false

    init {
        // Added in init so the listener runs as soon as the context is available, before
        // onCreate's body.
        addOnContextAvailableListener(ActivityInjector(this, 0))
    }


    @Inject
    lateinit var mainNavigationController: MainNavigationController

    @Inject
    lateinit var analyticsProvider: Provider<FirebaseAnalytics>

    @Inject
    lateinit var sessionManagerProvider: Provider<SessionManager>

    @Inject
    lateinit var inAppUpdateManager: Provider<InAppUpdateController>

    @Inject
    lateinit var appRedirectionManager: Provider<DeepLinkRouter>

    @Inject
    lateinit var remoteConfigProvider: Provider<FirebaseRemoteConfig>

    @Inject
    lateinit var adsManagerProvider: Provider<AdGate>

    /**
     * dagger.Lazy defers building the tracker until the first get().
     */
    @Inject
    lateinit var appLocationManager: dagger.Lazy<LocationTracker>

    // The shared location helper the home permission card's location action (ViewActionHandler 5) uses, built as
    // QiblaFragment builds its own, with this activity as its host. Built with the activity, since its permission
    // requester registers a result launcher, which must happen before the activity starts.
    val appLocationSharedLogicHelper =
        location.locationlogic.AppLocationSharedLogicHelper(0).apply {
            providers = lazy(app.navigation.destinations.ProvidersFactory(5))
            activity = this@MainNavigationActivity
            permissionRequester = app.device.PermissionRequester(this@MainNavigationActivity)
            // initialize() is called last, after its providers, host activity and permission
            // requester are all set.
            initialize()
        }

    private lateinit var binding: BottomNavBinding

    /**
     * Resolved from the provider once, on first use in onCreate.
     */
    private val adBannerLoader: Lazy<AdGate> =
        lazy { adsManagerProvider.get() }

    private val viewModel: MainNavigationViewModel by viewModels()

    private val activityHelper = ActivityHelper(this)

    /**
     * Registered as a field because result launchers must be registered before the activity is
     * started. It is handed to the update controller in onCreate.
     */
    private val updateLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
        InAppUpdateResultCallback(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BottomNavBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The banner goes into the ad container of the layout just inflated, so it must follow
        // setContentView.
        adBannerLoader.value.showBanner(
            this,
            this,
            binding.adContainer.adViewContainer
        )

        val updateController = inAppUpdateManager.get()
        bindToLifecycle(updateController, updateController.activity)
        updateController.launcher = updateLauncher
        // The install-state listener is registered before any update query, so install progress
        // from this launch is observed.
        updateController.appUpdateManager.registerListener(updateController.installStateListener)
        val installedVersionCode = updateController.installedVersionCode
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // An update is offered only when the installed code is below the remote value. For
        // example, installed 40 and remote 42 starts the query. If the key is absent,
        // FirebaseRemoteConfig returns 0, and no query runs.
        val isUpdateAvailable =
            installedVersionCode < remoteConfig.getLong("LATEST_UPDATE_VERSION_CODE")
        if (isUpdateAvailable) {
            val appUpdateInfo = updateController.appUpdateManager.appUpdateInfo
            appUpdateInfo.addOnSuccessListener(
                TaskListener(UpdateStateHandler(updateController, 0), 2)
            )
        }

        lifecycleScope.launch {
            // The rate-app flow runs only when the view model reports it is due.
            viewModel.checkRateApp(sessionManagerProvider.get(), analyticsProvider.get())
                .let { due -> if (due) app.home.RateAppOnResumeCoroutine(this@MainNavigationActivity)() }
        }

        val navigationController = mainNavigationController
        val bottomNavigation = binding.bottomNavigation
        navigationController.bottomNavigation = bottomNavigation
        bottomNavigation.setOnItemSelectedListener(navigationController)
        val navigationActivity = navigationController.activity
        val backDispatcher = navigationActivity.onBackPressedDispatcher
        // Registered with the activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        backDispatcher.addCallback(
            navigationActivity,
            TabBackCallback(navigationController, backDispatcher, 0)
        )
        // Set after the item listener is attached, so selecting the first tab also reaches the
        // navigation controller.
        bottomNavigation.selectedItemId = navigationController.tabs[0].menuItemId

        lifecycleScope.launch {
            viewModel.collectActivityResultSignal {
                // When an activity result arrives, location is requested again only if permissions
                // were asked for earlier.
                if (viewModel.locationAccessRequester.get().permissionsRequested) {
                    viewModel.requestLocation(false)
                }
            }
        }
        bindToLifecycle(CallbackObserver(InAppUpdateResultCallback(this)), this)
        bindToLifecycle(LocationStateReceiver(this, InAppUpdateResultCallback(this)), this)
        // The tracker's location states reach the screen's collector (RequestLocationCoroutine, DispatchCollector kind 1),
        // which schedules the prayer alarms and the athkar reminders on a location.
        lifecycleScope.launch { app.home.RequestLocationCoroutine(this@MainNavigationActivity).invoke() }

        // Open a pending push notification target or a pending deep link
        if (PendingPush.notification != null || Preconditions.pendingDeepLink != null) {
            val redirectionManager = appRedirectionManager.get()
            val pendingNotification = PendingPush.notification
            if (pendingNotification != null) {
                // The payload is copied and the static field cleared before use, so the
                // notification is handled only once. If both are pending, only the push is handled
                // and the deep link stays stored.
                val notification = pendingNotification.copy()
                PendingPush.notification = null
                val pushNotificationPayLoad = notification.pushNotificationPayLoad
                if (pushNotificationPayLoad != null) {
                    val redirectType = pushNotificationPayLoad.redirectType
                    // Only "play_store" and "deeplink" redirect types are acted on; others are
                    // dropped.
                    if (redirectType == "play_store") {
                        val context = redirectionManager.activity
                        val packageName = context.applicationInfo.packageName
                        try {
                            val uri = Uri.parse("market://details?id=" + packageName)
                            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                        } catch (e: ActivityNotFoundException) {
                            // Falls back to the web store page when no app handles the market
                            // scheme.
                            val uri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)
                            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                        }
                    } else if (redirectType == "deeplink") {
                        val redirectUri = pushNotificationPayLoad.redirectUri
                        if (redirectUri != null) {
                            try {
                                val uri = Uri.parse(redirectUri)
                                redirectionManager.navigate(DeepLink(uri))
                            } catch (e: Exception) {
                                try {
                                    // A failed parse or navigation is reported to Crashlytics. If
                                    // Crashlytics itself throws, the error is reported to
                                    // AGConnect instead, and a third failure is only printed.
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                } catch (e2: Exception) {
                                    e2.printStackTrace()
                                    try {
                                        AGConnectCrash.getInstance().recordException(e)
                                    } catch (e3: Exception) {
                                        e3.printStackTrace()
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                val pendingDeepLink = Preconditions.pendingDeepLink
                if (pendingDeepLink != null) {
                    val deepLink = pendingDeepLink.copy()
                    Preconditions.pendingDeepLink = null
                    // Reached only when no push notification was pending.
                    redirectionManager.navigate(deepLink)
                }
            }
        }
        lifecycleScope.launch {
            // Runs last in onCreate, in the activity's lifecycle scope.
            viewModel.requestBatteryOptimization(this@MainNavigationActivity, sessionManagerProvider.get())
        }
    }
}
