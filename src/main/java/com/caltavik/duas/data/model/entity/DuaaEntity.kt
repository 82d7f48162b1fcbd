package com.caltavik.duas.data.model.entity

/**
 * A row of the `adhkar` table.
 */
data class DuaaEntity(
    val id: Int,
    val category: Int,
    val preText: String?,
    val text: String,
    val postText: String?,
    val virtue: String,
    val frequency: Int,
)
