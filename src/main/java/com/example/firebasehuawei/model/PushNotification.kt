/*
 * Carries a notification's title, body and optional inner payload through Android Parcels.
 * writeToParcel writes the two strings, then an int flag (0 when the payload is null, 1 otherwise)
 * and, only after a 1, the payload's own fields. The nested creator reads them back in that same
 * order.
 */
package com.example.firebasehuawei.model

import android.os.Parcel
import android.os.Parcelable

data class PushNotification(
    val notificationTitle: String? = "",
    val notificationBody: String? = "",
    val pushNotificationPayLoad: PushNotificationPayLoad? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(notificationTitle)
        writeString(notificationBody)
        // The payload writes no null marker of its own, so this flag is how the reader tells an
        // absent payload from a present one.
        if (pushNotificationPayLoad == null) {
            writeInt(0)
        } else {
            writeInt(1)
            pushNotificationPayLoad.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushNotification> = PushNotificationCreator()
    }

    class PushNotificationCreator : Parcelable.Creator<PushNotification> {

        /**
         * Fields are read in write order; readString may return null, which the nullable
         * properties accept.
         */
        override fun createFromParcel(parcel: Parcel): PushNotification? = with(parcel) {
            PushNotification(
                readString(),
                readString(),
                if (readInt() == 0) {
                    null
                } else {
                    PushNotificationPayLoad.CREATOR.createFromParcel(this)
                }
            )
        }

        override fun newArray(size: Int): Array<PushNotification?> = arrayOfNulls(size)
    }

}
