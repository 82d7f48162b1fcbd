package localization

import android.content.Context
import calculation.Prayer
import names.PrayerNames

/**
 * A prayer's name in the app's language (written here: HomeHeaderView calls it and nothing declared it); the
 * same names the adhan notifications show (PrayerNames).
 */
fun Prayer.getLocalizedName(context: Context): String = PrayerNames.displayName(this, context)
