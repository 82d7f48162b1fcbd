/*
 * Parcelable record marking a sura as a favorite, with a creation time.
 */
package com.caltavik.quran.data.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SuraFavoriteEntity(
    val id: Int,
    val suraId: Int,
    val createdAt: Long
) : Parcelable
