package com.caltavik.duas.data.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A row of the `adhkar` table.
 */
@Parcelize
data class DuaaEntity(
    val id: Int,
    val category: Int,
    val preText: String?,
    val text: String,
    val postText: String?,
    val virtue: String,
    val frequency: Int,
) : Parcelable {
    /**
     * Repetitions left while reading (not a column): starts at frequency, counted down by a tap on
     * the row (ClickActionListener) and set by DuaaViewHolder.updateCount.
     */
    var currentFrequency: Int = frequency

    /** Repetitions left, as the list screen reads it (DuaaListFragment.autoScrollToNextDuaa). */
    val counter: Int get() = currentFrequency
    /** preText and postText under the names the share sheet reads (DuaaShareListener). */
    val title: String? get() = preText
    val reference: String? get() = postText
}
