/*
 * Reacts to install-state updates: a canceled flow whose last started type was flexible (0) stores
 * the cancel time, which UpdateStateHandler later measures its cooldown against, and a completed
 * download shows the restart snackbar. Any other status is ignored.
 */
package app.update

import app.navigation3.PreferencesExt as ListHelper
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener

class InstallStateListener(val controller: InAppUpdateController) : InstallStateUpdatedListener {

    override fun onStateUpdate(update: InstallState) {
        when (update.installStatus()) {
            // canceled: a canceled flexible update starts the cooldown
            6 -> {
                val type = controller.updateType
                // Null means no flow was started through this controller, so nothing is stored.
                if (type != null && type == 0) {
                    val settings = controller.appSettingsManager.get()
                    val now = System.currentTimeMillis()
                    ListHelper.putLong(
                        settings.prefsProvider.get(),
                        "LAST_FLEXIBLE_UPDATE_CANCEL_TIMESTAMP",
                        now
                    )
                }
            }
            // downloaded
            11 -> {
                controller.showRestartSnackbar()
            }
        }
    }
}
