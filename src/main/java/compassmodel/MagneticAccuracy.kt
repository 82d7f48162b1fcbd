package compassmodel

/**
 * The accuracy the magnetic field sensor reports (SensorManager.SENSOR_STATUS_*), as the compass listeners pass it on.
 */
enum class MagneticAccuracy {
    NO_CONTACT,
    UNRELIABLE,
    LOW,
    MEDIUM,
    HIGH,
}
