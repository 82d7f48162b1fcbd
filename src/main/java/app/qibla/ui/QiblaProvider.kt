package app.qibla.ui

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import app.placement.AdPlacement
import app.dispatch2.MotionSensorTracker
import app.dispatch2.OrientationSensorTracker
import app.view.ViewWrapper
import com.caltavik.qibla.ui.screen.QiblaFragment
import com.huawei.agconnect.auth.internal.b.d_2

/**
 * Lazy initializers for [QiblaFragment].
 * kind 0: the ad for the qibla screen
 * kind 1: the wrapper around the compass image
 * other: the heading tracker, rotation-vector based when that sensor exists
 */
class QiblaProvider(
    val fragment: QiblaFragment,
    val kind: Int,
) : () -> Any {
    /**
     * The return type is Any, so callers cast by kind; any kind other than 0 or 1 yields a
     * tracker.
     */
    override fun invoke(): Any = when (kind) {
        0 -> {
            fragment.adsHelper.get().adsForScreen(AdPlacement.QIBLA_SCREEN)
        }
        1 -> {
            ViewWrapper(fragment.binding.ivCompass)
        }
        else -> {
            val activity = fragment.requireActivity()
            val listener = d_2(fragment, 17)
            val sensorManager = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            // Devices without a rotation-vector sensor fall back to the motion tracker, which gets
            // the same listener.
            if (sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) != null) {
                OrientationSensorTracker(activity, listener)
            } else {
                MotionSensorTracker(activity, listener)
            }
        }
    }
}
