package calculation

/**
 * The day's times in their order. The ordinal goes into alarm ids and the name into stored values, so the order
 * stays.
 */
enum class Prayer {
    FAJR, SUNRISE, DUHUR, ASSR, MAGHRIB, ISHAA
}
