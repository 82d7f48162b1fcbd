package app.preferences

/**
 * The Quran translation languages, each with the table of database/quran.db that holds its text (id,
 * translation, footnotes) and the locale it is chosen for. Not in the first commit: written from its one reader,
 * app/surah/translation/TranslationQueryLoader.kt (entries, tableName, localeCode, ENGLISH); the build's Quran
 * asset (build/quran.py) carries the English table only.
 */
enum class TranslationLanguage(val tableName: String, val localeCode: String) {
    ENGLISH("quran_translation_en", "en"),
}
