/*
 * Describes one page by number, a list of suras, its juz, an optional bookmark and an optional
 * first aya, for both Parcelable and Gson use.
 */
package com.caltavik.quran.data.model.relations

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.caltavik.quran.data.model.entity.AyaEntity
import com.caltavik.quran.data.model.entity.JuzEntity
import com.caltavik.quran.data.model.entity.PageBookmarkEntity
import com.caltavik.quran.data.model.entity.SuraEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class PageDetails(
    @SerializedName("pageNumber")
    val pageNumber: Int,
    @SerializedName("suraList")
    val suraEntityList: List<SuraEntity>,
    @SerializedName("juz")
    val juzEntity: JuzEntity,
    @SerializedName("bookmark")
    val bookmark: PageBookmarkEntity?,
    @SerializedName("firstAyahEntity")
    val firstAyahEntity: AyaEntity?,
) : Parcelable
