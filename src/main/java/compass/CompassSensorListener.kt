/*
 * Turns accelerometer and magnetometer readings into a compass azimuth in degrees, and turns the
 * magnetometer's accuracy reports into a MagneticAccuracy level, and hands both to
 * compassListener. onSensorChanged smooths each sensor's readings into its own array. It then
 * combines the two arrays into a rotation matrix and reports the azimuth, with the
 * accelerometerReady flag, on every event that yields a matrix. In onAccuracyChanged, an
 * accelerometer report arms timeoutRunnable on the main-thread handler. The first magnetic report
 * cancels it and stops it from being armed again.
 */
package compass

import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.huawei.agconnect.auth.internal.b.d_2
import compassmodel.Azimuth
import compassmodel.MagneticAccuracy
import app.task.TaskRunnable

/**
 * Listener for the compass screen to respond to compass sensor events
 */
class CompassSensorListener(
    private val compassListener: d_2,
) : SensorEventListener {

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Posted with a 2000 ms delay from onAccuracyChanged and removed by the first magnetic
     * accuracy report.
     */
    private val timeoutRunnable = TaskRunnable(this, 19)

    /**
     * Smoothed sensor state. Both arrays start at zeros and are updated in place. Both feed
     * getRotationMatrix on every event, so the last smoothed value of one sensor is reused while
     * the other updates.
     */
    private val accelerometerValues = FloatArray(3)
    private val magneticValues = FloatArray(3)

    /**
     * Scratch outputs overwritten on each successful event: a 3x3 matrix, and azimuth, pitch and
     * roll in radians.
     */
    private val orientationAngles = FloatArray(3)
    private val rotationMatrix = FloatArray(9)
    /**
     * Result of the check on the latest raw accelerometer values. It is sent with every azimuth
     * and stays false until the first accelerometer event.
     */
    private var accelerometerReady = false

    /**
     * Set once the magnetic sensor has reported its accuracy; from then on the timeout is no
     * longer scheduled.
     */
    private var accuracyTimedOut = false

    override fun onAccuracyChanged(sensor: android.hardware.Sensor?, accuracy: Int) {
        when (sensor?.type) {
            android.hardware.Sensor.TYPE_ACCELEROMETER -> {
                if (accuracyTimedOut) {
                    return
                }

                // Each accelerometer accuracy report before the first magnetic one posts the
                // runnable again. removeCallbacks later clears every pending post of it.
                handler.postDelayed(timeoutRunnable, 2000L)
            }
            android.hardware.Sensor.TYPE_MAGNETIC_FIELD -> {
                // update the accuracy of the magnetic sensor
                if (!accuracyTimedOut) {
                    accuracyTimedOut = true
                    handler.removeCallbacks(timeoutRunnable)
                }
                // Unknown codes are logged and treated as NO_CONTACT, so the listener always gets
                // one of the five levels.
                val accuracyValue = when (accuracy) {
                    // Since no-contact and unreliable values are returned, we use them as is
                    android.hardware.SensorManager.SENSOR_STATUS_NO_CONTACT -> MagneticAccuracy.NO_CONTACT
                    android.hardware.SensorManager.SENSOR_STATUS_UNRELIABLE -> MagneticAccuracy.UNRELIABLE
                    android.hardware.SensorManager.SENSOR_STATUS_ACCURACY_LOW -> MagneticAccuracy.LOW
                    android.hardware.SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM -> MagneticAccuracy.MEDIUM
                    android.hardware.SensorManager.SENSOR_STATUS_ACCURACY_HIGH -> MagneticAccuracy.HIGH
                    else -> {
                        Log.w(
                            "CompassSensorEventListener",
                            "Encountered unexpected sensor accuracy value '$accuracy'"
                        )
                        MagneticAccuracy.NO_CONTACT
                    }
                }
                compassListener.z(accuracyValue)
            }
        }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event == null || event.values == null) {
            return
        }

        // Smoothen Accelerometer and Magnetic data
        val alpha = 0.25f
        // Exponential smoothing with alpha 0.25: each reading moves the stored value a quarter of
        // the way toward it. Starting from 0, readings of 8 give 2, then 3.5, then 4.625.
        if (event.sensor.type == android.hardware.Sensor.TYPE_ACCELEROMETER) {
            event.values.forEachIndexed { index, value ->
                val existingValue = accelerometerValues[index]
                accelerometerValues[index] = existingValue + alpha * (value - existingValue)
            }
            // Checked against the raw event values, not the smoothed ones.
            accelerometerReady = androidx.media3.session.legacy.b_2.e(event.values)
        }

        if (event.sensor.type == android.hardware.Sensor.TYPE_MAGNETIC_FIELD) {
            event.values.forEachIndexed { index, value ->
                val existingValue = magneticValues[index]
                magneticValues[index] = existingValue + alpha * (value - existingValue)
            }
        }

        // Generate the Rotation Matrix
        if (!android.hardware.SensorManager.getRotationMatrix(
                rotationMatrix,
                null,
                accelerometerValues,
                magneticValues
            )
        ) {
            // getRotationMatrix returns false on failure, for instance while the smoothed gravity
            // vector is still near zero just after start. No azimuth is sent then.
            return
        }
        // Azimuth comes back in radians between -π and π, so the degrees sent lie between -180 and
        // 180; -π/2 becomes -90.
        android.hardware.SensorManager.getOrientation(
            rotationMatrix,
            orientationAngles
        ) //  orientationAngles is calculated here

        // orientationAngles[0] is the angle of rotation about the -z axis
        val azimuth = Math.toDegrees(orientationAngles[0].toDouble())

        // pass the azimuth to the compass listener
        compassListener.A(Azimuth(azimuth.toFloat()), accelerometerReady)
    }
}
