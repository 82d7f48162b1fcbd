/*
 * Parcelable page bookmark tying a page to its sura and juz, with a creation time.
 */
package com.caltavik.quran.data.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PageBookmarkEntity(
    val id: Int,
    @JvmField val page: Int,
    val sura: Int,
    val juz: Int,
    val createdAt: Long
) : Parcelable
