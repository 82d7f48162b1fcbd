/*
 * Holds the four string fields of a notification's inner payload, mapped from JSON keys through
 * Gson's SerializedName, and carries them through Parcels. writeToParcel writes title, body,
 * redirectType and redirectUri in that order, and the creator reads them back by position, so
 * reordering either side would put values into the wrong fields. It writes no null marker itself;
 * PushNotification writes one before embedding it.
 */
package com.example.firebasehuawei.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 *
 * PushNotificationPayLoad represents the inner-payload of push-notification as follows,
 *
 * {
 *     "title" : ...,
 *     "body" : ...,
 *     "redirect_type" : ...,
 *     "redirect_uri" : ...
 * }
 * */

data class PushNotificationPayLoad(
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("body")
    var body: String? = "",
    @SerializedName("redirect_type")
    var redirectType: String? = null,
    @SerializedName("redirect_uri")
    var redirectUri: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null, so a null redirectType or redirectUri comes back as null rather
     * than an empty string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(body)
        writeString(redirectType)
        writeString(redirectUri)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushNotificationPayLoad> = PushNotificationPayLoadCreator()
    }

    class PushNotificationPayLoadCreator : Parcelable.Creator<PushNotificationPayLoad> {
        /**
         * PushNotification's creator also calls this on a shared parcel, so it must read exactly
         * these four strings and leave the position just after them.
         */
        override fun createFromParcel(parcel: Parcel): PushNotificationPayLoad? = with(parcel) {
            PushNotificationPayLoad(
                readString(),
                readString(),
                readString(),
                readString()
            )
        }

        override fun newArray(size: Int): Array<PushNotificationPayLoad?> = arrayOfNulls(size)
    }
}
