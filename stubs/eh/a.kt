/*
 * Huawei location-lite's latitude/longitude pair (no registry serves HMS here) under the minified name
 * app/util5/AppUtils.transformLatLon and ByteUtils.transformCoordinates return: a is the latitude, b the longitude.
 */
package eh

class a {
    @JvmField var a: Double = 0.0
    @JvmField var b: Double = 0.0
}
