/*
 * Handles the result of an AppUpdateInfo query in one of two modes. Mode 0 starts an update only
 * when one is available: an immediate one if the installed version code is below the remote-config
 * minimum, otherwise a flexible one once the cooldown since the last flexible cancel has passed; a
 * disallowed type is only logged. Any other mode resumes a flow already in progress with the
 * host's last type, or shows the restart snackbar once the download has finished.
 */
package app.update

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.huawei.agconnect.crash.AGConnectCrash
import java.util.concurrent.TimeUnit

class UpdateStateHandler(
    val host: InAppUpdateController,
    val mode: Int
) : (AppUpdateInfo) -> Unit {

    override fun invoke(state: AppUpdateInfo) {
        when (mode) {
            0 -> {
                // 2: an update is available
                if (state.updateAvailability() != 2) return
                // Remote Config returns 0 for an unset key, so forcing needs a configured minimum;
                // for example version 78 against a minimum of 80 asks for an immediate update.
                val isForced = host.currentVersionCode.toLong() < FirebaseRemoteConfig
                    .getInstance().getLong("FORCE_UPDATE_MINIMUM_VERSION_CODE")
                if (isForced) {
                    // 1: immediate update
                    if (state.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(1))) {
                        host.startUpdateFlow(state, 1)
                    } else {
                        val msg = "IMMEDIATE Update is not allowed: current version: ${host.currentVersionCode}"
                        try {
                            FirebaseCrashlytics.getInstance().log(msg)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            try {
                                AGConnectCrash.getInstance().log(msg)
                            } catch (e2: Exception) {
                                e2.printStackTrace()
                            }
                        }
                    }
                } else {
                    val lastCancelTimestamp = host.appSettingsManager.get().prefsProvider.get()
                        .getLong("LAST_FLEXIBLE_UPDATE_CANCEL_TIMESTAMP")
                    // Example: a cooldown of 3 days is 259,200,000 ms, so a cancel one day ago
                    // returns here and no flexible flow starts.
                    val cooldown = TimeUnit.DAYS.toMillis((host.configLazy.value as Number).toLong())
                    if (System.currentTimeMillis() - lastCancelTimestamp < cooldown) return
                    // 0: flexible update
                    if (!state.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(0))) {
                        val msg = "Flexible Update is not allowed: current version: ${host.currentVersionCode}"
                        try {
                            FirebaseCrashlytics.getInstance().log(msg)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            try {
                                AGConnectCrash.getInstance().log(msg)
                            } catch (e2: Exception) {
                                e2.printStackTrace()
                            }
                        }
                    } else {
                        host.startUpdateFlow(state, 0)
                    }
                }
            }
            else -> {
                // 3: an update flow is already in progress; 11: the update has been downloaded
                if (state.updateAvailability() == 3) {
                    // The stored type is reused so the resumed flow matches the interrupted one; a
                    // null type, before any flow started through this host, resumes nothing.
                    val type = host.updateType
                    if (type != null) {
                        host.startUpdateFlow(state, type)
                    }
                } else if (state.installStatus() == 11) {
                    host.showRestartSnackbar()
                }
            }
        }
    }
}
