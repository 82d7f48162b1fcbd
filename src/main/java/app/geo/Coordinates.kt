package app.geo

/**
 * A point on the earth in degrees: the last known or saved location (stored as JSON under
 * LAST_SAVED_LAT_LNG), read for prayer times, the qibla, posts near the user and reverse
 * geocoding through latitude() and longitude().
 */
data class Coordinates(
    private val lat: Double = 0.0,
    private val lng: Double = 0.0
) {
    fun latitude(): Double = lat

    fun longitude(): Double = lng

    /** The same values read as properties, as the prayer-time callers read them. */
    val latitude: Double get() = lat
    val longitude: Double get() = lng
}
