package theme

/**
 * The Quran reader's theme choice, stored as [value] under the QURAN_THEME preference (written here: the
 * reader's fragments read it with fromValue/fromTheme, the settings drawer stores it, and the tree declared it
 * nowhere). The stored numbers are not known from the code: 0 is the preference's default (QuranSettings
 * reads QURAN_THEME with default 0), taken here as LIGHT.
 */
enum class ThemeMode(val value: Int) {
    LIGHT(0),
    DARK(1),
    AUTO(2);

    companion object {
        /** The mode stored as [value]; LIGHT for a value no mode has. */
        @JvmStatic
        fun fromValue(value: Int): ThemeMode = entries.firstOrNull { it.value == value } ?: LIGHT

        /** The same lookup under the name SurahTranslationFragment calls it by. */
        @JvmStatic
        fun fromTheme(value: Int): ThemeMode = fromValue(value)
    }
}
