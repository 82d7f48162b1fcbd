package com.tordarex.model

import android.os.Parcel
import android.os.Parcelable

/**
 * With staticOffset 2, setting offset to 5 stores 5 in dynamicOffset, so offset then reads 7.
 */
data class PrayerOffset(
    var staticOffset: Int = 0,
    var dynamicOffset: Int = 0
) : Parcelable {

    /** The form Java callers use: both values, then a mask whose bit i leaves value i at 0, and an unused marker. */
    constructor(staticOffset: Int, dynamicOffset: Int, defaults: Int, marker: Any?) : this(
        if (defaults and 1 != 0) 0 else staticOffset,
        if (defaults and 2 != 0) 0 else dynamicOffset
    )

    /**
     * Property offset, computed whenever accessed.
     * Setting it replaces only the dynamic offset.
     */
    var offset: Int
        get() = staticOffset + dynamicOffset
        set(value) {
            dynamicOffset = value
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Write order must match createFromParcel: static, then dynamic.
        writeInt(staticOffset)
        writeInt(dynamicOffset)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrayerOffset> = PrayerOffsetCreator()
    }

    class PrayerOffsetCreator : Parcelable.Creator<PrayerOffset> {

        override fun createFromParcel(parcel: Parcel): PrayerOffset? = with(parcel) {
            PrayerOffset(readInt(), readInt())
        }

        override fun newArray(size: Int): Array<PrayerOffset?> = arrayOfNulls(size)
    }
}
