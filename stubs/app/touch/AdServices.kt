/*
 * Stand-in for an outside SDK internal that app/launch/OverlayLauncher.kt reaches under this readable name: the
 * Mobile Ads SDK's service registry (its instance holds the overlay launcher and the intent launcher). No served
 * library holds it under this name, so only the members OverlayLauncher uses are here. The overlay launcher's
 * members are the static ones of app.launch.OverlayLauncher, so the registry keeps no instance of it.
 */
package app.touch

import app.location3.AdIntentLauncher

class AdServices {
    @JvmField val overlayLauncher: Any? = null
    @JvmField val intentLauncher: AdIntentLauncher = AdIntentLauncher

    companion object {
        @JvmField val instance = AdServices()
    }
}
