/*
 * Runs in-app updates for one activity through the Play update manager. On each resume it fetches
 * the current update info and passes it to UpdateStateHandler in mode 1, which resumes an
 * interrupted flow or offers a restart; startUpdateFlow records the chosen type in updateType and
 * launches the flow through updateFlowResultLauncher. InstallStateListener reads updateType and
 * calls showRestartSnackbar when a download completes, and on pause that listener is unregistered.
 * Failures are printed and recorded with Crashlytics, falling back to AGConnect only when
 * Crashlytics itself throws.
 */
package app.update

import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.core.CoreDependencyBridge
import app.inject.Provider2
import app.lifecycle.LifecycleEventBusSubscriber
import app.navigation.destinations.ProvidersFactory
import app.settings2.AppSettingsManager
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.huawei.agconnect.crash.AGConnectCrash

class InAppUpdateController(
    val activity: FragmentActivity,
    val coreDependencyBridge: Provider2<CoreDependencyBridge>,
    val appSettingsManager: Provider2<AppSettingsManager>
) : LifecycleEventBusSubscriber() {

    /**
     * Null until startUpdateFlow first runs; 0 means flexible and 1 immediate, and both the
     * install listener and the resume check read it.
     */
    var updateType: Int? = null
    /**
     * Must be assigned before startUpdateFlow; reading it unset throws, and the catch there
     * records that exception.
     */
    lateinit var updateFlowResultLauncher: ActivityResultLauncher<IntentSenderRequest>

    /**
     * Read by UpdateStateHandler as the flexible-update cooldown in days.
     */
    val configLazy = lazy(ProvidersFactory(7))

    /**
     * Each lazy runs its UpdateManagerProvider once on first read, so one manager and one version
     * code serve the controller's whole lifetime.
     */
    val appUpdateManagerLazy = lazy(UpdateManagerProvider(this, 0))

    val versionCodeLazy = lazy(UpdateManagerProvider(this, 1))

    val installListener = InstallStateListener(this)

    // The names MainNavigationActivity reads these under.
    val installStateListener get() = installListener
    val installedVersionCode get() = currentVersionCode
    var launcher: ActivityResultLauncher<IntentSenderRequest>
        get() = updateFlowResultLauncher
        set(value) { updateFlowResultLauncher = value }

    val appUpdateManager: AppUpdateManager
        get() = appUpdateManagerLazy.value as AppUpdateManager

    val currentVersionCode: Int
        get() = (versionCodeLazy.value as Number).toInt()

    override fun onPauseEvent() {
        try {
            appUpdateManager.unregisterListener(installListener)
        } catch (e: Exception) {
            e.printStackTrace()
            try {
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

    override fun onResumeEvent() {
        appUpdateManager.appUpdateInfo.addOnSuccessListener(UpdateStateHandler(this, 1))
    }

    /**
     * A null info launches nothing but still overwrites updateType, which is set before the try so
     * it survives a failed launch.
     */
    fun startUpdateFlow(appUpdateInfo: AppUpdateInfo?, type: Int) {
        updateType = type
        try {
            val manager = appUpdateManager
            if (appUpdateInfo != null) {
                manager.startUpdateFlowForResult(
                    appUpdateInfo,
                    updateFlowResultLauncher,
                    AppUpdateOptions.defaultOptions(type)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            try {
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

    fun showRestartSnackbar() {
        val root = activity.findViewById<View>(android.R.id.content) ?: return
        // -2: shown until dismissed
        val snackbar = Snackbar.make(root,
            "An update has just been downloaded.",
            -2
        )
        snackbar.setAction("RESTART", ClickHandler(this, 0))
        val primary = ContextCompat.getColor(activity, 2131099734)
        // The action text color is set on the first child of the snackbar's view, which the cast
        // expects to be a SnackbarContentLayout.
        val contentLayout = (snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout
        val actionView = contentLayout.actionView
        actionView.setTextColor(primary)
        snackbar.show()
    }
}
