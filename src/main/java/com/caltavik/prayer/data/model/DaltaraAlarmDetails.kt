/*
 * Holds one alarm's notification id, timestamp and Prayer, and carries them both as Gson JSON
 * under the named keys and as a Parcelable. The parcel holds an int, a long and the enum's name
 * string, and createFromParcel must read them in that same order.
 */
package com.caltavik.prayer.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import calculation.Prayer

data class DaltaraAlarmDetails(
    @SerializedName("notificationId") var notificationId : Int,
    @SerializedName("timestamp") var timestamp : Long,
    @SerializedName("prayerTime") var prayerTime : Prayer
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<DaltaraAlarmDetails> {
        override fun createFromParcel(parcel: Parcel): DaltaraAlarmDetails {
            val notificationId = parcel.readInt()
            val timestamp = parcel.readLong()
            // Fails with an exception if the string is null or does not match a Prayer constant's
            // name.
            val prayerTime = Prayer.valueOf(parcel.readString()!!)
            return DaltaraAlarmDetails(notificationId, timestamp, prayerTime)  // Uses the primary constructor
        }

        override fun newArray(size: Int): Array<DaltaraAlarmDetails?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // Zero means the parcel carries no file descriptors.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(notificationId)
            writeLong(timestamp)
            writeString(prayerTime.name)
        }
    }
}
