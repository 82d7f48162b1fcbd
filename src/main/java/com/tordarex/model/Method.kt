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

    /**
     * The form Java callers (PrayerProviderFactory) build a Method in: every argument in order, then a mask whose
     * bit i marks argument i as left to its default (as Kotlin's default-argument constructor takes it) and an
     * unused marker.
     */
    constructor(
        id: Int, name: String, fajrAng: Double, ishaaAng: Double, imsaakAng: Double, fajrInv: Int, ishaaInv: Int,
        imsaakInv: Int, round: RoundingMode?, madhhab: Madhab, nearestLat: Double, extremeLatitude: HighLatitudeRule?,
        offset: Boolean, fajrOffset: PrayerOffset?, sunriseOffset: PrayerOffset?, duhurOffset: PrayerOffset?,
        assrOffset: PrayerOffset?, maghribOffset: PrayerOffset?, ishaaOffset: PrayerOffset?, lastUpdateTimeStamp: Long,
        @StringRes nameRes: Int, defaults: Int, marker: Any?
    ) : this(
        id, name, fajrAng, ishaaAng,
        if (defaults and (1 shl 4) != 0) 1.5 else imsaakAng,
        if (defaults and (1 shl 5) != 0) 0 else fajrInv,
        if (defaults and (1 shl 6) != 0) 0 else ishaaInv,
        if (defaults and (1 shl 7) != 0) 0 else imsaakInv,
        if (defaults and (1 shl 8) != 0 || round == null) RoundingMode.AGRESSIVE else round,
        madhhab,
        if (defaults and (1 shl 10) != 0) 48.5 else nearestLat,
        if (defaults and (1 shl 11) != 0 || extremeLatitude == null) HighLatitudeRule.GOOD_INVALID else extremeLatitude,
        if (defaults and (1 shl 12) != 0) true else offset,
        if (defaults and (1 shl 13) != 0 || fajrOffset == null) PrayerOffset() else fajrOffset,
        if (defaults and (1 shl 14) != 0 || sunriseOffset == null) PrayerOffset() else sunriseOffset,
        if (defaults and (1 shl 15) != 0 || duhurOffset == null) PrayerOffset() else duhurOffset,
        if (defaults and (1 shl 16) != 0 || assrOffset == null) PrayerOffset() else assrOffset,
        if (defaults and (1 shl 17) != 0 || maghribOffset == null) PrayerOffset() else maghribOffset,
        if (defaults and (1 shl 18) != 0 || ishaaOffset == null) PrayerOffset() else ishaaOffset,
        if (defaults and (1 shl 19) != 0) 0L else lastUpdateTimeStamp,
        nameRes
    )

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
