/*
 * Minimal verse record used both as a Gson-mapped object and as a Parcelable; SerializedName pins
 * the JSON keys so renaming properties keeps the format.
 */
package com.caltavik.quran.data.model.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SimpleAyaEntity(
    @SerializedName("id")
    val id: Int,

    @SerializedName("aya")
    val aya: Int,

    @SerializedName("sura")
    val sura: Int,

    @SerializedName("text")
    val text: String
) : Parcelable
