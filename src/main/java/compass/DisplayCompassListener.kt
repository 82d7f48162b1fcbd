/*
 * Produces a compass azimuth from the fused rotation vector sensor, corrected for the current
 * screen rotation, and passes magnetic accuracy levels to compassListener. Construction arms
 * timeoutRunnable on the main-thread handler after ACCURACY_TIMEOUT_MILLIS, and any magnetic
 * accuracy report cancels it. onSensorChanged uses accelerometer events only to refresh
 * accelerometerReady and ignores magnetic readings. For each rotation vector event it builds a
 * rotation matrix, remaps it to the display's orientation, and reports the azimuth in degrees with
 * the current flag. The magnetic sensor matters here only through its accuracy callbacks.
 */
package compass

import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Display
import android.view.Surface
import androidx.fragment.app.FragmentActivity
import com.huawei.agconnect.auth.internal.b.d_2
import compassmodel.Azimuth
import compassmodel.DisplayRotation
import compassmodel.MagneticAccuracy
import app.navigation3.getActivity as findActivity
import app.task.TaskRunnable

/**
 * Listener for the compass screen to respond to compass sensor events using the rotation vector
 * sensor
 */
@Suppress("DEPRECATION")
class DisplayCompassListener(
    private val context: FragmentActivity,
    private val compassListener: d_2,
) :
    SensorEventListener {

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Posted once from init and removed by the first magnetic accuracy report. Unlike in the
     * accelerometer-based listener, accuracy events never post it again.
     */
    private val timeoutRunnable = TaskRunnable(this, 20)

    /**
     * Updated only by accelerometer events and forwarded with every azimuth. It is false until the
     * first such event.
     */
    private var accelerometerReady = false

    // Delay before the timeout runnable runs if no magnetic accuracy has been reported
    private companion object {
        const val ACCURACY_TIMEOUT_MILLIS = 1500L
    }

    /**
     * The timeout runs from construction, whether or not any sensor has delivered an event yet.
     */
    init {
        // Cancelled once the magnetic sensor reports its accuracy
        handler.postDelayed(timeoutRunnable, ACCURACY_TIMEOUT_MILLIS)
    }

    override fun onAccuracyChanged(sensor: android.hardware.Sensor?, accuracy: Int) {
        when (sensor?.type) {
            android.hardware.Sensor.TYPE_ROTATION_VECTOR -> {
                "Received rotation vector sensor accuracy $accuracy"
            }
            android.hardware.Sensor.TYPE_MAGNETIC_FIELD -> {
                // Called on every magnetic report. After the first, nothing is left pending, so
                // later calls have no effect.
                handler.removeCallbacks(timeoutRunnable)
                // Same mapping as the accelerometer-based listener: any unknown code falls back to
                // NO_CONTACT.
                val accuracyValue = when (accuracy) {
                    // Since no-contact and unreliable values are returned, we use them as is
                    android.hardware.SensorManager.SENSOR_STATUS_NO_CONTACT -> MagneticAccuracy.NO_CONTACT
                    android.hardware.SensorManager.SENSOR_STATUS_UNRELIABLE -> MagneticAccuracy.UNRELIABLE
                    android.hardware.SensorManager.SENSOR_STATUS_ACCURACY_LOW -> MagneticAccuracy.LOW
                    android.hardware.SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM -> MagneticAccuracy.MEDIUM
                    android.hardware.SensorManager.SENSOR_STATUS_ACCURACY_HIGH -> MagneticAccuracy.HIGH
                    else -> {
                        "Encountered unexpected sensor accuracy value '$accuracy'"
                        MagneticAccuracy.NO_CONTACT
                    }
                }
                compassListener.z(accuracyValue)
            }
            else -> {
                "Unexpected accuracy changed event of type ${sensor?.type}"
            }
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            android.hardware.Sensor.TYPE_ACCELEROMETER -> {
                // Only the flag is kept. Accelerometer values do not enter the azimuth computed
                // below.
                accelerometerReady = androidx.media3.session.legacy.b_2.e(event.values)
            }
            android.hardware.Sensor.TYPE_MAGNETIC_FIELD -> {
                // do nothing
            }
            // Only the first three components are taken. Given three values,
            // getRotationMatrixFromVector derives the scalar part itself, treating the vector as a
            // unit quaternion.
            android.hardware.Sensor.TYPE_ROTATION_VECTOR -> {
                // values[0]: x*sin(θ/2)
                // values[1]: y*sin(θ/2)
                // values[2]: z*sin(θ/2)
                val (sinThetaByX, sinThetaByY, sinThetaByZ) = event.values

                // The display is read on every event, so turning the screen takes effect on the
                // next reading. On API 30 and later it comes from the activity; earlier it comes
                // from the activity's window manager.
                val display: Display? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    context.display
                } else {
                    context.findActivity()!!.windowManager.defaultDisplay
                }

                // A null display, or any value not listed, is treated as no rotation.
                val rotation = when (display?.rotation) {
                    Surface.ROTATION_90 -> DisplayRotation.ROTATION_90
                    Surface.ROTATION_180 -> DisplayRotation.ROTATION_180
                    Surface.ROTATION_270 -> DisplayRotation.ROTATION_270
                    else -> DisplayRotation.ROTATION_0
                }

                // Device-frame 3x3 rotation matrix, before it is adjusted for the screen.
                val truncatedRotationVector = FloatArray(9).also {
                    android.hardware.SensorManager.getRotationMatrixFromVector(
                        it,
                        floatArrayOf(sinThetaByX, sinThetaByY, sinThetaByZ)
                    )
                }

                val rotationMatrix = FloatArray(9)

                // Remapping expresses the matrix in the screen's axes, so the azimuth follows the
                // top of the screen rather than the device's natural top. At ROTATION_90, the new
                // X is device Y and the new Y is device -X.
                when (rotation) {
                    DisplayRotation.ROTATION_0 -> {
                        android.hardware.SensorManager.remapCoordinateSystem(
                            truncatedRotationVector,
                            android.hardware.SensorManager.AXIS_X,
                            android.hardware.SensorManager.AXIS_Y,
                            rotationMatrix
                        )
                    }
                    DisplayRotation.ROTATION_90 -> {
                        android.hardware.SensorManager.remapCoordinateSystem(
                            truncatedRotationVector,
                            android.hardware.SensorManager.AXIS_Y,
                            android.hardware.SensorManager.AXIS_MINUS_X,
                            rotationMatrix
                        )
                    }
                    DisplayRotation.ROTATION_180 -> {
                        android.hardware.SensorManager.remapCoordinateSystem(
                            truncatedRotationVector,
                            android.hardware.SensorManager.AXIS_MINUS_X,
                            android.hardware.SensorManager.AXIS_MINUS_Y,
                            rotationMatrix
                        )
                    }
                    DisplayRotation.ROTATION_270 -> {
                        android.hardware.SensorManager.remapCoordinateSystem(
                            truncatedRotationVector,
                            android.hardware.SensorManager.AXIS_MINUS_Y,
                            android.hardware.SensorManager.AXIS_X,
                            rotationMatrix
                        )
                    }
                }

                // getOrientation puts the azimuth in index 0, in radians from -π to π; for
                // example, π/4 becomes 45 degrees below.
                val orientation = FloatArray(3).also {
                    android.hardware.SensorManager.getOrientation(rotationMatrix, it)
                }

                // Convert the result from radians to degrees
                val azimuth = Math.toDegrees(orientation[0].toDouble()).toFloat() // rotation around z
                // pass the azimuth to the compass listener
                compassListener.A(Azimuth(azimuth), accelerometerReady)
            }
            else -> {
                "Unexpected sensor changed event of type ${event.sensor.type}"
            }
        }
    }
}
