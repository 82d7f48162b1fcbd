/*
 * Bundles one aya with its sura, its juz and an optional page bookmark into a Parcelable value.
 */
package com.caltavik.quran.data.model.relations

import android.os.Parcelable
import com.caltavik.quran.data.model.entity.AyaEntity
import com.caltavik.quran.data.model.entity.JuzEntity
import com.caltavik.quran.data.model.entity.PageBookmarkEntity
import com.caltavik.quran.data.model.entity.SuraEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class AyaDetails(
    @JvmField val ayaEntity: AyaEntity,
    @JvmField val suraEntity: SuraEntity,
    @JvmField val juzEntity: JuzEntity,
    val bookmark: PageBookmarkEntity?,
) : Parcelable
