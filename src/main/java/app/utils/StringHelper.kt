package app.utils

/**
 * Text joining for the home prayer card (written here: PrayerTimesCardHolder calls it and nothing
 * declared it): appendSeparator puts the separator before a part that follows another, so the
 * card's location reads "country - locality".
 */
object StringHelper {
    fun appendSeparator(text: String, separator: String): String = separator + text
}
