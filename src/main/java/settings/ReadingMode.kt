package settings

/**
 * How the Quran reader shows the text: as a scrolling list of ayat or as mushaf pages. value is
 * what QURAN_READING_MODE stores (the drawer's first radio button is LIST, the second PAGE);
 * fromValue maps a stored value back, any unknown value giving LIST.
 */
enum class ReadingMode(val value: Int) {
    LIST(0),
    PAGE(1);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): ReadingMode = entries.firstOrNull { it.value == value } ?: LIST
    }
}
