package receivers

import android.content.Context
import android.content.Intent
import app.util.NetworkStateHolder
import logging.Logger

/**
 * Huawei location-lite's GnssAndNetReceiver receiver (written here: app/app/util/NetworkStateHolder registers it
 * and nothing declared it). Kind 0 listens for location-mode changes and re-checks location availability; kind 1
 * listens for connectivity changes and logs them.
 */
class StateReceiver(@JvmField val owner: NetworkStateHolder, @JvmField val kind: Int) : BaseReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (kind == 0) {
            if (intent?.action == "android.location.MODE_CHANGED") NetworkStateHolder.updateLocationAvailability()
        } else {
            Logger.info("GnssAndNetReceiver", "network state changed")
        }
    }
}
