package geometry

/**
 * Angle helpers of the qibla screen (written here: QiblaFragment normalizes its great-circle
 * bearing with Angles.normalize and nothing declared it).
 */
object Angles {
    /** The angle in degrees brought into [0, 360): for example -45 gives 315 and 400 gives 40. */
    @JvmStatic
    fun normalize(degrees: Double): Double = ((degrees % 360.0) + 360.0) % 360.0
}
