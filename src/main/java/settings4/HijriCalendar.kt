package settings4

import android.os.Build
import androidx.annotation.RequiresApi
import java.time.chrono.HijrahDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Today's date in the Hijri (Umm al-Qura) calendar as the home prayer card shows it (written here:
 * PrayerTimesCardHolder calls it on API 26+ and nothing declared it): day, month name and year in
 * the default locale, the same day-month-year order as the card's Gregorian date.
 */
object HijriCalendar {
    @RequiresApi(Build.VERSION_CODES.O)
    fun currentHijriDate(): String =
        DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.getDefault()).format(HijrahDate.now())
}
