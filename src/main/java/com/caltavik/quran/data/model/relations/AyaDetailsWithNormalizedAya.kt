/*
 * Pairs one aya with a SimpleAyaEntity, plus its sura, juz and an optional page bookmark, as a
 * Parcelable value.
 */
package com.caltavik.quran.data.model.relations

import android.os.Parcelable
import com.caltavik.quran.data.model.entity.AyaEntity
import com.caltavik.quran.data.model.entity.JuzEntity
import com.caltavik.quran.data.model.entity.PageBookmarkEntity
import com.caltavik.quran.data.model.entity.SimpleAyaEntity
import com.caltavik.quran.data.model.entity.SuraEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class AyaDetailsWithNormalizedAya(
    val ayaEntity: AyaEntity,
    val simpleAyaEntity: SimpleAyaEntity,
    val suraEntity: SuraEntity,
    val juzEntity: JuzEntity,
    val bookmark: PageBookmarkEntity?,
) : Parcelable
