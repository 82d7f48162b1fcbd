package com.caltavik.duas.data.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A row of the `adhkar_transliteration` table; id is the id of the transliterated `adhkar` row.
 */
@Parcelize
data class DuaaTransliterationEntity(
    val id: Int,
    val category: Int,
    val preText: String?,
    val text: String,
) : Parcelable {
    /** preText under the name the share sheet reads (DuaaShareListener). */
    val title: String? get() = preText
}
