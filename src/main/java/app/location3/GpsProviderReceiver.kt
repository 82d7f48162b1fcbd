/*
 * Handles two broadcasts, chosen by the constructor's kind. Kind 0 resets the ad debug flags under
 * their shared lock and then refreshes ad settings. Any other kind listens for location provider
 * changes and posts whether GPS is enabled on the default event bus.
 */
package app.location3

import addebug.AdDebugState
import addebug.AdLogger
import app.navigation3.AdSettingsUpdater
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import org.greenrobot.eventbus.EventBus as EventDispatcher
import main.location.GpsStateEvent
import app.util3.AppUtils

class GpsProviderReceiver(val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        when (kind) {
            KIND_AD_DEBUG -> {
                // Both flags are reset inside one lock, so other code holding the lock never sees
                // one flag cleared without the other.
                synchronized(AdDebugState.lock) {
                    AdDebugState.enabled = false
                    AdDebugState.checked = false
                    AdLogger.log("Ad debug logging enablement is out of date.")
                }
                // The settings update runs after the lock is released.
                AdSettingsUpdater.update(context)
            }
            else -> {
                if (intent?.action != LocationManager.PROVIDERS_CHANGED_ACTION) return
                // Ignore repeated provider changes within one second
                if (AppUtils.isDebounced(1000L)) return

                val lm = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // Any exception from the provider check is reported as disabled.
                val enabled = try {
                    lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                } catch (ignored: Exception) {
                    false
                }
                EventDispatcher.getDefault().post(GpsStateEvent(enabled))
            }
        }
    }

    companion object {
        const val KIND_AD_DEBUG = 0
    }
}
