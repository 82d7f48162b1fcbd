package app.format

import java.util.Locale

/**
 * A sura number padded with zeros to [digits] places, e.g. 7 -> "007" (written here: SuraHeaderViewHolder
 * calls it for the sura header's title and the tree declared it nowhere).
 */
fun formatSuraNumber(number: Int, digits: Int): String = String.format(Locale.US, "%0${digits}d", number)
