/*
 * Holds one verse with its sura, page, juz, a new-juz flag and an optional bookmark date, as a
 * Parcelable.
 */
package com.caltavik.quran.data.model.entity

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class AyaEntity(
    val id: Int,
    @JvmField val aya: Int,
    val sura: Int,
    @JvmField val text: String,
    val bookmark: Date?,
    @JvmField val page: Int,
    val juz: Int,
    val newJuz: Boolean
) : Parcelable
