package app.time

import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * The daylight-saving shift used when the user stored none (PRAYERS_CUSTOM_DAYLIGHT_SAVING_TIME): the device
 * zone's whole-hour DST saving while it is in daylight time now, else 0, as PrayerTimesCalculator works it out.
 */
object DayLightSavingCorrection {
    @JvmStatic
    fun getDefaultOffsetAdjustment(): Long {
        val timeZone = TimeZone.getDefault()
        return if (timeZone.useDaylightTime() && timeZone.inDaylightTime(Date())) {
            TimeUnit.HOURS.convert(timeZone.dstSavings.toLong(), TimeUnit.MILLISECONDS)
        } else 0
    }
}
