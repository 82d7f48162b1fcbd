package names

import android.content.Context
import calculation.Prayer
import com.caltavik.prayer.R

/**
 * The name of a prayer as the adhan notifications show it (written here: DaltaraService and
 * PreDaltaraService call it and nothing declared it). Sunrise has no string resource and raises no
 * adhan, so it is named in plain text.
 */
object PrayerNames {
    @JvmStatic
    fun displayName(prayer: Prayer, context: Context): String = when (prayer) {
        Prayer.FAJR -> context.getString(R.string.prayer_fajr)
        Prayer.SUNRISE -> "Sunrise"
        Prayer.DUHUR -> context.getString(R.string.prayer_dhuhr)
        Prayer.ASSR -> context.getString(R.string.prayer_asr)
        Prayer.MAGHRIB -> context.getString(R.string.prayer_maghrib)
        Prayer.ISHAA -> context.getString(R.string.prayer_isha)
    }
}
