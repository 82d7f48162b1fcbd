/*
 * Pairs an aya with its sura as a Parcelable value.
 */
package com.caltavik.quran.data.model.relations

import android.os.Parcelable
import com.caltavik.quran.data.model.entity.AyaEntity
import com.caltavik.quran.data.model.entity.SuraEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookmarkDetails(
    @JvmField val ayaEntity: AyaEntity,
    @JvmField val suraEntity: SuraEntity,
) : Parcelable
