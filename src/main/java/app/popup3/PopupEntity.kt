/*
 * Popup item whose selection, personal flag and last-seen date are mutable.
 */
package app.popup3

import java.util.Date

data class PopupEntity(
    val id: Int,
    val text: String,
    val translation: String?,
    val transliteration: String?,
    var isSelected: Boolean,
    var isPersonal: Boolean,
    var lastSeen: Date
)
