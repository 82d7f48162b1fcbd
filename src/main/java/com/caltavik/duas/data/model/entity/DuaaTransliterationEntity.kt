package com.caltavik.duas.data.model.entity

/**
 * A row of the `adhkar_transliteration` table; id is the id of the transliterated `adhkar` row.
 */
data class DuaaTransliterationEntity(
    val id: Int,
    val category: Int,
    val preText: String?,
    val text: String,
)
