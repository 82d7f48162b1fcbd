package prayer.times

import com.tordarex.model.TimeDetails
import java.util.Date

/**
 * The six times of one day. dateFor names the day (yyyy-MM-dd).
 */
class PrayerTimes(
    val fajr: TimeDetails,
    val sunrise: TimeDetails,
    val duhur: TimeDetails,
    val assr: TimeDetails,
    val maghrib: TimeDetails,
    val ishaa: TimeDetails,
    val dateFor: String?
) {
    private val all get() = listOf(fajr, sunrise, duhur, assr, maghrib, ishaa)

    /**
     * The last time that has passed; before Fajr, the previous night's Ishaa.
     */
    val previousPrayer: TimeDetails
        get() = all.lastOrNull { !it.date.after(Date()) } ?: ishaa.copy(timestamp = ishaa.timestamp - DAY)

    /**
     * The first time still to come; after Ishaa, the next morning's Fajr.
     */
    val nextPrayer: TimeDetails
        get() = all.firstOrNull { it.date.after(Date()) } ?: fajr.copy(timestamp = fajr.timestamp + DAY)

    private companion object {
        const val DAY = 24 * 60 * 60 * 1000L
    }
}
