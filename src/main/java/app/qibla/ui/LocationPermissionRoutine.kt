/*
 * Asks for a location refresh only when the location flow has not yet replayed any value.
 */
package app.qibla.ui

import com.caltavik.qibla.ui.screen.QiblaFragment

fun locationPermissionRoutine(fragment: QiblaFragment) {
    if (fragment.appLocationManager.getScope().replayCache.firstOrNull() == null) {
        fragment.appLocationManager.refreshLocation(false)
    }
}
