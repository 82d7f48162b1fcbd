/*
 * Holds one contact's id, name, phone and email as an immutable value that Gson,
 * kotlinx.serialization and Android parcels can all carry.
 */
package com.caltavik.sample.domain.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Contact(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("email") val email: String
) : Parcelable
