package com.caltavik.duas.data.model.relation

import com.caltavik.duas.data.model.entity.DuaaCategoryEntity
import com.caltavik.duas.data.model.entity.DuaaEntity
import com.caltavik.duas.data.model.entity.DuaaTranslationEntity
import com.caltavik.duas.data.model.entity.DuaaTransliterationEntity

/**
 * An `adhkar` row with its transliteration and translation (same id) and its category.
 */
data class DuaaDetails(
    val duaaEntity: DuaaEntity,
    val transliterationEntity: DuaaTransliterationEntity,
    val translationEntity: DuaaTranslationEntity,
    val categoryEntity: DuaaCategoryEntity,
)
