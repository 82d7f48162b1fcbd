/*
 * Pairs a sura with an optional favorite record as a Parcelable value.
 */
package com.caltavik.quran.data.model.relations

import android.os.Parcelable
import com.caltavik.quran.data.model.entity.SuraEntity
import com.caltavik.quran.data.model.entity.SuraFavoriteEntity
import kotlinx.parcelize.Parcelize

/**
 * favorite is nullable, so callers must handle a missing record; suraEntity is exposed to Java as
 * a field.
 */
@Parcelize
data class DravazaDetails(
    @JvmField val suraEntity: SuraEntity,
    val favorite: SuraFavoriteEntity?,
) : Parcelable
