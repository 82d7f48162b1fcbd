/*
 * Feeds each location emission into a DispatchCollector bound to the fragment, suspending
 * meanwhile.
 */
package app.qibla.ui

import app.task.DispatchCollector
import com.caltavik.qibla.ui.screen.QiblaFragment

suspend fun locationUpdateRoutine(fragment: QiblaFragment) {
    fragment.appLocationManager.getScope().collect(DispatchCollector(fragment, 12))
}
