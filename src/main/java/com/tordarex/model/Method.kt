package com.tordarex.model

import androidx.annotation.Keep
import androidx.annotation.StringRes
import calculation.HighLatitudeRule
import calculation.Madhab
import calculation.Prayer
import calculation.RoundingMode
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Keep stops code shrinking from removing or renaming this class, and Parcelize generates the
 * Parcelable code from the constructor properties.
 */
@Keep
@Parcelize
data class Method(

    var id: Int,

    var name: String,

    //prayer times angles
    var fajrAng: Double,
    var ishaaAng: Double,
    var imsaakAng: Double = 1.5,

    //inversion minutes for fajr, ishaa and imsaak
    var fajrInv: Int = 0,
    var ishaaInv: Int = 0,
    var imsaakInv: Int = 0,

    //Method rounding mode
    var round: RoundingMode = RoundingMode.AGRESSIVE,

    //Method madhhab
    var madhhab: Madhab,

    //nearest latitude in high latitude rule
    var nearestLat: Double = 48.5,

    //extreme latitude edge case
    var extremeLatitude: HighLatitudeRule = HighLatitudeRule.GOOD_INVALID,

    var offset: Boolean = true,
    var fajrOffset: PrayerOffset = PrayerOffset(),
    var sunriseOffset: PrayerOffset = PrayerOffset(),
    var duhurOffset: PrayerOffset = PrayerOffset(),
    var assrOffset: PrayerOffset = PrayerOffset(),
    var maghribOffset: PrayerOffset = PrayerOffset(),
    var ishaaOffset: PrayerOffset = PrayerOffset(),

    //Last update timestamp
    var lastUpdateTimeStamp: Long = 0,

    //res strings method names
    @StringRes val nameRes: Int,

    ) : Parcelable {

    //get offset corresponding to prayer
    fun getOffset(prayer: Prayer): Int {
        // Any prayer outside these six gets a zero adjustment.
        return when (prayer) {
            Prayer.FAJR -> fajrOffset.offset
            Prayer.SUNRISE -> sunriseOffset.offset
            Prayer.DUHUR -> duhurOffset.offset
            Prayer.ASSR -> assrOffset.offset
            Prayer.MAGHRIB -> maghribOffset.offset
            Prayer.ISHAA -> ishaaOffset.offset
            else -> 0
        }
    }

    //create new method from another after preserving custom user config
    fun getNewMethodWithSameCustomSettings(
        toMethod: Method
    ): Method {
        // Everything comes from toMethod (angles, rounding, latitude rules, the offset flag, id,
        // names) except the madhhab and the six per-prayer offsets, which are taken from this. The
        // same PrayerOffset objects are passed along, not copies, so both methods share them.
        return toMethod.copy(
            madhhab = this.madhhab,
            fajrOffset = this.fajrOffset,
            sunriseOffset = this.sunriseOffset,
            duhurOffset = this.duhurOffset,
            assrOffset = this.assrOffset,
            maghribOffset = this.maghribOffset,
            ishaaOffset = this.ishaaOffset,
        )
    }
}
