package com.caltavik.duas.data.model.entity

/**
 * A row of the `adhkar_category` table.
 */
data class DuaaCategoryEntity(
    val id: Int,
    val nameAr: String,
    val nameEn: String,
    val description: String?,
)
