/*
 * Describes one prayer's scheduled time: the Prayer value, an epoch-millisecond timestamp, hour,
 * minute, a notification status and an extreme flag. The date property and isPrayerTimePassed both
 * derive from timestamp, and getReadableTime formats it with shared English 12-hour or 24-hour
 * formatters. Parcelling stores the prayer by enum name and the boolean as an int, and the creator
 * reads the same order back.
 */
package com.tordarex.model

import calculation.Prayer
import android.os.Parcel
import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 *
 * Data class for prayer time details.
 *
 * */

data class TimeDetails(
    var prayerTime: Prayer,
    var timestamp: Long = 0L,
    var hour: Int = 0,
    var minute: Int = 0,
    var notificationStatus: Int = 0,
    var isExtreme: Boolean = false
) : Parcelable {

    /**
     * A new Date is built on each access, so a changed timestamp shows up at once.
     */
    val date: Date
        get() {
            return Date(timestamp)
        }

    //declare a variable which stores readable time
    private var readableTime: String? = null

    fun isPrayerTimePassed() : Boolean{
        val currentDateAndTime = Date()
        // Compared with the device clock; at exactly the same millisecond it is not yet passed.
        return currentDateAndTime.after(date)
    }

    /**
     *
     * Returns formatted time string
     * @param format
     * @return String
     * */
    fun getReadableTime(format: Boolean = false): String {
        // format true selects the 24-hour form, e.g. "13:05" instead of "01:05 PM".
        return getReadableTime(timestamp, format).also { readableTime = it }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Stored by name so the creator can rebuild it with Prayer.valueOf.
        writeString(prayerTime.name)
        writeLong(timestamp)
        writeInt(hour)
        writeInt(minute)
        writeInt(notificationStatus)
        // Read back as readInt() != 0.
        writeInt(if (isExtreme) 1 else 0)
    }

    /**
     * Get time in specified format.
     */
    fun getReadableTime(timestamp: Long, format: Boolean = false): String = if (format)
        dateFormatTime24.format((Date(timestamp))) else dateFormatTime12.format((Date(timestamp)))

    companion object {
        // The English locale keeps the AM/PM marker in English whatever the device language.
        private val dateFormatTime12 = SimpleDateFormat("hh:mm a", Locale("en"))
        private val dateFormatTime24 = SimpleDateFormat("HH:mm", Locale("en"))

        @JvmField
        val CREATOR: Parcelable.Creator<TimeDetails> = TimeDetailsCreator()
    }

    class TimeDetailsCreator : Parcelable.Creator<TimeDetails> {

        override fun createFromParcel(parcel: Parcel): TimeDetails? = with(parcel) {
            // Reads name, timestamp, hour, minute, status and flag in write order; a name that
            // matches no Prayer constant makes valueOf throw.
            TimeDetails(Prayer.valueOf(readString()!!), readLong(), readInt(), readInt(), readInt(), readInt() != 0)
        }

        override fun newArray(size: Int): Array<TimeDetails?> = arrayOfNulls(size)
    }
}
