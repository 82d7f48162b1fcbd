package com.huawei.agconnect.auth.internal.b

import androidx.lifecycle.lifecycleScope
import app.qibla.ui.compassRotateRoutine
import com.caltavik.qibla.ui.screen.QiblaFragment
import compassmodel.Azimuth
import compassmodel.MagneticAccuracy
import kotlinx.coroutines.launch
import sensor.CompassState

/**
 * A kind-numbered callback holder under a minified name (written here: the compass listeners, the sensor
 * trackers and QiblaProvider name it and nothing declared it). Kind 17 is the qibla screen's compass listener:
 * CompassSensorListener / DisplayCompassListener hand it the magnetic accuracy (z) and each heading (A); it keeps
 * them in QiblaFragment.compassState and turns the qibla arrow to the bearing relative to the heading.
 */
class d_2(val target: Any?, val kind: Int) {

    /** Magnetic sensor accuracy reported by a compass listener. */
    fun z(accuracy: MagneticAccuracy) {
        if (kind != 17) return
        val fragment = target as QiblaFragment
        fragment.compassState = (fragment.compassState ?: CompassState()).copy(accuracy = accuracy)
    }

    /** A new heading; [ready] is the accelerometer readiness the listener computed for this event. */
    fun A(azimuth: Azimuth, ready: Boolean) {
        if (kind != 17) return
        val fragment = target as QiblaFragment
        fragment.compassState = (fragment.compassState ?: CompassState()).copy(azimuth = azimuth, isReady = ready)
        // While frozen, or before a location has given the qibla bearing, the arrow stays where it is.
        val qiblaAngle = fragment.qiblaAngle ?: return
        if (fragment.isFrozen || fragment.view == null) return
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            compassRotateRoutine(qiblaAngle - azimuth.degrees, fragment)
        }
    }
}
