package com.caltavik.duas.data.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A row of the `adhkar_category` table.
 */
@Parcelize
data class DuaaCategoryEntity(
    val id: Int,
    val nameAr: String,
    val nameEn: String,
    val description: String?,
) : Parcelable {
    /** The share sheet's header line (DuaaShareListener): Arabic name | English name. */
    val title: String get() = nameAr
    val subtitle: String get() = nameEn
    /** The name logged with a finished dhikr (ClickActionListener). */
    val name: String get() = nameEn
}
