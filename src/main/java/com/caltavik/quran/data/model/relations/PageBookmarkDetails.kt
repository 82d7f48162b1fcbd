/*
 * Joins a page bookmark with its sura and juz into one Parcelable value.
 */
package com.caltavik.quran.data.model.relations

import android.os.Parcelable
import com.caltavik.quran.data.model.entity.JuzEntity
import com.caltavik.quran.data.model.entity.PageBookmarkEntity
import com.caltavik.quran.data.model.entity.SuraEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class PageBookmarkDetails(
    @JvmField val bookmark: PageBookmarkEntity,
    @JvmField val suraEntity: SuraEntity,
    @JvmField val juzEntity: JuzEntity,
) : Parcelable
