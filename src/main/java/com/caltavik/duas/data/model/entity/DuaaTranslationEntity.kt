package com.caltavik.duas.data.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A row of the `adhkar_translation` table; id is the id of the translated `adhkar` row.
 */
@Parcelize
data class DuaaTranslationEntity(
    val id: Int,
    val category: Int,
    val preText: String?,
    val text: String,
    val postText: String?,
    val virtue: String,
) : Parcelable {
    /** virtue, the translated note, under the name the duaa row's footnotes button reads (ClickActionListener). */
    val footnote: String get() = virtue
    /** preText and postText under the names the share sheet reads (DuaaShareListener). */
    val title: String? get() = preText
    val reference: String? get() = postText
}
