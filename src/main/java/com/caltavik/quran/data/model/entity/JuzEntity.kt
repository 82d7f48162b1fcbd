/*
 * Parcelable record linking a juz id to a sura and aya position.
 */
package com.caltavik.quran.data.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class JuzEntity(
    @JvmField val id: Int,
    val sura: Int,
    val aya: Int
) : Parcelable
