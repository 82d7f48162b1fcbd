package prayer.times

/**
 * Where and in which zone the times are calculated: degrees north and east, the zone's offset from GMT in hours and
 * the daylight saving shift in hours.
 */
data class CalculationParams(val latitude: Double, val longitude: Double, val gmtDiff: Double, val dst: Int)
