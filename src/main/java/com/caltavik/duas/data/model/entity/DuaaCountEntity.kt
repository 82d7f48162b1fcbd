package com.caltavik.duas.data.model.entity

/**
 * A row of the `adhkar_counter` table: how often the dhikr dhikrId of a category was counted.
 */
data class DuaaCountEntity(
    val id: Int,
    val dhikrId: Int,
    val category: Int,
    val totalCount: Int,
)
