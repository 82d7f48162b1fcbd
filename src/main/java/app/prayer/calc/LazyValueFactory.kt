package app.prayer.calc

import calculation.Madhab
import com.tordarex.model.Method

/**
 * The calculation-method cases of posts.video.LazyValueFactory (ids 21 to 28 and the last entry), the part of
 * the method catalogue that PrayerProviders reads by id; that factory's other ids are other roles and stay with
 * it. Each id maps to one value, evaluated on every invoke; any id other than 21..28 gives the last Method entry.
 */
class LazyValueFactory(private val providerId: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (providerId) {
            21 -> Method(1, "Moon Sighting Committee Worldwide", 18.0, 18.0,
                madhhab = Madhab.SHAAFI, nameRes = 2131952046)
            22 -> Method(20, "Scotland Prayer Times", 18.0, 15.0,
                madhhab = Madhab.SHAAFI, nameRes = 2131952044)
            // Unlike the entries with two non-zero values, this one pairs 0.0 with an Isha interval of 90 minutes,
            // as the Bahrain and Ramadan entries do.
            23 -> Method(2, "Umm al-Qura University", 18.5, 0.0,
                ishaaInv = 90, madhhab = Madhab.SHAAFI, nameRes = 2131952049)
            24 -> Method(21, "Iraq Prayer Times", 18.0, 17.0,
                madhhab = Madhab.SHAAFI, nameRes = 2131952035)
            25 -> Method(22, "Bahrain Prayer Times", 18.5, 0.0,
                ishaaInv = 90, madhhab = Madhab.SHAAFI, nameRes = 2131952028)
            26 -> Method(23, "Prayer Times of Russia", 16.0, 15.0,
                madhhab = Madhab.SHAAFI, nameRes = 2131952043)
            27 -> Method(24, "Palestine Prayer Times", 18.0, 17.0,
                madhhab = Madhab.SHAAFI, nameRes = 2131952041)
            // The 24 methods of PrayerProviders in the order of their ids (1 to 24).
            28 -> listOf(
                PrayerProviders.sessionBinder.value, PrayerProviders.transactionMethod.value, PrayerProviders.dataSessionProvider.value,
                PrayerProviders.isnaMethod.value, PrayerProviders.mwlMethod.value, PrayerProviders.egyptMethod.value,
                PrayerProviders.egyptNewMethod.value, PrayerProviders.karachiMethod.value, PrayerProviders.tunisiaMethod.value,
                PrayerProviders.algeriaMethod.value, PrayerProviders.jordanMethod.value, PrayerProviders.qatarMethod.value,
                PrayerProviders.kuwaitMethod.value, PrayerProviders.omanMethod.value, PrayerProviders.indonesiaMethod.value,
                PrayerProviders.franceUoifMethod.value, PrayerProviders.franceAngle15Method.value, PrayerProviders.franceAngle18Method.value,
                PrayerProviders.netherlandsMethod.value, PrayerProviders.threadSessionMethod.value, PrayerProviders.mainHandler.value,
                PrayerProviders.lifecycleOwnerUnavailable.value, PrayerProviders.savedStateOwnerUnavailable.value, PrayerProviders.prayerOffsetsSupplier.value
            )
            else -> Method(3, "Umm al-Qura University (Ramadan)", 18.5, 0.0,
                ishaaInv = 120, madhhab = Madhab.SHAAFI, nameRes = 2131952050)
        }
    }
}
