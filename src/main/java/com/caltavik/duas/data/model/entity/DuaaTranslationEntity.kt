package com.caltavik.duas.data.model.entity

/**
 * A row of the `adhkar_translation` table; id is the id of the translated `adhkar` row.
 */
data class DuaaTranslationEntity(
    val id: Int,
    val category: Int,
    val preText: String?,
    val text: String,
    val postText: String?,
    val virtue: String,
) {
    /** virtue, the translated note, under the name the duaa row's footnotes button reads (ClickActionListener). */
    val footnote: String get() = virtue
}
