package com.caltavik.quran.data.model.other

import android.os.Parcelable
import com.caltavik.quran.data.model.entity.AyaEntity
import highlight.HighlightType
import kotlinx.parcelize.Parcelize

/**
 * highlightType is a var, so a highlight can change without copying the object.
 */
@Parcelize
data class HighlightAyahDetails(
    val ayaEntity: AyaEntity,
    var highlightType: HighlightType,
) : Parcelable {
    /**
     * Starts with HighlightType.NONE; callers set the highlight later.
     */
    constructor(ayaEntity: AyaEntity) : this(ayaEntity, HighlightType.NONE)

    /** The aya's sura id and its number within the sura, as SurahTranslationFragment reads them. */
    val suraIndex: Int get() = ayaEntity.sura
    val ayaIndex: Int get() = ayaEntity.aya
}
