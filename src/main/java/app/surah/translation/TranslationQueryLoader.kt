package app.surah.translation

import androidx.sqlite.db.SimpleSQLiteQuery
import app.preferences.TranslationLanguage
import java.util.Locale
import kotlinx.coroutines.flow.emitAll

/**
 * Builds the aya + translation query for a sura, using the translation that matches the
 * device locale (English otherwise), and forwards the observed results to the view model.
 */
suspend fun loadTranslationQuery(viewModel: SurahTranslationViewModel, suraId: Int) {
  val repository = viewModel.quranRepository.get()
  val locale = Locale.getDefault().toString()
  // Locale.toString gives forms like en_US, so only an exact code match picks a translation;
  // otherwise English.
  val translation = TranslationLanguage.entries.firstOrNull { it.localeCode == locale } ?: TranslationLanguage.ENGLISH
  val tableName = translation.tableName
  val query = """
            SELECT MAIN.*, DRAVAZA.*, TRANSLITERATION.translation "transliteration", TRANSLATION.translation, TRANSLATION.footnotes
            FROM quran_original MAIN 
            INNER JOIN "dravaza" DRAVAZA ON DRAVAZA.sura_id = MAIN.sura
            INNER JOIN quran_transliteration TRANSLITERATION, $tableName TRANSLATION ON MAIN.id = TRANSLITERATION.id AND MAIN.id = TRANSLATION.id
            WHERE MAIN.sura = $suraId
        """
  val items = repository.quranDao.get().getTranslatedAyas(SimpleSQLiteQuery(query))
  // Suspends while the DAO flow keeps emitting; each result list reaches the view model.
  viewModel.mutableItems.emitAll(items)
}
