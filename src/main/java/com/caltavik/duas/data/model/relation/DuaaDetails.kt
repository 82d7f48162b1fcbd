package com.caltavik.duas.data.model.relation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.caltavik.duas.data.model.entity.DuaaCategoryEntity
import com.caltavik.duas.data.model.entity.DuaaEntity
import com.caltavik.duas.data.model.entity.DuaaTranslationEntity
import com.caltavik.duas.data.model.entity.DuaaTransliterationEntity

/**
 * An `adhkar` row with its transliteration and translation (same id) and its category.
 */
@Parcelize
data class DuaaDetails(
    val duaaEntity: DuaaEntity,
    val transliterationEntity: DuaaTransliterationEntity,
    val translationEntity: DuaaTranslationEntity,
    val categoryEntity: DuaaCategoryEntity,
) : Parcelable {
    // The names the share sheet (app/settings/DuaaShareListener) and the list screen read: the
    // category as the header, and the duaa, its translation and transliteration.
    val header: DuaaCategoryEntity get() = categoryEntity
    val duaa: DuaaEntity get() = duaaEntity
    val translation: DuaaTranslationEntity get() = translationEntity
    val transliteration: DuaaTransliterationEntity get() = transliterationEntity
}
