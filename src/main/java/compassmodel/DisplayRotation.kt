package compassmodel

/**
 * The screen's rotation (Surface.ROTATION_*), as DisplayCompassListener maps it to remap the
 * rotation matrix's axes (written here: the compass listeners name it and nothing declared it).
 */
enum class DisplayRotation {
    ROTATION_0,
    ROTATION_90,
    ROTATION_180,
    ROTATION_270,
}
