/*
 * Stand-in for the minified latitude/longitude message k3.c_2's location role builds (fa.c_2, a protobuf-lite
 * style message): w() a builder, s/t set latitude/longitude on the message under construction, j() builds it,
 * u()/v() read latitude/longitude. Its fields are named as app.geo.Coordinates's, so its Gson JSON reads back
 * as Coordinates (LocationTracker.getLastLocation reads LAST_SAVED_LAT_LNG that way).
 */
package fa

class c_2(private var lat: Double = 0.0, private var lng: Double = 0.0) {
    fun u(): Double = lat
    fun v(): Double = lng

    /** The builder: b is the message being built, m() readies it for writes, j() gives it. */
    class Builder {
        @JvmField val b: Any = c_2()
        fun m() {}
        fun j(): Any = b
    }

    companion object {
        @JvmStatic fun w(): Builder = Builder()
        @JvmStatic fun s(message: c_2, latitude: Double) { message.lat = latitude }
        @JvmStatic fun t(message: c_2, longitude: Double) { message.lng = longitude }
    }
}
