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
) {
    /**
     * Repetitions left while reading (not a column): starts at frequency, counted down by a tap on
     * the row (ClickActionListener) and set by DuaaViewHolder.updateCount.
     */
    var currentFrequency: Int = frequency
}
