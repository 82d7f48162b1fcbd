package compassmodel

/**
 * A compass heading in degrees, as the compass listeners compute it from the orientation
 * (-180 to 180, 0 = north) and hand it to the qibla compass (written here: the listeners build
 * Azimuth(degrees) and nothing declared it).
 */
data class Azimuth(val degrees: Float)
