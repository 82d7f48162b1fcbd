/*
 * Base for the app's screen fragments. It ties status-bar appearance to resume, network monitoring
 * to start and stop, and bottom window-inset padding and network-state delivery to view creation.
 * onResume marks insets as applied and notifies subclasses through onAppearanceChanged; onPause
 * sends the opposite signal. Errors from ApiResult are recorded as non-fatal crash reports and
 * shown as snackbars. Subclasses override hooks such as handleNetworkState, onInsetsApplied, and
 * isDarkTheme rather than the lifecycle methods.
 */
package app.sync

import analytics.GeneralAnalyticsObserver
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.device.NetworkMonitor
import app.device.NetworkStateCallback
import app.navigation3.FragmentUtils
import app.platform.MultiPurposeHelper
import app.result.ApiResult
import settings3.SettingsHolder
import app.update.MessageType
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.caltavik.sharedui.dialogs.LoadingDialog
import com.huawei.agconnect.crash.AGConnectCrash
import javax.inject.Inject
import kotlinx.coroutines.launch
import screen.DialogHost
import screen.LoadingHost
import support.CategoryMapper
import tracking.Tracker

open class BaseScreenFragment : Fragment(), DialogHost, LoadingHost {
    /**
     * Attached to the fragment lifecycle in onViewCreated, after its tracker is set from the
     * injected field.
     */
    val analyticsObserver = GeneralAnalyticsObserver()

    /**
     * Lazy because requireContext fails before the fragment is attached.
     */
    private val networkMonitor by lazy { NetworkMonitor(requireContext()) }
    private val loadingDialog by lazy { LoadingDialog() }

    /**
     * False until the first onResume, so onInsetsApplied runs only for a view created before the
     * fragment was ever resumed, not when the view is recreated later.
     */
    var insetsApplied = false

    @Inject
    lateinit var appGeneralAnalytics: Tracker

    override fun onResume() {
        super.onResume()
        insetsApplied = true
        onAppearanceChanged(true)
        val activity = this.requireActivity()
        // Light status-bar icons only when edge-to-edge is on and the theme is light; for example,
        // a dark theme yields false and clears the flag.
        val useLightStatusBar = isEdgeToEdgeEnabled && !this.isDarkTheme
        if (Build.VERSION.SDK_INT >= 30) {
            val window = activity.window
            // API 30 and above use the insets controller and return early; older versions edit the
            // deprecated visibility bits.
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = useLightStatusBar
            return
        }
        val systemUiVisibility = activity.window.decorView.systemUiVisibility
        val flags = if (useLightStatusBar) {
            systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // Clears only the light-status-bar bit and keeps the other visibility flags.
            systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        activity.window.decorView.systemUiVisibility = flags
    }

    final override fun hideLoadingDialog() {
        FragmentUtils.hideDialog(this.loadingDialog, requireContext())
    }

    final override fun obtainLoadingDialog(): LoadingDialog = this.loadingDialog

    final override fun setStatusBarLight(lightStatusBar: Boolean) {
        CategoryMapper.setStatusBarLight(this, lightStatusBar)
    }

    override fun onStart() {
        super.onStart()
        val monitor = networkMonitor
        val connectivityManager = monitor.connectivityManager
        // Registers the monitor's callback for network changes
        if (Build.VERSION.SDK_INT >= 24) {
            // API 24 and above follow the default network. The callback is kept on the monitor, so
            // stopMonitoring in onStop can reach the same instance.
            connectivityManager.registerDefaultNetworkCallback(
                NetworkStateCallback(monitor, 0).also { monitor.networkCallback = it }
            )
            return
        }
        // Older versions listen only for cellular and Wi-Fi transports.
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .build(),
            NetworkStateCallback(monitor, 0).also { monitor.networkCallback = it }
        )
    }

    override fun onPause() {
        super.onPause()
        onAppearanceChanged(false)
    }

    override fun onStop() {
        super.onStop()
        networkMonitor.stopMonitoring()
    }

    /** The screen appears (resumed, true) or goes away (paused, false); screens refresh their ads, sound or vibration. */
    open fun onAppearanceChanged(appear: Boolean) {
    }

    fun showErrorMessage(errorMessage: String) {
        MultiPurposeHelper(this.requireActivity()).showSnackbar(MessageType.ERROR, errorMessage, "") {
        }
    }

    open fun handleNetworkState(isNetworkActive: Boolean) {
    }

    open val isDarkTheme: Boolean
        get() = SettingsHolder.appSettingsManager.get().isDarkThemeEnabled

    open val isEdgeToEdgeEnabled: Boolean
        get() = true

    open fun needsWindowInsets(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!insetsApplied) {
            onInsetsApplied(view)
        }

        if (needsWindowInsets()) {
            // Pads only the bottom, by the system window inset, and zeroes the other sides,
            // replacing any padding set in layout.
            ViewCompat.setOnApplyWindowInsetsListener(this.requireView()) { v, insets ->
                v.setPadding(0, 0, 0, insets.systemWindowInsetBottom)
                insets
            }
        }

        networkMonitor.stopMonitoring()
        // The collector runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed, and each new view starts its own.
        viewLifecycleOwner.lifecycleScope.launch {
            networkMonitor.connectedFlow.collect { handleNetworkState(it) }
        }
        lifecycle.addObserver(analyticsObserver.apply {
            // Reads the injected tracker, so injection must have run before the view is created.
            analytics = appGeneralAnalytics
        })
    }

    open fun onInsetsApplied(view: View) {

    }


    /**
     * Reports the error of [resource] and shows its message.
     */
    fun handleError(resource: ApiResult) {
        // Log non-fatal errors to help identify bugs
        resource.errorMessage?.let {
            // Only a non-null errorMessage is reported; a null message skips crash reporting
            // entirely.
            val exception = Exception("handleOnError: $it")
            try {
                FirebaseCrashlytics.getInstance()
                    .recordException(exception)
            } catch (t: Exception) {
                t.printStackTrace()
                try {
                    // Used only when recording to Crashlytics throws, for example where Firebase
                    // is unavailable, and its own failure is just printed.
                    AGConnectCrash.getInstance()
                        .recordException(exception)
                } catch (t: Exception) {
                    t.printStackTrace()
                }
            }
        }

        when {
            // A 429 always shows the fixed text, whatever the error details say.
            resource.code == 429 -> {
                // Show a maximum limit message on 429 errors
                showErrorMessage("Exceeded limit per day")
            }

            else -> {
                // Other codes show a snackbar only when a details message exists; for example, a
                // 500 with null errorDetails is reported but shows nothing.
                resource.errorDetails?.message?.let {
                    showErrorMessage(errorMessage = it)
                }
            }
        }
    }

    final override fun applyDialogResult(callback: () -> Unit) {
        CategoryMapper.applyDialogResult(
            this, callback
        )
    }

    final override fun showSnackbar(action: () -> Unit) {
        MultiPurposeHelper(this.requireActivity()).showErrorSnackbar(action)
    }
}
